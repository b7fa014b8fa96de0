/*
 * Starts login for the game. It keeps the game's callback in a shared static field, then, on the
 * main thread, either opens OprActivity or shows the phone login dialog straight away, depending
 * on Constant.PhoneLoadcontrol.
 */
package com.obtalor.sdk.login;

import android.app.Activity;
import android.content.Intent;

import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.login.inf.GLoginCallBack2;
import com.obtalor.sdk.login.ui.LtPhoneLoginDialog;
import com.obtalor.sdk.operator.utils.Constant;

/**
 * 游戏调用的登录入口
 */
public class LTLoginAPI {
    // 游戏的登录回调：(true, 用户信息JSON) 或 (false, 原因)
    public static GLoginCallBack2 mCallback;

    public static void login(final Activity activity, GLoginCallBack2 callback) {
        // Stored before switching threads, so OprActivity, which reads mCallback in onCreate,
        // finds the game's callback there.
        mCallback = callback;
        GHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (Constant.PhoneLoadcontrol) {
                    activity.startActivity(new Intent(activity, OprActivity.class));
                } else {
                    new LtPhoneLoginDialog(activity, mCallback).show();
                }
            }
        });
    }
}
