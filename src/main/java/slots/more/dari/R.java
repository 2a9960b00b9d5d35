package slots.more.dari;

public final class R {
    public static final class drawable {
        public static final int app_banner = 0x7f070059;
        public static final int app_icon = 0x7f07005a;
    }

    public static final class layout {
        public static final int activity_prv = 0x7f0a001e;
    }

    public static final class id {
        public static final int webView = 0x7f0800ca;
    }

    public static final class string {
        public static final int app_name = 0x7f0e001d;
    }

    public static final class style {
        public static final int UnityThemeSelector = 0x7f0f0123;
        public static final int UnityThemeSelector_Translucent = 0x7f0f0124;
    }
}
