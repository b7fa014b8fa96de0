/*
 * Runs a server login on the shared pool and reports through GLoginCallBack2 from that worker
 * thread, not the main thread.
 */
package com.obtalor.sdk.login.util;

import android.content.Context;

import com.obtalor.gamecenter.sdk.offline.biz.AccountBiz;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.SharePreSaver;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.login.inf.GLoginCallBack2;
import com.obtalor.sdk.operator.utils.Constant;

import org.json.JSONObject;

/**
 * 在子线程登录服务器；快速注册先注册再登录
 * 成功：记录登录方式"loginsuctype"，回调(true, 用户信息JSON)；失败：回调(false, 服务器应答)
 */
public class FirstLoginUtils {

    public static void setFunction(final Context context, final int mode, final String account, final JSONObject obj,
                                   final GLoginCallBack2 callback) {
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String answer = null;
                if (mode == Constant.QUICK_REG) {
                    answer = NetUtils.register(obj);
                }
                // Quick registration logs in only after a successful register, using the same obj;
                // every other mode logs in directly. If register fails, its answer is the one
                // reported.
                if (mode != Constant.QUICK_REG || userOf(answer) != null) {
                    answer = NetUtils.login(obj);
                }
                GLog.i("login " + account + " mode=" + mode + " " + answer);
                JSONObject user = userOf(answer);
                if (user == null) {
                    callback.onResult(false, answer);
                    return;
                }
                // Saved only on success, so loginsuctype records the mode of the latest successful
                // login from here.
                SharePreSaver.set(context, "loginsuctype", mode);
                if (mode == Constant.QUICK_REG) {
                    // Only a quick registration counts as a new account for AccountBiz, which gets
                    // the uid from the user data, or an empty string if it is absent.
                    AccountBiz.getInstance().onAccountRegister(user.optString("uid"));
                }
                callback.onResult(true, user.toString());
            }
        });
    }

    // 成功应答中的data，否则为null
    private static JSONObject userOf(String answer) {
        try {
            JSONObject json = new JSONObject(answer);
            // A success is status 1 with a data object. Any other status, a null answer or text
            // that is not JSON gives null.
            return json.getInt("status") == 1 ? json.getJSONObject("data") : null;
        } catch (Exception e) {
            return null;
        }
    }
}
