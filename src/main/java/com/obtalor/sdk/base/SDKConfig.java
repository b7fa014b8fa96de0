/*
 * Initialises the SDK from the game's Activity. It hands the Context to GHandler and SdkAPI, then
 * tracks whichever Activity was resumed most recently, so dialogs such as WebViewAPI's can attach
 * to it.
 */
package com.obtalor.sdk.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;

/**
 * SDK初始化；记住当前在前台的Activity，初始化前为null
 */
public class SDKConfig {
    private static Activity mActivity;

    public static void doModuleInit(Activity activity) {
        // Set at once so getActivity works before any resume callback arrives.
        mActivity = activity;
        GHandler.init(activity);
        SdkAPI.init(activity);
        // Only onActivityResumed acts. getActivity keeps returning the last resumed Activity until
        // another one resumes.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                mActivity = activity;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Activity getActivity() {
        return mActivity;
    }
}
