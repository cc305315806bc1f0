package com.jalretro.ads.sxtoponads;

public final class R {
    private R() {}

    public static final class xml {
        public static final int anythink_bk_gdt_file_path = 2131820544;
        public static final int anythink_bk_sigmob_file_path = 2131820545;
        public static final int anythink_bk_tt_file_path = 2131820546;
        public static final int network_security_config = 2131820553;

        private xml() {}
    }

    public static final class string {
        public static final int sig_ad = 2131624151;
        public static final int sig_back = 2131624152;
        public static final int sig_close = 2131624153;
        public static final int sig_close_ad_cancel = 2131624154;
        public static final int sig_close_ad_message = 2131624155;
        public static final int sig_close_ad_ok = 2131624156;
        public static final int sig_close_ad_title = 2131624157;
        public static final int sig_close_args = 2131624158;
        public static final int sig_skip_ad_args = 2131624159;
        public static final int sig_skip_args_1 = 2131624160;
        public static final int sig_skip_args_2 = 2131624161;

        private string() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492865;
        public static final int ic_launcher_round = 2131492866;

        private mipmap() {}
    }

    public static final class layout {
        public static final int native_ad_item = 2131427626;

        private layout() {}
    }

    public static final class id {
        public static final int native_ad_content_image_area = 2131231759;
        public static final int native_ad_desc = 2131231760;
        public static final int native_ad_from = 2131231761;
        public static final int native_ad_image = 2131231762;
        public static final int native_ad_install_btn = 2131231763;
        public static final int native_ad_logo = 2131231764;
        public static final int native_ad_title = 2131231765;
        public static final int native_self_adlogo = 2131231766;
        public static final int splashContainer = 2131231886;

        private id() {}
    }

    public static final class drawable {
        public static final int ad_logo = 2131165276;

        private drawable() {}
    }
}
