/*
 * Stand-in for the engine's game activity: the screen that answers joym.intent.action.SPLASH and
 * holds the engine's player view.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    /**
     * Unity's activity also forwards lifecycle events to the player; this stub does not.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }
}
