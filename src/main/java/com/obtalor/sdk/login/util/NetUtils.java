/*
 * Wraps the account server's HTTP calls. The synchronous methods post either a phone/type pair or
 * a flattened JSONObject through PlanNet and return the raw reply text. request instead runs the
 * post on the thread pool, parses the reply, and calls back only when status is 1. sendSmsCode
 * adds a phone-length check and a success toast on top of request.
 */
package com.obtalor.sdk.login.util;

import com.obtalor.gamecenter.sdk.offline.config.URLConfig;
import com.obtalor.gamecenter.sdk.offline.net.PlanNet;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.login.inf.GLoginCallBack;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 账号接口；应答均为 {status, msg, data}，status 1 为成功
 */
public class NetUtils {
    /**
     * Every action here is appended to this base directly, so the base must end with the slash.
     */
    private static final String USER_ROOT = "https://api.gamesvc.example/user/";

    /**
     * 获取短信验证码：服务器把验证码发到手机，登录时由服务器校验
     */
    public static String getSmsCode(String phone, String type) {
        return PlanNet.post(USER_ROOT + "getSmsCode", smsParams(phone, type));
    }

    /**
     * 登录：手机号+验证码、账号+密码，或微信/QQ的openid
     */
    public static String login(JSONObject obj) {
        // Login is the one call that goes to URLConfig.URL_USER_LOGIN_NEW rather than to
        // USER_ROOT.
        return post(URLConfig.URL_USER_LOGIN_NEW, obj);
    }

    public static String register(JSONObject obj) {
        return post(USER_ROOT + "register", obj);
    }

    /**
     * 账号绑定的手机号，data: {phone}
     */
    public static String getBindPhone(JSONObject obj) {
        return post(USER_ROOT + "getBindPhone", obj);
    }

    /**
     * 对话框中获取验证码：校验手机号，结果以Toast提示
     */
    public static void sendSmsCode(String phone, String type) {
        // Only the length is checked, so any 11-character string is sent. Shorter or longer input
        // stops here with a toast and no network call.
        if (phone.length() != 11) {
            GHandler.showToast("手机号码输入不合法");
            return;
        }
        request("getSmsCode", smsParams(phone, type), new GLoginCallBack<JSONObject>() {
            @Override
            public void onResult(JSONObject data) {
                GHandler.showToast("获取验证码成功");
            }
        });
    }

    /**
     * 在子线程请求USER_ROOT + action；成功时回调应答，失败时提示服务器的msg
     */
    public static void request(final String action, final Map<String, String> params, final GLoginCallBack<JSONObject> onSuccess) {
        // The post runs off the caller's thread, so onSuccess is invoked on a pool thread, not the
        // main thread.
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(PlanNet.post(USER_ROOT + action, params));
                    // A missing or non-integer status throws and lands in the catch, just like a
                    // network failure. It is only logged, and neither the callback nor a toast
                    // happens.
                    if (json.getInt("status") == 1) {
                        onSuccess.onResult(json);
                    } else {
                        GHandler.showToast(json.optString("msg"));
                    }
                } catch (Exception e) {
                    GLog.i(action + " " + e);
                }
            }
        });
    }

    private static Map<String, String> smsParams(String phone, String type) {
        // LinkedHashMap keeps phone before type in the posted form.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("phone", phone);
        params.put("type", type);
        return params;
    }

    private static String post(String url, JSONObject obj) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        // Only top-level keys are copied, and optString turns each value into text, so a nested
        // object or a number is sent as its string form. The map keeps the keys in the order
        // obj.keys() yields them.
        for (Iterator<String> keys = obj.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, obj.optString(key));
        }
        return PlanNet.post(url, params);
    }
}
