/*
 * Drives sign-in for WeChat and, through QQUtil, for QQ. signIn hands the provider's auth result
 * straight to the caller's IRetCallback. loginSignedIn later turns the auth JSON text into a
 * server login under the given mode, reporting to LTLoginAPI.mCallback.
 */
package com.obtalor.sdk.login.util;

import android.content.Context;

import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;
import com.obtalor.gamecenter.sdk.offline.utils.Utils;
import com.obtalor.sdk.login.LTLoginAPI;
import com.obtalor.sdk.login.inf.IRetCallback;
import com.obtalor.sdk.operator.utils.Constant;
import com.tencent.signin.TencentSignIn;

import org.json.JSONObject;

/**
 * 微信登录：授权后用openid登录服务器，结果交给游戏的登录回调
 */
public class WXUtil {

    public static void loginWX(Context context, IRetCallback callback) {
        signIn(context, "wx", callback);
    }

    public static void setWXLoginSuc(String data) {
        loginSignedIn(Constant.WX_LOGIN, data);
    }

    // provider: "wx"/"qq"，应用id取自游戏配置的 wx_app_id/qq_app_id
    static void signIn(Context context, String provider, final IRetCallback callback) {
        // String.valueOf turns a missing meta-data key into the text "null", which is then passed
        // on as the app id.
        String appId = String.valueOf(Utils.getMetaData(context).get(provider + "_app_id"));
        TencentSignIn.signIn(context, provider, appId, new TencentSignIn.Listener() {
            @Override
            public void onSignedIn(JSONObject auth) {
                callback.OnSuccess(auth);
            }

            @Override
            public void onFailed(String error) {
                callback.onFail(error);
            }
        });
    }

    static void loginSignedIn(int mode, String data) {
        try {
            JSONObject auth = new JSONObject(data);
            // optString yields an empty openid when the field is absent, and the whole auth object
            // is passed along too.
            FirstLoginUtils.setFunction(SdkAPI.getContext(), mode, auth.optString("openid"), auth, LTLoginAPI.mCallback);
        } catch (Exception e) {
            // Unparsable data is reported to the game as a failed login, with the raw text as the
            // message.
            LTLoginAPI.mCallback.onResult(false, data);
        }
    }
}
