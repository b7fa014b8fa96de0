package com.obtalor.sdk.a35_vivo;

/**
 * 项目的资源配置
 *
 */
public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int network_security_config = 0x7f050000;
        public static final int ywfile_paths = 0x7f050001;
    }

    public static final class style {
        private style() {
        }

        public static final int AnimTop = 0x7f070000;
        public static final int AppATMTheme = 0x7f070001;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f09000c;
    }

    public static final class layout {
        private layout() {
        }

        public static final int gsdk_operator_bindphone = 0x7f03000a;
        public static final int gsdk_operator_empty_layout = 0x7f03000b;
        public static final int gsdk_operator_forgetpwd1 = 0x7f03000c;
        public static final int gsdk_operator_forgetpwd2 = 0x7f03000d;
        public static final int gsdk_operator_loading_alert = 0x7f03000e;
        public static final int gsdk_operator_login2 = 0x7f03000f;
        public static final int gsdk_operator_loginsuc_tips = 0x7f030010;
        public static final int gsdk_operator_operate_tips = 0x7f030011;
        public static final int gsdk_operator_operator_login = 0x7f030012;
        public static final int gsdk_operator_server = 0x7f030013;
        public static final int jsdk_base_tips_dialog = 0x7f030029;//弹出框内容

    }

    public static final class id {
        private id() {
        }

        public static final int ltpay_header = 0x7f0a0002;
        public static final int gdk_operator_bindphone_and_quickreg = 0x7f0a004d;
        public static final int gsdk_operator_account_tex_bindphone = 0x7f0a004e;
        public static final int gsdk_operator_account_tex_login = 0x7f0a004f;
        public static final int gsdk_operator_bindphone_btn_login = 0x7f0a0050;
        public static final int gsdk_operator_bindphone_edit_phonenumber = 0x7f0a0051;
        public static final int gsdk_operator_bindphone_edit_verificationcode = 0x7f0a0052;
        public static final int gsdk_operator_bindphone_img_close = 0x7f0a0053;
        public static final int gsdk_operator_bindphone_tex_getverificationcode = 0x7f0a0054;
        public static final int gsdk_operator_bindphone_tex_phonenumber = 0x7f0a0055;
        public static final int gsdk_operator_bindphone_tex_verificationcode = 0x7f0a0056;
        public static final int gsdk_operator_btn_login = 0x7f0a0057;
        public static final int gsdk_operator_chooselogin = 0x7f0a0058;
        public static final int gsdk_operator_consentagreement = 0x7f0a0059;
        public static final int gsdk_operator_forgetpwd1_btn_login = 0x7f0a005a;
        public static final int gsdk_operator_forgetpwd1_edit_account = 0x7f0a005b;
        public static final int gsdk_operator_forgetpwd1_edit_password = 0x7f0a005c;
        public static final int gsdk_operator_forgetpwd1_edit_phone = 0x7f0a005d;
        public static final int gsdk_operator_forgetpwd1_img_close = 0x7f0a005e;
        public static final int gsdk_operator_forgetpwd1_tex_Code = 0x7f0a005f;
        public static final int gsdk_operator_forgetpwd1_tex_getCode = 0x7f0a0060;
        public static final int gsdk_operator_forgetpwd1_tex_password = 0x7f0a0061;
        public static final int gsdk_operator_forgetpwd2_btn_login = 0x7f0a0062;
        public static final int gsdk_operator_forgetpwd2_edit_newpwd = 0x7f0a0063;
        public static final int gsdk_operator_forgetpwd2_edit_newpwd2 = 0x7f0a0064;
        public static final int gsdk_operator_forgetpwd2_img_close = 0x7f0a0065;
        public static final int gsdk_operator_forgetpwd2_tex_newpwd = 0x7f0a0066;
        public static final int gsdk_operator_header = 0x7f0a0067;
        public static final int gsdk_operator_img_close = 0x7f0a0068;
        public static final int gsdk_operator_img_l_login1 = 0x7f0a0069;
        public static final int gsdk_operator_img_le_login1 = 0x7f0a006a;
        public static final int gsdk_operator_img_le_login_2 = 0x7f0a006b;
        public static final int gsdk_operator_img_qq_login1 = 0x7f0a006c;
        public static final int gsdk_operator_img_qq_login_2 = 0x7f0a006d;
        public static final int gsdk_operator_img_wx_login1 = 0x7f0a006e;
        public static final int gsdk_operator_img_wx_login_2 = 0x7f0a006f;
        public static final int gsdk_operator_login1 = 0x7f0a0070;
        public static final int gsdk_operator_login_btn_login = 0x7f0a0071;
        public static final int gsdk_operator_login_comfirm = 0x7f0a0072;
        public static final int gsdk_operator_login_edit_password = 0x7f0a0073;
        public static final int gsdk_operator_login_edit_phone = 0x7f0a0074;
        public static final int gsdk_operator_login_tex_account = 0x7f0a0075;
        public static final int gsdk_operator_login_tex_getcode = 0x7f0a0076;
        public static final int gsdk_operator_login_tex_password = 0x7f0a0077;
        public static final int gsdk_operator_lt_phone_login1 = 0x7f0a0078;
        public static final int gsdk_operator_ltlogin_header = 0x7f0a0079;
        public static final int gsdk_operator_ltprevent_commit = 0x7f0a007a;
        public static final int gsdk_operator_ltprevent_content = 0x7f0a007b;
        public static final int gsdk_operator_ltprevent_title = 0x7f0a007c;
        public static final int gsdk_operator_operator_close = 0x7f0a007d;
        public static final int gsdk_operator_operator_headtex = 0x7f0a007e;
        public static final int gsdk_operator_phone_login1 = 0x7f0a007f;
        public static final int gsdk_operator_phone_tex_line1 = 0x7f0a0080;
        public static final int gsdk_operator_phone_tex_line3 = 0x7f0a0081;
        public static final int gsdk_operator_phone_tex_line4 = 0x7f0a0082;
        public static final int gsdk_operator_phone_tex_line5 = 0x7f0a0083;
        public static final int gsdk_operator_phone_tex_line6 = 0x7f0a0084;
        public static final int gsdk_operator_phone_tex_line7 = 0x7f0a0085;
        public static final int gsdk_operator_phone_tex_login = 0x7f0a0086;
        public static final int gsdk_operator_phone_tex_quickreg = 0x7f0a0087;
        public static final int gsdk_operator_progressBar1 = 0x7f0a0088;
        public static final int gsdk_operator_reg_tex_protocol = 0x7f0a0089;
        public static final int gsdk_operator_server_tex_content = 0x7f0a008a;
        public static final int gsdk_operator_suc_content = 0x7f0a008b;
        public static final int gsdk_operator_uncheckimg = 0x7f0a008c;
        public static final int loading = 0x7f0a008d;//加载动画
        public static final int sdk_ltphone_phone_tex_line2 = 0x7f0a008e;

        public static final int tips_body = 0x7f0a0005;//弹出框内容body
        public static final int tips_button = 0x7f0a0006;//弹出框按钮
        public static final int tips_colse = 0x7f0a0004;//弹出框关闭按钮
        public static final int tips_title = 0x7f0a0003;//弹出框标题title
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int gsdk_operator_back = 0x7f02000a;
        public static final int gsdk_operator_btn_bg_color2 = 0x7f02000b;
        public static final int gsdk_operator_btn_disable = 0x7f02000c;
        public static final int gsdk_operator_btn_normal = 0x7f02000d;
        public static final int gsdk_operator_btn_pressed = 0x7f02000e;
        public static final int gsdk_operator_btn_text_color2 = 0x7f02000f;
        public static final int gsdk_operator_check_image = 0x7f020010;
        public static final int gsdk_operator_close = 0x7f020011;
        public static final int gsdk_operator_closes = 0x7f020012;
        public static final int gsdk_operator_l = 0x7f020013;
        public static final int gsdk_operator_layout_board = 0x7f020014;
        public static final int gsdk_operator_le = 0x7f020015;
        public static final int gsdk_operator_loadanim = 0x7f020016;
        public static final int gsdk_operator_loading = 0x7f020017;
        public static final int gsdk_operator_qq = 0x7f020018;
        public static final int gsdk_operator_uncheck_image = 0x7f020019;
        public static final int gsdk_operator_wx = 0x7f02001a;
        public static final int jsdk_base_tips_board = 0x7f020045;
        public static final int jsdk_base_tips_close = 0x7f020046;
    }

    public static final class anim {
        private anim() {
        }

        public final static int gsdk_operator_dialog_top_in = 0x7f040000;
        public final static int gsdk_operator_dialog_top_out = 0x7f040001;
    }
}
