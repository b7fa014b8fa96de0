/*
 * Login screen that sits between LTLoginAPI and the phone login dialog. On creation it wraps the
 * game's callback so that a successful login closes this screen before the game hears of it. Its
 * buttons open the dialog or cancel.
 */
package com.obtalor.sdk.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.obtalor.sdk.login.inf.GLoginCallBack2;
import com.obtalor.sdk.login.ui.LtPhoneLoginDialog;
import com.obtalor.sdk.operator.R;

/**
 * 运营商登录页：手机/账号登录入口和关闭；从这里登录成功后关闭本页
 */
public class OprActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gsdk_operator_operator_login);
        final GLoginCallBack2 game = LTLoginAPI.mCallback;
        // The wrapper replaces LTLoginAPI.mCallback, so anything that reads the field afterwards
        // goes through it. Failures reach the game but leave this screen open for another try.
        LTLoginAPI.mCallback = new GLoginCallBack2() {
            @Override
            public void onResult(boolean status, String msg) {
                if (status) {
                    finish();
                }
                game.onResult(status, msg);
            }
        };
        findViewById(R.id.gsdk_operator_phone_login1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LtPhoneLoginDialog(OprActivity.this, LTLoginAPI.mCallback).show();
            }
        });
        findViewById(R.id.gsdk_operator_operator_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Cancelling reports false through the wrapper, which passes it on to the game
                // unchanged.
                LTLoginAPI.mCallback.onResult(false, "取消登录");
            }
        });
    }
}
