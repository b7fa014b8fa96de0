/*
 * Main-thread helpers built on the main Looper. init, called from SDKConfig, stores the
 * application Context that showToast uses.
 */
package com.obtalor.sdk.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 主线程工具：切换到主线程、延时执行、任意线程弹出Toast
 */
public class GHandler {
    private static Context mContext;

    static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static void runOnMainThread(Runnable runnable) {
        // Runs inline when already on the main thread, so the work is done before returning.
        // Otherwise it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void waitForSecondMillis(Runnable runnable, long millis) {
        // Always posts, even when called on the main thread. millis is the delay in milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, millis);
    }

    public static void showToast(final String msg) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
