/*
 * Shows a full-screen login dialog with three modes kept in curLoginMode: SMS-code login,
 * account/password login and quick registration. The header tabs, the quick-register link or a
 * server status of -1017 switch between modes. Each mode relabels the same two edit fields and
 * resets their input types and length limits. The OK button builds a JSON request for the current
 * mode and passes it to FirstLoginUtils.setFunction, whose callback either dismisses the dialog
 * and reports to the caller or shows the server message. Network calls run on ThreadPool, and UI
 * changes return through GHandler or mHandler. The SMS countdown comes from a Timer that posts to
 * mHandler once a second.
 */
package com.obtalor.sdk.login.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.SharePreSaver;
import com.obtalor.sdk.base.utils.Sysgetter;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.base.utils.Utils;
import com.obtalor.sdk.login.OprActivity;
import com.obtalor.sdk.login.inf.GLoginCallBack;
import com.obtalor.sdk.login.inf.GLoginCallBack2;
import com.obtalor.sdk.login.inf.IRetCallback;
import com.obtalor.sdk.login.ui.webview.WebViewAPI;
import com.obtalor.sdk.login.util.FirstLoginUtils;
import com.obtalor.sdk.login.util.NetUtils;
import com.obtalor.sdk.login.util.QQUtil;
import com.obtalor.sdk.login.util.WXUtil;
import com.obtalor.sdk.operator.R;
import com.obtalor.sdk.operator.TipsListener;
import com.obtalor.sdk.operator.tipsDialog;
import com.obtalor.sdk.operator.utils.Constant;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Every listener reads the shared curLoginMode, so the on-screen labels, filters and request keys
 * stay correct only if each mode switch sets all of them together.
 */
public class LtPhoneLoginDialog extends Dialog {

    // 布局
    private ImageView CloseImage;// 关闭
    private TextView head_sms; // 手机登陆
    private TextView head_account;// 账号登陆
    private TextView head_sms_line;
    private TextView head_account_line;
    private TextView mid_account; // 账号
    private TextView mid_password;// 密码
    private TextView regprotocol;
    /**
     * Holds the phone number in SMS mode and the account name in the account and quick-register
     * modes, so its text is sent as either "phone" or "username".
     */
    private EditText phonenumber;// 手机号码
    /**
     * Holds the SMS code in SMS mode and the password otherwise; its transformation method
     * switches between visible and masked depending on which tab set it last.
     */
    private EditText smscode; // 密码
    private Button but_ok; // 登录
    private ImageView lesqlogin;
    private ImageView wxlogin;
    private ImageView qqlogin;
    /**
     * In SMS mode this is the get-code button and countdown label; in account mode it is the
     * forgot-password link. It is looked up in setFunction rather than initUI.
     */
    private TextView getsmscode;// 获取验证码
    private ImageView checkimg;
    private TextView quickreg;// 快速注册
    private TextView bindphone;// 手机绑定

    /**
     * The third-party login row; showLoginType decides which of its icons show, or hides the whole
     * row.
     */
    private ViewGroup mChooseView; // 最上面的选择登录layout
    /**
     * Holds the quick-register and bind-phone links; it is visible only in account mode.
     */
    private ViewGroup mRegBindView;// 注册绑定
    /**
     * The agreement row with checkimg; it is visible only in quick-register mode, where ticking it
     * is required before submitting.
     */
    private ViewGroup mConsentView; // 自动注册的时候弹出

    /**
     * Starts in SMS mode; the tab handlers, the quick-register link and the -1017 fallback change
     * it.
     */
    private int curLoginMode = Constant.SMS_LOGIN; // 当前登陆模式
    private Context mContext;

    /**
     * Click counter for the agreement checkbox: an odd count means agreed. One click gives 1
     * (checked), and a second gives 2 (unchecked).
     */
    private int checkimagint = 0;
    private boolean ischeckagree = false;
    /**
     * One debounce flag shared by the get-code and OK buttons, so a click on either blocks both
     * for 3000 ms.
     */
    private boolean issecond = false;
    /**
     * Receives the final outcome; the close button and the back key report (false, "取消登录").
     */
    private GLoginCallBack2 mCallback;

