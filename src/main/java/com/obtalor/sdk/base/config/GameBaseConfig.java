/*
 * Singleton view of the game's app id and channel id. It delegates to SdkAPI and the offline
 * Utils, so both SDK layers read the same manifest values, and SdkAPI.init must have run first.
 */
package com.obtalor.sdk.base.config;

import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;
import com.obtalor.gamecenter.sdk.offline.utils.Utils;

/**
 * 游戏配置（AndroidManifest中的meta-data），与离线SDK读取同一来源
 */
public class GameBaseConfig {
    private static final GameBaseConfig instance = new GameBaseConfig();

    public static GameBaseConfig getInstance() {
        return instance;
    }

    public int getAppId() {
        return SdkAPI.getAppId();
    }

    public String getChannelId() {
        return Utils.getChannelId(SdkAPI.getContext());
    }
}
