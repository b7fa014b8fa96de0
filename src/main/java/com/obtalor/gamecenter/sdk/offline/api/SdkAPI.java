/*
 * Holds the application Context for the whole SDK and reads the game's app id from the manifest
 * meta-data. init must run before getContext or getAppId is used, because both read the stored
 * Context.
 */
package com.obtalor.gamecenter.sdk.offline.api;

import android.content.Context;

import com.obtalor.gamecenter.sdk.offline.utils.Utils;

public class SdkAPI {
    private static Context mContext;

    public static void init(Context context) {
        // Keeping the application Context rather than the Activity means the stored value stays
        // valid after that Activity closes.
        mContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * 游戏的appId（AndroidManifest meta-data "app_id"）
     */
    public static int getAppId() {
        return Utils.getMetaData(mContext).getInt("app_id");
    }
}
