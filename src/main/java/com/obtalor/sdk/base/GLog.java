/*
 * Writes info-level log lines under the fixed tag GSDK.
 */
package com.obtalor.sdk.base;

import android.util.Log;

public class GLog {
    private static final String TAG = "GSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
