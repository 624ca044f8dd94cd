package com.alnemex.yepukjyz;

public final class R {
    private R() {}

    public static final class drawable {
        public static int icon_1 = 2131231079;
        public static int icon_2 = 2131231080;
        public static int icon_3 = 2131231081;
        public static int icon_4 = 2131231082;
        public static int icon_5 = 2131231083;
        public static int icon_6 = 2131231084;
        public static int icon_7 = 2131231085;
        public static int launch_background = 2131231086;
        public static int splash = 2131231225;
        private drawable() {}
    }

    public static final class mipmap {
        public static int logo = 2131689472;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131886113;
        public static int installed_patch_id = 2131886202;
        private string() {}
    }

    public static final class xml {
        public static int network_security_config = 2132082689;
        private xml() {}
    }

    public static final class style {
        public static int LaunchTheme = 2131951812;
        public static int NormalTheme = 2131951813;
        private style() {}
    }
}
