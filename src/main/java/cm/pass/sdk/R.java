package cm.pass.sdk;

public final class R {
	private R() {
	}

	public static final class anim {
		public static final int umcsdk_anim_loading = 2130968578;

		private anim() {
		}
	}

	public static final class drawable {

		public static final int dialog_loading = 2130837513;
		public static final int loading = 2130837576;
		public static final int umcsdk_check_image = 2130837596;
		public static final int umcsdk_exception_bg = 2130837597;
		public static final int umcsdk_exception_icon = 2130837598;
		public static final int umcsdk_get_smscode_btn_bg = 2130837599;
		public static final int umcsdk_load_complete_w = 2130837600;
		public static final int umcsdk_load_dot_white = 2130837601;
		public static final int umcsdk_login_btn_bg = 2130837602;
		public static final int umcsdk_login_btn_normal = 2130837603;
		public static final int umcsdk_login_btn_press = 2130837604;
		public static final int umcsdk_login_btn_unable = 2130837605;
		public static final int umcsdk_mobile_logo = 2130837606;
		public static final int umcsdk_return_bg = 2130837607;
		public static final int umcsdk_shape_input = 2130837608;
		public static final int umcsdk_sms_normal = 2130837609;
		public static final int umcsdk_sms_press = 2130837610;
		public static final int umcsdk_sms_unable = 2130837611;
		public static final int umcsdk_toast_bg = 2130837612;
		public static final int umcsdk_uncheck_image = 2130837613;

		private drawable() {
		}
	}

	public static final class dimen {
		public static final int umcsdk_btn_height = 2131230815;
		public static final int umcsdk_capaids_margin = 2131230721;
		public static final int umcsdk_dimen_eight = 2131230722;
		public static final int umcsdk_dimen_fifteen = 2131230723;
		public static final int umcsdk_dimen_ten = 2131230816;
		public static final int umcsdk_dimen_twenty = 2131230725;
		public static final int umcsdk_font_eighteen = 2131230726;
		public static final int umcsdk_font_eleven = 2131230727;
		public static final int umcsdk_font_fourteen = 2131230728;
		public static final int umcsdk_font_seventeen = 2131230729;
		public static final int umcsdk_font_sixteen = 2131230730;
		public static final int umcsdk_font_ten = 2131230731;
		public static final int umcsdk_font_thirteen = 2131230732;
		public static final int umcsdk_font_twenteen = 2131230733;
		public static final int umcsdk_loginbtn_left = 2131230817;
		public static final int umcsdk_loginbtn_margin = 2131230818;
		public static final int umcsdk_min_width = 2131230736;
		public static final int umcsdk_mobilelogo_margin = 2131230819;
		public static final int umcsdk_padding_account = 2131230738;
		public static final int umcsdk_padding_container = 2131230739;
		public static final int umcsdk_server_checkbox_size = 2131230740;
		public static final int umcsdk_server_clause_margin = 2131230741;
		public static final int umcsdk_smscode_login_margin = 2131230742;
		public static final int umcsdk_smscode_margin = 2131230820;
		public static final int umcsdk_title_height = 2131230744;
		public static final int umcsdk_version_margin = 2131230821;

		private dimen() {
		}
	}

	public static final class string {
		public static final int umcsdk_account_login = 2131296404;
		public static final int umcsdk_account_name = 2131296405;
		public static final int umcsdk_auto_login = 2131296406;
		public static final int umcsdk_auto_login_ing = 2131296407;
		public static final int umcsdk_capability = 2131296408;
		public static final int umcsdk_capaids_text = 2131296409;
		public static final int umcsdk_cmcc_wap = 2131296410;
		public static final int umcsdk_cmcc_wifi = 2131296411;
		public static final int umcsdk_get = 2131296412;
		public static final int umcsdk_get_sms_code = 2131296413;
		public static final int umcsdk_getphonenumber_timeout = 2131296414;
		public static final int umcsdk_getsmscode_failure = 2131296415;
		public static final int umcsdk_hint_passwd = 2131296416;
		public static final int umcsdk_hint_username = 2131296417;
		public static final int umcsdk_local_mobile = 2131296418;
		public static final int umcsdk_login = 2131296419;
		public static final int umcsdk_login_account_info_expire = 2131296274;
		public static final int umcsdk_login_failure = 2131296420;
		public static final int umcsdk_login_ing = 2131296421;
		public static final int umcsdk_login_limit = 2131296277;
		public static final int umcsdk_login_other_number = 2131296422;
		public static final int umcsdk_login_owner_number = 2131296423;
		public static final int umcsdk_login_success = 2131296424;
		public static final int umcsdk_network_error = 2131296425;
		public static final int umcsdk_oauth_version_name = 2131296282;
		public static final int umcsdk_openapi_error = 2131296426;
		public static final int umcsdk_other_wap = 2131296427;
		public static final int umcsdk_other_wifi = 2131296428;
		public static final int umcsdk_permission = 2131296429;
		public static final int umcsdk_permission_no = 2131296430;
		public static final int umcsdk_permission_ok = 2131296431;
		public static final int umcsdk_permission_tips = 2131296432;
		public static final int umcsdk_phonenumber_failure = 2131296433;
		public static final int umcsdk_pref_about = 2131296434;
		public static final int umcsdk_pref_item1 = 2131296292;
		public static final int umcsdk_pref_item2 = 2131296293;
		public static final int umcsdk_pref_value1 = 2131296294;
		public static final int umcsdk_pref_value2 = 2131296295;
		public static final int umcsdk_sms_login = 2131296435;
		public static final int umcsdk_smscode_error = 2131296436;
		public static final int umcsdk_smscode_wait_time = 2131296437;
		public static final int umcsdk_smslogin_failure = 2131296438;
		public static final int umcsdk_sure = 2131296439;
		public static final int umcsdk_switch_account = 2131296440;
		public static final int umcsdk_verify_identity = 2131296441;
		public static final int umcsdk_version_name = 2131296303;

		private string() {
		}
	}
}
