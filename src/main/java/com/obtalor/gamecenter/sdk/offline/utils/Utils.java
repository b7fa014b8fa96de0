/*
 * Reads the game's configuration from the application's manifest meta-data. It also shows toasts
 * from any thread by posting them to the main looper.
 */
package com.obtalor.gamecenter.sdk.offline.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class Utils {
    /**
     * 游戏配置：AndroidManifest中application的meta-data
     */
    public static Bundle getMetaData(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name yields an empty Bundle instead of an exception.
            return new Bundle();
        }
    }

    public static String getChannelId(Context context) {
        // String.valueOf accepts a value stored as a number as well as text. A missing key gives
        // the text null.
        return String.valueOf(getMetaData(context).get("channel_id"));
    }

    /**
     * 投放提示，可在子线程调用
     */
    public static void showTFTips(final Context context, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
