/*
 * Full-screen dialog that binds a phone number to the account saved under bind_account, using the
 * password saved under bind_pwd. The user asks NetUtils for an SMS code for the number and enters
 * it, then bind posts the four fields to bindPhone. Only its callback dismisses the dialog and
 * reports true; the close button dismisses and reports false.
 */
package com.obtalor.sdk.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.SharePreSaver;
import com.obtalor.sdk.login.inf.GLoginCallBack;
import com.obtalor.sdk.login.util.NetUtils;
import com.obtalor.sdk.operator.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 为"bind_account"绑定手机号：绑定成功回调true，关闭回调false
 */
public class LtAccountBindPhoneDialog extends Dialog {
    private final Context mContext;
    private final GLoginCallBack<Boolean> mCallback;
    private final EditText phonenumber;
    private final EditText smscode;

    public LtAccountBindPhoneDialog(Context context, GLoginCallBack<Boolean> callback) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // setContentView must come before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.gsdk_operator_bindphone);
        mContext = context;
        mCallback = callback;
        phonenumber = findViewById(R.id.gsdk_operator_bindphone_edit_phonenumber);
        smscode = findViewById(R.id.gsdk_operator_bindphone_edit_verificationcode);

        findViewById(R.id.gsdk_operator_bindphone_img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mCallback.onResult(false);
            }
        });
        findViewById(R.id.gsdk_operator_bindphone_tex_getverificationcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a code for the trimmed number with the purpose bind_phone. bind later
                // reads the number from this same field.
                NetUtils.sendSmsCode(phonenumber.getText().toString().trim(), "bind_phone");
            }
        });
        findViewById(R.id.gsdk_operator_bindphone_btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    private void bind() {
        String phone = phonenumber.getText().toString().trim();
        String code = smscode.getText().toString().trim();
        // Both fields are checked only for emptiness after trimming. The account and password come
        // from saved preferences and are empty strings if never saved.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            GHandler.showToast("手机号/验证码不能为空");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", SharePreSaver.get(mContext, "bind_account", ""));
        params.put("password", SharePreSaver.get(mContext, "bind_pwd", ""));
        params.put("phone", phone);
        params.put("sms_code", code);
        // Whenever this callback fires, a toast is shown, the dialog closes and the caller gets
        // true. Nothing here reacts to a failed request.
        NetUtils.request("bindPhone", params, new GLoginCallBack<JSONObject>() {
            @Override
            public void onResult(JSONObject data) {
                // showToast hops to the main thread when needed, so it works on whatever thread
                // the callback arrives.
                GHandler.showToast("绑定成功");
                dismiss();
                mCallback.onResult(true);
            }
        });
    }
}