    public LtPhoneLoginDialog(Context context, GLoginCallBack2 callback) {
        // setContentView must run before initUI so that findViewById finds the layout's views.
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.gsdk_operator_login2);
        this.mContext = context;
        this.mCallback = callback;

        initUI();
        setFunction();

        // Must run after setFunction, because wxlogin, qqlogin and lesqlogin are only looked up
        // there; earlier they would still be null.
        showLoginType();
    }


    // 显示登陆类型
    private void showLoginType(){
        // A value of "0" hides the whole third-party row. Otherwise each digit it contains turns
        // one icon on: "3", "1", "2" and "4" for lesqlogin, wx, qq and quick register. For
        // example, "12" shows the wx and qq icons and hides the other two.
        if("0".equals(Constant.logintypecontrol)){
           mChooseView.setVisibility(View.GONE);
        }else{
            // 3=乐视登陆
            lesqlogin.setVisibility(Constant.logintypecontrol.contains("3")?View.VISIBLE:View.GONE);
            wxlogin.setVisibility(Constant.logintypecontrol.contains("1")?View.VISIBLE:View.GONE);
            qqlogin.setVisibility(Constant.logintypecontrol.contains("2")?View.VISIBLE:View.GONE);
            quickreg.setVisibility(Constant.logintypecontrol.contains("4")?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    // 初始化ui
    private void initUI() {
        CloseImage = findViewById(R.id.gsdk_operator_img_close);// 关闭
        head_sms = findViewById(R.id.gsdk_operator_phone_tex_login);
        head_account = findViewById(R.id.gsdk_operator_account_tex_login);
        head_sms_line = findViewById(R.id.gsdk_operator_phone_tex_line1);
        head_account_line = findViewById(R.id.sdk_ltphone_phone_tex_line2);

        mChooseView = findViewById(R.id.gsdk_operator_chooselogin);
        mRegBindView = findViewById(R.id.gdk_operator_bindphone_and_quickreg);
        mConsentView = findViewById(R.id.gsdk_operator_consentagreement);
        mid_account = findViewById(R.id.gsdk_operator_login_tex_account);
        mid_password = findViewById(R.id.gsdk_operator_login_tex_password);
        but_ok = findViewById(R.id.gsdk_operator_login_btn_login);
        regprotocol = findViewById(R.id.gsdk_operator_reg_tex_protocol);
        checkimg = findViewById(R.id.gsdk_operator_uncheckimg);
        phonenumber = findViewById(R.id.gsdk_operator_login_edit_phone);
        smscode = findViewById(R.id.gsdk_operator_login_edit_password);
        quickreg = findViewById(R.id.gsdk_operator_phone_tex_quickreg);
        bindphone = findViewById(R.id.gsdk_operator_account_tex_bindphone);

        // Select-all on focus lets a tap replace prefilled text, such as saved credentials or
        // random quick-register defaults, in one keystroke.
        phonenumber.setSelectAllOnFocus(true);
        smscode.setSelectAllOnFocus(true);

        // 密码明文显示
        smscode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        // Initial state: no consent row, no register/bind row and no close button. setFunction
        // shows the close button again when Constant.isshowCloseImage is set.
        mConsentView.setVisibility(View.GONE);
        mRegBindView.setVisibility(View.GONE);
        CloseImage.setVisibility(View.GONE);

    }

    // 设置监听
    private void setFunction() {
        // 判断是否展示关闭按钮
        if(Constant.isshowCloseImage){
            CloseImage.setVisibility(View.VISIBLE);
        }
        // 关闭
        CloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the caller hears about the cancellation.
                dismiss();
                mCallback.onResult(false, "取消登录");
            }
        });
        // 短息登录
        head_sms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.i("Unity", "111111");
                // 设置登陆样式
                curLoginMode = Constant.SMS_LOGIN;
                // 手机登录 线条颜色 青绿色
                head_sms_line.setBackgroundColor(0xFF39D48A);
                head_account_line.setBackgroundColor(Color.WHITE);

                // 控制字体的颜色
                head_sms.setTextColor(0xFF39D48A);
                head_account.setTextColor(0xFF000000);

                // 获取验证码显示
                getsmscode.setVisibility(View.VISIBLE);

                // 设置显示内容
                // 手机短息登录
                mid_account.setText("手机号:");
                mid_password.setText("验证码:");

                // 设置提示
                phonenumber.setHint("请输入手机号");
                smscode.setHint("请输入验证码");
                getsmscode.setText("获取验证码");


                // Always shows the third-party row here; showLoginType at the end hides it again
                // when the control value is "0".
                mChooseView.setVisibility(View.VISIBLE);
                mRegBindView.setVisibility(View.GONE);
                mConsentView.setVisibility(View.GONE);

                // 设置长度
                phonenumber.setInputType(InputType.TYPE_CLASS_PHONE);
                // The 11-character limit matches the exact length-11 check in the get-code click,
                // so a full phone number is the only accepted input.
                phonenumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                smscode.setInputType(InputType.TYPE_CLASS_PHONE);
                // SMS codes are capped at 4 characters.
                smscode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

                // Clears both fields so an account or random password from another mode is not
                // sent as a phone number or SMS code.
                phonenumber.setText("");
                smscode.setText("");
                showLoginType();

            }

        });

        // 账号登陆按钮
        head_account.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.i("Unity", "111111");
                // 快速注册模式下不允许切换
                if(curLoginMode == Constant.QUICK_REG){
                    return;
                }
                // 账号登录
                curLoginMode = Constant.ACCOUNT_LOGIN;


                // 手机登陆线条
                head_sms_line.setBackgroundColor(Color.WHITE);
                head_account_line.setBackgroundColor(0xFF39D48A);

                //青绿色
                head_account.setTextColor(0xFF39D48A);
                head_sms.setTextColor(0xFF000000);

                // 获取验证码显示
                getsmscode.setVisibility(View.VISIBLE);

                // 设置显示内容
                mid_account.setText("账  号:");
                mid_password.setText("密  码:");


                // 设置提示
                phonenumber.setHint("请输入账号");
                smscode.setHint("请输入密码");
                // In account mode the get-code view becomes the forgot-password link; its click
                // handler branches on curLoginMode.
                getsmscode.setText("忘记密码?");
                // 设置输入框位数和类型
                phonenumber.setInputType(InputType.TYPE_CLASS_TEXT);
                // Account and password are both capped at 10 characters, which matches the "4-10"
                // hints in quick registration.
                phonenumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                smscode.setInputType(InputType.TYPE_CLASS_TEXT);
                // Unlike the other modes, account login masks the password.
                smscode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                smscode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

                mChooseView.setVisibility(View.VISIBLE);
                // The register/bind links appear only in this mode, so quick registration and
                // bind-phone can only start from account login.
                mRegBindView.setVisibility(View.VISIBLE);
                mConsentView.setVisibility(View.GONE);
                phonenumber.setText("");
                smscode.setText("");
                showLoginType();
                // Prefills the last saved account and password, but only when the stored
                // loginsuctype equals ACCOUNT_LOGIN or QUICK_REG. If a key is missing, "11111" is
                // shown in its place.
                int loginsuctype = SharePreSaver.get(mContext, "loginsuctype", -1);
                if (loginsuctype == Constant.ACCOUNT_LOGIN || loginsuctype == Constant.QUICK_REG) {
                    String phone = SharePreSaver.get(mContext, "old_account", "11111");
                    String objstr = SharePreSaver.get(mContext, "old_pwd", "11111");
                    phonenumber.setText(phone);
                    smscode.setText(objstr);
                }

            }

        });

        // 获取短信
        getsmscode = findViewById(R.id.gsdk_operator_login_tex_getcode);
        // Branches on mode: in SMS mode it requests a code, otherwise it opens the forgot-password
        // dialog.
        getsmscode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(issecond){
                    GLog.i("快递点击");
                    return;
                }
                issecond = true;
                // Clears the shared debounce flag after 3000 ms, whatever the outcome of the
                // request.
                GHandler.waitForSecondMillis(new Runnable() {
                    @Override
                    public void run() {
                        issecond = false;
                    }
                },3000);
                // 获取用户输入的手机号码
                final String phone = phonenumber.getText().toString().trim();

                if (curLoginMode == Constant.SMS_LOGIN) {
                    // 判断是否联网
                    if (!Sysgetter.isNetWorking(mContext)) {
                        // The SMS request is skipped when offline; account mode has no such check
                        // because it makes no request here.
                        GHandler.showToast("请先联网");
                        return;
                    }

                    // The length must be exactly 11; anything else shows the invalid-number toast
                    // and sends nothing.
                    if (phone.length() == 11) {
                        getSmsCode(phone);
                    } else {
                        GHandler.showToast("手机号码输入不合法");
                    }

                }else{
                    // 判断合法性
                    if(TextUtils.isEmpty(phone) || phone.length() < 5){
                        // Forgot-password needs an account of at least 5 characters; shorter or
                        // empty input stops here.
                        GHandler.showToast("请先填入账号");
                        return;
                    }
                    // The typed account is stored under forget_account before this dialog closes.
                    SharePreSaver.set(mContext,"forget_account",phone);
                    // 忘记密码点击
                    // 关闭当前dialog，打开忘记密码dialog
                    dismiss();
                    // The forgot-password dialog's callback ignores its result, so mCallback is
                    // never called on this path.
                    GHandler.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            new LtAccountForgetPwdDialog(mContext, new GLoginCallBack<Boolean>() {
                                @Override
                                public void onResult(Boolean data) {
                                }
                            }).show();
                        }
                    });

                }
            }
        });

        // 快速注册的协议
        checkimg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each click flips the agreement state by parity, not by reading ischeckagree.
                checkimagint++;
                GLog.i("checkimagint=" + checkimagint);
                if (checkimagint %2 == 0) {
                    ischeckagree =false;
                    checkimg.setImageResource(R.drawable.gsdk_operator_uncheck_image);
                } else {
                    ischeckagree =true;
                    checkimg.setImageResource(R.drawable.gsdk_operator_check_image);
                }

            }
        });
        // 快速注册点击
        quickreg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Quick registration can only be entered from account mode; in SMS mode the click
                // is ignored.
                if (curLoginMode == Constant.SMS_LOGIN){
                    return;
                }
                curLoginMode = Constant.QUICK_REG;

                // 快速注册
                mid_account.setText("账号:");
                mid_password.setText("密码:");
                phonenumber.setHint("4-10位字母,数字");
                smscode.setHint("4-10位字母,数字");
                // Makes the generated password visible after the account tab masked it; the
                // 10-character filters from that tab remain in force.
                smscode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                but_ok.setText("注册并登录");
                getsmscode.setVisibility(View.GONE);

                // Hides both link rows and shows the agreement row, so the user must tick checkimg
                // before the OK button accepts the form.
                mChooseView.setVisibility(View.GONE);
                mRegBindView.setVisibility(View.GONE);
                mConsentView.setVisibility(View.VISIBLE);
                // 设置默认账号默认密码
                phonenumber.setText(Utils.getRandomString(8, "1"));
                smscode.setText(Utils.getRandomString(8, "2"));

            }
        });

        // 查看协议
        regprotocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement page opens in a WebViewAPI dialog posted to the main thread.
                GHandler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        WebViewAPI.openUrlWithDialog("http://privacy.example/privacy_protection.html", null, true);
                    }
                });
            }
        });
        but_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same shared 3000 ms debounce as the get-code button; a second tap inside that
                // window is ignored.
                if(issecond){
                    GLog.i("快递点击");
                    return;
                }
                issecond = true;
                GHandler.waitForSecondMillis(new Runnable() {
                    @Override
                    public void run() {
                        issecond = false;
                    }
                },3000);
                final String phone = phonenumber.getText().toString().trim();
                final String code = smscode.getText().toString().trim();
                GLog.i("curLoginMode =" + curLoginMode);
                // Both fields must be non-empty; otherwise the mode-specific toast at the bottom
                // is shown.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                    // 快速注册
                    if (curLoginMode == Constant.QUICK_REG) {
                        // The agreement check applies only to quick registration; SMS and account
                        // login submit without it.
                        if(!ischeckagree){
                            GHandler.showToast("请先勾选同意");
                            return;
                        }
                    }
                    try {
                        JSONObject obj = new JSONObject();
                        // SMS mode sends phone, sms_code and sms_load_control ("1" or "0" from
                        // Constant.Smsloadcontrol). Account and quick-register modes share
                        // username/password keys.
                        switch (curLoginMode) {
                            // 短息登录
                            case Constant.SMS_LOGIN:
                                obj.put("phone", phone);
                                obj.put("sms_code", code);
                                obj.put("sms_load_control", Constant.Smsloadcontrol ? "1" : "0");
                                break;
                            // 账号登录/快速注册
                            case Constant.ACCOUNT_LOGIN:
                            case Constant.QUICK_REG:
                                obj.put("username", phone);
                                obj.put("password", code);
                                break;
                        }
                        // A manual submit always sends auto_login "0"; the bind-phone path works
                        // this value out from saved state.
                        obj.put("auto_login", "0");
                        // 本地的登录方式
                        FirstLoginUtils.setFunction(mContext, curLoginMode, phone, obj,
                                new GLoginCallBack2() {
                                    @Override
                                    public void onResult(boolean status, final String msg) {
                                        if (status) {
                                            // Success closes the dialog before any follow-up
                                            // dialog or caller notification.
                                            dismiss();
                                            // 更新账号
                                            if (curLoginMode == Constant.ACCOUNT_LOGIN || curLoginMode == Constant.QUICK_REG) {
                                                SharePreSaver.set(mContext, "old_account", phone);
                                                SharePreSaver.set(mContext, "old_pwd", code);
                                            }

                                            // 提示绑定手机号码
                                            if (curLoginMode == Constant.QUICK_REG) {
                                                // Captures the dialog window to the photo store and
                                                // records the new account under
                                                // bind_account/bind_pwd.
                                                Cutpicture(mContext);
                                                SharePreSaver.set(mContext, "bind_account", phone);
                                                SharePreSaver.set(mContext, "bind_pwd", code);
                                                GHandler.showToast("账号已保存到系统相册");

                                                // The caller is told about the quick-register
                                                // success only after the bind-phone dialog reports
                                                // back, using the original status and message.
                                                GHandler.runOnMainThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        new LtAccountBindPhoneDialog(mContext, new GLoginCallBack<Boolean>() {
                                                            @Override
                                                            public void onResult(Boolean data) {
                                                                mCallback.onResult(status, msg);
                                                            }
                                                        }).show();
                                                    }
                                                });

                                            } else {
                                                mCallback.onResult(status, msg);
                                            }
                                        } else {
                                            try{
                                                // On failure, msg is parsed as JSON with "status"
                                                // and "msg". If parsing fails or a key is missing,
                                                // the generic network-error toast is shown instead.
                                                final JSONObject obj = new JSONObject(msg);
                                                int serverStatus = obj.getInt("status");
                                                // When SMS login is refused with -1017, a tip dialog
                                                // is shown. Its confirmation switches the form into
                                                // quick-register mode, the same as in getSmsCode.
                                                if (curLoginMode == Constant.SMS_LOGIN && serverStatus == -1017) {
                                                    // 不允许短信,跳转,注册
                                                    GHandler.runOnMainThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            new tipsDialog(mContext, "目前无法使用短信验证注册登录.将帮您自动跳转账号注册登录页面。",
                                                                    new TipsListener() {
                                                                        @Override
                                                                        public void onResult(boolean result) {
                                                                            GLog.i("TipsActivity 回调");
                                                                            // 设置登陆样式
                                                                            curLoginMode = Constant.QUICK_REG;
                                                                            // 账号登录 线条颜色 青绿色
                                                                            head_sms_line.setBackgroundColor(Color.WHITE);
                                                                            head_account_line.setBackgroundColor(0xFF39D48A);
                                                                            // 控制字体的颜色
                                                                            head_sms.setTextColor(0xFF000000);
                                                                            head_account.setTextColor(0xFF39D48A);

                                                                            // Replaces the SMS mode's phone input type and 11/4
                                                                            // limits with text input and 10-character limits.
                                                                            phonenumber.setInputType(InputType.TYPE_CLASS_TEXT);
                                                                            phonenumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                                                                            smscode.setInputType(InputType.TYPE_CLASS_TEXT);
                                                                            smscode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

                                                                            mid_account.setText("账号:");
                                                                            mid_password.setText("密码:");
                                                                            but_ok.setText("注册并登录");
                                                                            getsmscode.setVisibility(View.GONE);
                                                                            mChooseView.setVisibility(View.GONE);
                                                                            mRegBindView.setVisibility(View.GONE);
                                                                            mConsentView.setVisibility(View.VISIBLE);
                                                                            // 设置默认账号默认密码
                                                                            phonenumber.setText(Utils.getRandomString(8, "1"));
                                                                            smscode.setText(Utils.getRandomString(8, "2"));
                                                                        }
                                                                    }).show();
                                                        }
                                                    });
                                                } else {
                                                    GHandler.showToast(obj.getString("msg"));
                                                }
                                            }catch(Exception ex){
                                                ex.printStackTrace();
                                                GHandler.showToast("网络异常,请稍后重试");
                                            }


                                        }
                                    }
                                });
                    } catch (Exception e) {
                    }
                } else {
                    // The empty-field message depends on which mode's labels are showing.
                    if (curLoginMode == Constant.SMS_LOGIN) {
                        GHandler.showToast("手机号/验证码不能为空");
                    } else {
                        GHandler.showToast("账号/密码不能为空");
                    }
                }
            }
        });

        // 绑定手机号
        bindphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bind-phone first logs in with the typed account, then opens the bind dialog. The
                // button is only reachable from account mode.
                final String phone = phonenumber.getText().toString().trim();
                final String code = smscode.getText().toString().trim();
                GLog.i("curLoginMode =" + curLoginMode);
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    GHandler.showToast("账号/密码不能为空");
                    return;
                }

                // Both network steps run on a pool thread; results come back only through toasts
                // and the login callback.
                ThreadPool.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        // 首先判断账号是否已经绑定过手机号,已绑定则提示并返回
                        try {
                            JSONObject json1 = new JSONObject();
                            json1.put("username", phone);
                            // Asks the server whether this username already has a phone. Status 1
                            // with a non-empty phone stops the flow.
                            String backinfo = NetUtils.getBindPhone(json1);
                            JSONObject json = new JSONObject(backinfo);
                            int status = json.getInt("status");
                            // A reply without a data object makes the next line throw; the catch
                            // below then shows the network-error toast and stops.
                            JSONObject data = json.optJSONObject("data");
                            String phoneCode = data.optString("phone");
                            if (1 == status && !TextUtils.isEmpty(phoneCode)) {
                                GHandler.showToast("该账号已绑定过手机号码");
                                return;
                            }
                        }catch(Exception ex){
                            ex.printStackTrace();
                            GHandler.showToast("网络异常,请稍后重试");
                            return;
                        }
                        try {
                            String loginsuctype;
                            // auto_login is "1" when the saved loginsuctype equals the current
                            // mode and "0" otherwise. For example, a saved ACCOUNT_LOGIN while in
                            // account mode gives "1".
                            if(SharePreSaver.get(mContext, "loginsuctype", -1 ) == curLoginMode){
                                loginsuctype = "1";
                            }else{
                                loginsuctype = "0";
                            }
                            JSONObject obj = new JSONObject();
                            // Unlike the OK button, the SMS branch here sends no sms_load_control.
                            switch (curLoginMode) {
                                case Constant.SMS_LOGIN:
                                    obj.put("phone", phone);
                                    obj.put("sms_code", code);
                                    break;
                                case Constant.ACCOUNT_LOGIN:
                                case Constant.QUICK_REG:
                                    obj.put("username", phone);
                                    obj.put("password", code);
                                    break;
                            }
                            obj.put("auto_login", loginsuctype);
                            // 本地的登录方式
                            FirstLoginUtils.setFunction(mContext, curLoginMode, phone, obj, new GLoginCallBack2() {
                                @Override
                                public void onResult(boolean status, final String msg) {
                                    if (status) {
                                        dismiss();
                                        // Only ACCOUNT_LOGIN saves bind_account/bind_pwd and opens
                                        // the bind dialog before reporting; other modes report to
                                        // the caller at once.
                                        if (curLoginMode == Constant.ACCOUNT_LOGIN) {
                                            // 保存账号
                                            SharePreSaver.set(mContext, "bind_account", phone);
                                            SharePreSaver.set(mContext, "bind_pwd", code);

                                            // 提示绑定手机号码
                                            GHandler.runOnMainThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new LtAccountBindPhoneDialog(mContext, new GLoginCallBack<Boolean>() {
                                                        @Override
                                                        public void onResult(Boolean data) {
                                                            mCallback.onResult(status, msg);
                                                        }
                                                    }).show();
                                                }
                                            });

                                        } else {
                                            mCallback.onResult(status, msg);
                                        }
                                    } else {
                                        // On failure the dialog stays open and mCallback is not
                                        // called. The server's "msg" is shown if msg parses, and
                                        // nothing is shown when msg is empty.
                                        if (!TextUtils.isEmpty(msg)) {
                                            try {
                                                JSONObject obj = new JSONObject(msg);
                                                GHandler.showToast(obj.optString("msg"));
                                            }catch(Exception ex){
                                                ex.printStackTrace();
                                            }
                                        }


                                    }
                                }
                            });
                        } catch (Exception e) {
                        }

                    }
                });

            }
        });
        // 微信登录
        wxlogin = findViewById(R.id.gsdk_operator_img_wx_login_2);
        // A WeChat success closes the dialog and passes the result string to WXUtil.setWXLoginSuc
        // instead of calling mCallback. A failure shows a toast and leaves the dialog open.
        wxlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发起微信登录
                WXUtil.loginWX(mContext, new IRetCallback() {
                    @Override
                    public void onFail(Object error) {
                        GLog.i("onFail =" + error.toString());
                        GHandler.showToast("微信登录失败");
                    }

                    @Override
                    public void OnSuccess(Object data) {
                        GLog.i("OnSuccess =" + data.toString());
                        dismiss();
                        WXUtil.setWXLoginSuc(data.toString());
                    }
                });
            }
        });
        // QQ登陆
        qqlogin = findViewById(R.id.gsdk_operator_img_qq_login_2);
        // mContext is cast to Activity for QQ login, so a non-Activity context throws
        // ClassCastException on this click.
        qqlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发起QQ登录
                QQUtil.loginQQ((Activity) mContext, new IRetCallback() {
                    @Override
                    public void onFail(Object error) {
                        GLog.i("onFail =" + error.toString());
                        GHandler.showToast("QQ登录失败");
                    }

                    @Override
                    public void OnSuccess(Object data) {
                        GLog.i("OnSuccess =" + data.toString());
                        dismiss();
                        QQUtil.setQQLoginSuc(data.toString());
                    }
                });
            }
        });

        // 乐视登录
        lesqlogin = findViewById(R.id.gsdk_operator_img_le_login_2);
    }


    // 截取当前页面并保存
    private void Cutpicture(Context act) {
        // The file name is the current time in whole seconds; for example, 1234567 ms becomes
        // "1234".
        long now = System.currentTimeMillis() / 1000;
        // Captures the decor view, meaning the dialog's own window, not the activity behind it.
        Bitmap bitmap = Utils.captureScreenWindow(getWindow().getDecorView());
        Utils.saveBitmapForSdCard(act, now + "", bitmap);
    }

    // 获取验证码
    private void getSmsCode(final String phone) {
        // The request runs off the main thread; every UI effect returns through mHandler, GHandler
        // or runOnMainThread.
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Requests a code for the "sms_login" purpose.
                    String backinfo = NetUtils.getSmsCode(phone,"sms_login");
                    JSONObject json = new JSONObject(backinfo);
                    int status = json.getInt("status");
                    GLog.i("back status="+status);
                    // On status 1 the button is disabled first, then the 60-second countdown
                    // starts, so it cannot be tapped again until the count reaches 0.
                    if(status == 1){
                        mHandler.sendMessage(
                                mHandler.obtainMessage(MSG_SMS_BUTTON_ENABLE_CHANGED, 0, 0));
                        updateVerificationTime();
                        GHandler.showToast("获取验证码成功");
                    }else if(status == -1017){
                        // 不允许短信,跳转,注册
                        GHandler.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same -1017 fallback as a rejected login: once the user confirms,
                                // the form switches into quick-register mode with random defaults.
                                new tipsDialog(mContext, "目前无法使用短信验证注册登录.将帮您自动跳转账号注册登录页面。",
                                        new TipsListener() {
                                            @Override
                                            public void onResult(boolean result) {
                                                GLog.i("TipsActivity 回调");
                                                // 设置登陆样式
                                                curLoginMode = Constant.QUICK_REG;
                                                // 账号登录 线条颜色 青绿色
                                                head_sms_line.setBackgroundColor(Color.WHITE);
                                                head_account_line.setBackgroundColor(0xFF39D48A);
                                                // 控制字体的颜色
                                                head_sms.setTextColor(0xFF000000);
                                                head_account.setTextColor(0xFF39D48A);

                                                phonenumber.setInputType(InputType.TYPE_CLASS_TEXT);
                                                phonenumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                                                smscode.setInputType(InputType.TYPE_CLASS_TEXT);
                                                smscode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

                                                mid_account.setText("账号:");
                                                mid_password.setText("密码:");
                                                but_ok.setText("注册并登录");
                                                getsmscode.setVisibility(View.GONE);
                                                mChooseView.setVisibility(View.GONE);
                                                mRegBindView.setVisibility(View.GONE);
                                                mConsentView.setVisibility(View.VISIBLE);
                                                // 设置默认账号默认密码
                                                phonenumber.setText(Utils.getRandomString(8, "1"));
                                                smscode.setText(Utils.getRandomString(8, "2"));
                                            }
                                        }).show();
                            }
                        });

                    }else{
                        // Any other status shows the server's msg; the button stays enabled.
                        GHandler.showToast(json.optString("msg"));
                    }
                }catch(Exception ex){
                    // Network, parse or missing-status errors all end here with the generic toast.
                    ex.printStackTrace();
                    GHandler.showToast("网络异常,请稍后重试");
                }
            }
        });

    }

    // 验证码倒计时
    private static final int MSG_REG_TIME = 3;
    /**
     * Message codes for mHandler: 3 refreshes the countdown label and 4 disables the get-code
     * button.
     */
    private static final int MSG_SMS_BUTTON_ENABLE_CHANGED = 4;
    /**
     * Seconds left in the countdown; the Timer thread decrements it, and mHandler reads it on the
     * handler's thread.
     */
    private int endtime = 60;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog, so the
     * dialog must be built on the main thread for these view updates to work.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // 刷新倒计时
                case MSG_REG_TIME:
                    // At 0 the label and clickability are restored; otherwise it shows the
                    // remaining seconds, for example "42秒".
                    if (endtime == 0) {
                        getsmscode.setText("获取验证码");
                        getsmscode.setEnabled(true);
                    } else {
                        getsmscode.setText((endtime) + "秒");
                    }
                    break;
                case MSG_SMS_BUTTON_ENABLE_CHANGED: {
                    GLog.i("msg.what=" + msg.what);
                    // Disabling is separate from the countdown messages, so the button stays
                    // disabled until the MSG_REG_TIME message for 0 arrives.
                    getsmscode.setEnabled(false);
                }
                break;

                default:
                    break;
            }
        }
    };

    // 更新验证码的时间
    private void updateVerificationTime() {
        // Resets to 60 and starts a new Timer for each successful code request.
        endtime = 60;
        Timer time = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread. The first tick, 1 ms after scheduling, gives 59 and
                // shows "59秒". About 59 seconds later the sixtieth tick reaches 0, cancels the
                // timer and posts the message that restores the label.
                endtime--;
                if (endtime == 0)
                    time.cancel();
                mHandler.sendEmptyMessageDelayed(MSG_REG_TIME, 1);

            }
        };
        // Starts after 1 ms and repeats every 1000 ms until the task cancels it at 0.
        time.schedule(timerTask, 1, 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back-key event, with repeat count 0, and consumes it; repeats
        // fall through to Dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                GLog.i("返回键");
                // When Constant.PhoneLoadcontrol is set, back opens OprActivity without calling
                // mCallback; otherwise it reports the same cancellation as the close button.
                if(Constant.PhoneLoadcontrol){
                    dismiss();
                    Intent intent = new Intent(mContext, OprActivity.class);
                    mContext.startActivity(intent);
                }else{
                    dismiss();
                    mCallback.onResult(false, "取消登录");
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
