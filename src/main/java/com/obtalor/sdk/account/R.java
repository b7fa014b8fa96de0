package com.obtalor.sdk.account;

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
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 0x7f09000c;

	}

	public static final class layout {
		private layout() {
		}

		public static final int jsdk_base_tips_dialog = 0x7f030029;//弹出框内容
	}

	public static final class id {
		private id() {
		}

		public static final int ltpay_header = 0x7f0a0002;
		public static final int tips_body = 0x7f0a0005;//弹出框内容body
		public static final int tips_button = 0x7f0a0006;//弹出框按钮
		public static final int tips_colse = 0x7f0a0004;//弹出框关闭按钮
		public static final int tips_title = 0x7f0a0003;//弹出框标题title
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int jsdk_base_tips_board = 0x7f020045;
		public static final int jsdk_base_tips_close = 0x7f020046;
	}

}
