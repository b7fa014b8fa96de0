/*
 * Stand-in for the WeChat and QQ sign-in SDKs: no Tencent app or server is reached. A sign-in
 * answers, on the main thread, auth data made from the request (provider, app id and package), so
 * the same sign-in on the same device gives the same openid. A test's own call to setFailing makes
 * the next sign-ins fail.
 */
package com.tencent.signin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.UUID;

public class TencentSignIn {
    public interface Listener {
        void onSignedIn(JSONObject auth);

        void onFailed(String error);
    }

    private static boolean failing;

    public static void setFailing(boolean fail) {
        failing = fail;
    }

    /** provider: "wx" or "qq". */
    public static void signIn(Context context, final String provider, final String appId, final Listener listener) {
        final String packageName = context.getPackageName();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failing) {
                    listener.onFailed(provider + " sign-in refused");
                    return;
                }
                try {
                    String seed = provider + ":" + appId + ":" + packageName;
                    JSONObject auth = new JSONObject();
                    auth.put("provider", provider);
                    auth.put("openid", UUID.nameUUIDFromBytes(seed.getBytes("UTF-8")).toString());
                    auth.put("access_token", UUID.randomUUID().toString());
                    listener.onSignedIn(auth);
                } catch (Exception e) {
                    listener.onFailed(e.toString());
                }
            }
        });
    }
}
