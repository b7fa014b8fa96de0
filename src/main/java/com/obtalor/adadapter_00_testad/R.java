package com.obtalor.adadapter_00_testad;

/**
 * Auto-generated -- do not modify
 */
public final class R {
    public static final class xml {
        public static final int network_security_config=0x7f050000;
        public static final int ywfile_paths=0x7f050001;
    }

    public static final class style {
        public static final int UnityThemeSelector=0x7f07000c;
    }

    public static final class string {
        public static final int app_name=0x7f09000c;
    }

    public static final class layout {
        public static final int jsdk_base_tips_dialog=0x7f030029;
        public static final int ltpay_layout_certifiaction=0x7f03002a;
        public static final int ltpay_layout_certifiaction2=0x7f03002b;
        public static final int ltpay_layout_certifiaction3=0x7f03002c;
        public static final int ltpay_layout_login=0x7f03002d;
        public static final int ltpay_layout_quickregister=0x7f03002e;
        public static final int ltpay_layout_tip_quickregister=0x7f03002f;
        public static final int ltpay_layout_tips=0x7f030030;
        public static final int ltpay_layout_tips2=0x7f030031;
        public static final int sdk_agree_layout=0x7f030032;
        public static final int sdk_bind_phone_layout=0x7f030033;
        public static final int sdk_confirm_bind_phone_layout=0x7f030034;
        public static final int sdk_forget_pwd_layout=0x7f030035;
        public static final int sdk_login_layout=0x7f030036;
        public static final int sdk_reg_layout=0x7f030037;
        public static final int sdk_server_layout=0x7f030038;
        public static final int sdk_tip_layout=0x7f030039;
        public static final int sdk_update_pwd_layout=0x7f03003a;
    }

