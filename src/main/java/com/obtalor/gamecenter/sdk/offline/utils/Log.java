/*
 * Thin wrapper that sends info-level messages to Android's logcat under the given tag.
 */
package com.obtalor.gamecenter.sdk.offline.utils;

public class Log {
    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
