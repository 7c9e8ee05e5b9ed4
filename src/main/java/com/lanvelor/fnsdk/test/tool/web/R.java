package com.lanvelor.fnsdk.test.tool.web;

public final class R {

	public static final class attr {		
	}
	
	public static final class layout {
		public static final int fnsdk_webview_dialog = 0x7f03001d;
		public static final int fnsdk_webview_helper_include = 0x7f03001e;
	}

	public static final class id {
		public static final int fn_btn_show_popPage = 0x7f080058;
		public static final int fn_btn_show_webview = 0x7f08005a;
		public static final int fn_btn_show_x5popPage = 0x7f080059;
		public static final int fn_edit_clientid = 0x7f080055;
		public static final int fn_edit_webtype = 0x7f080057;
		public static final int fn_edit_weburl = 0x7f080056;
		public static final int fn_webview_btn_back = 0x7f080060;
		public static final int fn_webview_btn_close = 0x7f080063;
		public static final int fn_webview_btn_forward = 0x7f080061;
		public static final int fn_webview_btn_refresh = 0x7f080062;
		public static final int fnsdk_progressbar = 0x7f08005e;
		public static final int fnsdk_webview = 0x7f08005d;
		public static final int fnsdk_webview_frame = 0x7f08005b;
		public static final int fnsdk_webview_helper = 0x7f08005c;
		public static final int video_fullView = 0x7f08005f;
	}
	
	public static final class drawable {
		public static final int base_login_loading_circle = 0x7f020055;
		public static final int base_login_loading_text = 0x7f020056;
		public static final int fnsdk_demo_app_icon = 0x7f020057;
		public static final int fnsdk_loading_circle = 0x7f020058;
		public static final int fnsdk_loading_text = 0x7f020059;
		public static final int fnsdk_webview_btn_back = 0x7f02005a;
		public static final int fnsdk_webview_btn_back_red = 0x7f02005b;
		public static final int fnsdk_webview_btn_back_selector = 0x7f02005c;
		public static final int fnsdk_webview_btn_back_white = 0x7f02005d;
		public static final int fnsdk_webview_btn_close_red = 0x7f02005e;
		public static final int fnsdk_webview_btn_close_selector = 0x7f02005f;
		public static final int fnsdk_webview_btn_close_white = 0x7f020060;
		public static final int fnsdk_webview_btn_forward = 0x7f020061;
		public static final int fnsdk_webview_btn_forward_red = 0x7f020062;
		public static final int fnsdk_webview_btn_forward_selector = 0x7f020063;
		public static final int fnsdk_webview_btn_forward_white = 0x7f020064;
		public static final int fnsdk_webview_btn_refresh = 0x7f020065;
		public static final int fnsdk_webview_btn_refresh_red = 0x7f020066;
		public static final int fnsdk_webview_btn_refresh_selector = 0x7f020067;
		public static final int fnsdk_webview_btn_refresh_white = 0x7f020068;
		public static final int fnsdk_webview_progressbar = 0x7f020069;
		public static final int pay_real_name_notice = 0x7f020074;
		public static final int pay_real_name_reset = 0x7f020075;
		public static final int pay_real_name_shengfen = 0x7f020076;
		public static final int pay_real_name_tips = 0x7f020077;
		public static final int pay_real_name_username = 0x7f020078;
	}

}
