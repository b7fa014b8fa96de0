/*
 * Routes QQ sign-in through WXUtil's shared Tencent flow with the "qq" provider, and finishes
 * login under Constant.QQ_LOGIN.
 */
package com.obtalor.sdk.login.util;

import android.app.Activity;

import com.obtalor.sdk.login.inf.IRetCallback;
import com.obtalor.sdk.operator.utils.Constant;

/**
 * QQ登录：授权后用openid登录服务器，结果交给游戏的登录回调
 */
public class QQUtil {

    public static void loginQQ(Activity activity, IRetCallback callback) {
        WXUtil.signIn(activity, "qq", callback);
    }

    public static void setQQLoginSuc(String data) {
        WXUtil.loginSignedIn(Constant.QQ_LOGIN, data);
    }
}
