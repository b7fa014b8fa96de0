/*
 * Base of a singly linked chain of splash screens. Each node builds its view, shows it for its own
 * time, then hands the same activity to next. The last node starts the game.
 */
package com.obtalor.sdk.splashlogo;

import android.app.Activity;
import android.view.View;

import com.obtalor.sdk.SplashActivity;
import com.obtalor.sdk.base.GHandler;

public abstract class AbsLogo {
    AbsLogo next;
    private final long time;

    protected AbsLogo(long time) {
        this.time = time;
    }

    protected abstract View createView(Activity activity);

    /**
     * 显示time毫秒，然后显示下一个；最后一个之后进入游戏
     */
    public void showLogo(final Activity activity) {
        activity.setContentView(createView(activity));
        GHandler.waitForSecondMillis(new Runnable() {
            @Override
            public void run() {
                // With no next node, the activity must be a SplashActivity, because it is cast to
                // start the game.
                if (next != null) {
                    next.showLogo(activity);
                } else {
                    ((SplashActivity) activity).gotoGame();
                }
            }
        }, time);
    }
}