    public static final class id {
        public static final int ltcertifiaction_btn_submit=0x7f0a000b;
        public static final int ltcertifiaction_cid=0x7f0a000a;
        public static final int ltcertifiaction_close=0x7f0a0008;
        public static final int ltcertifiaction_edit_account=0x7f0a0009;
        public static final int ltcertifiaction_header=0x7f0a0007;
        public static final int ltlogin_btn_login=0x7f0a0010;
        public static final int ltlogin_edit_account=0x7f0a000d;
        public static final int ltlogin_edit_password=0x7f0a000e;
        public static final int ltlogin_getVerification_Code=0x7f0a000f;
        public static final int ltlogin_guest_mode=0x7f0a0011;
        public static final int ltlogin_guestmode=0x7f0a0017;
        public static final int ltlogin_header=0x7f0a000c;
        public static final int ltlogin_quick_reg=0x7f0a0016;
        public static final int ltlogin_quick_register=0x7f0a0012;
        public static final int ltlogin_quickregister_body=0x7f0a0014;
        public static final int ltlogin_start_game=0x7f0a0015;
        public static final int ltpay_header=0x7f0a0002;
        public static final int ltpay_title=0x7f0a0013;
        public static final int ltprevent_commit=0x7f0a001a;
        public static final int ltprevent_content=0x7f0a0019;
        public static final int ltprevent_title=0x7f0a0018;
        public static final int sdk_agree_tv_comfirm=0x7f0a001b;
        public static final int sdk_agree_tv_protocol=0x7f0a001c;
        public static final int sdk_bind_phone_btn_smscode=0x7f0a0023;
        public static final int sdk_bind_phone_et_phone=0x7f0a0020;
        public static final int sdk_bind_phone_et_pwd=0x7f0a0021;
        public static final int sdk_bind_phone_et_smscode=0x7f0a0022;
        public static final int sdk_bind_phone_et_username=0x7f0a001f;
        public static final int sdk_bind_phone_iv_back=0x7f0a001e;
        public static final int sdk_bind_phone_rl_content=0x7f0a001d;
        public static final int sdk_bind_phone_tv_commit=0x7f0a0024;
        public static final int sdk_confirm_tv_bind=0x7f0a0027;
        public static final int sdk_confirm_tv_pwd=0x7f0a0026;
        public static final int sdk_confirm_tv_start=0x7f0a0028;
        public static final int sdk_confirm_tv_username=0x7f0a0025;
        public static final int sdk_forget_btn_smscode=0x7f0a002e;
        public static final int sdk_forget_et_newpwd=0x7f0a002f;
        public static final int sdk_forget_et_phone=0x7f0a002c;
        public static final int sdk_forget_et_smscode=0x7f0a002d;
        public static final int sdk_forget_et_username=0x7f0a002a;
        public static final int sdk_forget_iv_back=0x7f0a0029;
        public static final int sdk_forget_pwd_ll=0x7f0a002b;
        public static final int sdk_forget_tv_commit=0x7f0a0030;
        public static final int sdk_login_et_pwd=0x7f0a0032;
        public static final int sdk_login_et_username=0x7f0a0031;
        public static final int sdk_login_iv_visiable=0x7f0a0033;
        public static final int sdk_login_tv_bindphone=0x7f0a0038;
        public static final int sdk_login_tv_commit=0x7f0a0034;
        public static final int sdk_login_tv_guest=0x7f0a0037;
        public static final int sdk_login_tv_reg=0x7f0a0035;
        public static final int sdk_login_tv_updatepwd=0x7f0a0036;
        public static final int sdk_reg_btn_protocol=0x7f0a003c;
        public static final int sdk_reg_et_pwd=0x7f0a003b;
        public static final int sdk_reg_et_username=0x7f0a003a;
        public static final int sdk_reg_iv_back=0x7f0a0039;
        public static final int sdk_reg_tv_commit=0x7f0a003f;
        public static final int sdk_reg_tv_private=0x7f0a003e;
        public static final int sdk_reg_tv_server=0x7f0a003d;
        public static final int sdk_server_iv_confirm=0x7f0a0041;
        public static final int sdk_server_tv_content=0x7f0a0040;
        public static final int sdk_tip_iv_close=0x7f0a0043;
        public static final int sdk_tip_tv_comfirm=0x7f0a0045;
        public static final int sdk_tip_tv_text=0x7f0a0044;
        public static final int sdk_tip_tv_title=0x7f0a0042;
        public static final int sdk_updatepwd_et_pwd=0x7f0a0048;
        public static final int sdk_updatepwd_et_pwdagain=0x7f0a004a;
        public static final int sdk_updatepwd_et_username=0x7f0a0047;
        public static final int sdk_updatepwd_iv_close=0x7f0a0046;
        public static final int sdk_updatepwd_iv_pwdagainvisiable=0x7f0a004b;
        public static final int sdk_updatepwd_iv_pwdvisiable=0x7f0a0049;
        public static final int sdk_updatepwd_tv_commit=0x7f0a004c;
        public static final int tips_body=0x7f0a0005;
        public static final int tips_button=0x7f0a0006;
        public static final int tips_colse=0x7f0a0004;
        public static final int tips_title=0x7f0a0003;
    }

    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int icon=0x7f020044;
        public static final int jsdk_base_tips_board=0x7f020045;
        public static final int jsdk_base_tips_close=0x7f020046;
        public static final int layout_board=0x7f020047;
        public static final int ltpay_close=0x7f020049;
        public static final int ltpay_common2_btn_disable=0x7f02004a;
        public static final int ltpay_common2_btn_normal=0x7f02004b;
        public static final int ltpay_common2_btn_pressed=0x7f02004c;
        public static final int ltpay_drawable_btn_bg_color2=0x7f02004d;
        public static final int ltpay_drawable_btn_text_color2=0x7f02004e;
        public static final int ltpay_drawable_edit_color=0x7f02004f;
        public static final int ltpay_drawable_ui_bg=0x7f020050;
        public static final int quicklogin_close=0x7f020051;
        public static final int sdk_back=0x7f020052;
        public static final int sdk_checked_bg=0x7f020053;
        public static final int sdk_close=0x7f020054;
        public static final int sdk_drawable_1=0x7f020055;
        public static final int sdk_drawable_2=0x7f020056;
        public static final int sdk_drawable_round_input=0x7f020057;
        public static final int sdk_logig_bg=0x7f020058;
        public static final int sdk_nochecked_bg=0x7f020059;
        public static final int sdk_pwd_notsee=0x7f02005a;
        public static final int sdk_pwd_see=0x7f02005b;
        public static final int unity_static_splash=0x7f02006e;
    }

    public static final class attr {
    }
}
