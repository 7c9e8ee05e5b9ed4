package com.lanvelor.fnsdk.test.tool.voice;

public final class R {
	
    public static final class attr {
    }
    
    public static final class id {
        public static final int fn_btn_download=0x7f080004;
        public static final int fn_btn_select=0x7f080002;
        public static final int fn_btn_tomp3=0x7f080005;
        public static final int fn_btn_tomp3_adv=0x7f080006;
        public static final int fn_btn_upload=0x7f080003;
        public static final int fn_edt_input=0x7f080001;
        public static final int fn_tv_msg=0x7f080007;
    }
    
    public static final class layout {
        public static final int fnsdk_demo_activity_main=0x7f030000;
    }
    
    public static final class drawable {
        public static final int fnsdk_demo_app_icon=0x7f020057;
    }
    
}
