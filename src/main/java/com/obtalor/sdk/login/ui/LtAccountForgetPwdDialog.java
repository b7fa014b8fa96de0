/*
 * Two-step password reset in one dialog that swaps its layout. The first layout collects the
 * account, bound phone and SMS code, with the account prefilled from forget_account; the second
 * collects the new password twice. The fields gathered in step one travel as a map into step two,
 * which adds password and posts everything to resetPwd.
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
 * 忘记密码：第一步 账号("forget_account")、绑定的手机号、验证码；第二步 两次输入新密码，服务器重置
 * 重置成功回调true，关闭回调false
 */
public class LtAccountForgetPwdDialog extends Dialog {
    private final GLoginCallBack<Boolean> mCallback;

    public LtAccountForgetPwdDialog(Context context, GLoginCallBack<Boolean> callback) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.gsdk_operator_forgetpwd1);
        mCallback = callback;
        final EditText account = findViewById(R.id.gsdk_operator_forgetpwd1_edit_account);
        final EditText phone = findViewById(R.id.gsdk_operator_forgetpwd1_edit_phone);
        // This field, despite its view id, holds the SMS code, which is sent as sms_code.
        final EditText code = findViewById(R.id.gsdk_operator_forgetpwd1_edit_password);
        account.setText(SharePreSaver.get(context, "forget_account", ""));
        setClose(R.id.gsdk_operator_forgetpwd1_img_close);

        findViewById(R.id.gsdk_operator_forgetpwd1_tex_getCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetUtils.sendSmsCode(phone.getText().toString().trim(), "forget_pwd");
            }
        });
        findViewById(R.id.gsdk_operator_forgetpwd1_btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", account.getText().toString().trim());
                params.put("phone", phone.getText().toString().trim());
                params.put("sms_code", code.getText().toString().trim());
                // Values are trimmed, so a field of only spaces also counts as empty. All three
                // must be filled before moving on.
                if (params.containsValue("")) {
                    GHandler.showToast("账号/手机号/验证码不能为空");
                    return;
                }
                // The SMS code is not sent anywhere at this step. It goes out with the new
                // password in the single resetPwd request.
                showNewPassword(params);
            }
        });
    }

    private void showNewPassword(final Map<String, String> params) {
        // Replacing the content view discards the step-one views, so every id below must exist in
        // the second layout, and the close button is wired again.
        setContentView(R.layout.gsdk_operator_forgetpwd2);
        setClose(R.id.gsdk_operator_forgetpwd2_img_close);
        final EditText newpwd = findViewById(R.id.gsdk_operator_forgetpwd2_edit_newpwd);
        final EditText newpwd2 = findViewById(R.id.gsdk_operator_forgetpwd2_edit_newpwd2);
        findViewById(R.id.gsdk_operator_forgetpwd2_btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = newpwd.getText().toString().trim();
                // Example: "abc" and " abc " match after trimming; "abc" and "abd" do not, and
                // neither does an empty first entry.
                if (TextUtils.isEmpty(password) || !password.equals(newpwd2.getText().toString().trim())) {
                    GHandler.showToast("请两次输入相同的新密码");
                    return;
                }
                // params is the step-one map, so username, phone, sms_code and password go out
                // together. Pressing the button again replaces password rather than adding a
                // second one.
                params.put("password", password);
                NetUtils.request("resetPwd", params, new GLoginCallBack<JSONObject>() {
                    @Override
                    public void onResult(JSONObject data) {
                        GHandler.showToast("密码修改成功");
                        dismiss();
                        mCallback.onResult(true);
                    }
                });
            }
        });
    }

    /**
     * Shared by both layouts, so closing at either step dismisses the dialog and reports false.
     */
    private void setClose(int id) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mCallback.onResult(false);
            }
        });
    }
}
