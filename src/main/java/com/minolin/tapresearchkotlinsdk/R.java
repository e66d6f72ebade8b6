package com.minolin.tapresearchkotlinsdk;

public final class R {

    private R() {
        // Prevent instantiation
    }

    public static final class string {
        private string() {}

        public static final int BASE_URL = 2132017152;
        public static final int LOCAL_BASE_URL = 2132017153;
        public static final int reload = 2132018169;
        public static final int rotate = 2132018238;
        public static final int landscape = 2132017794;
        public static final int portrait = 2132018106;
    }

    public static final class drawable {
        private drawable() {}
        public static final int baseline_arrow_back_18 = 2131230863;
        public static final int baseline_arrow_back_20 = 2131230864;
        public static final int baseline_arrow_back_24 = 2131230865;
        public static final int baseline_arrow_back_36 = 2131230866;
        public static final int baseline_arrow_back_black_48 = 2131230871;
        public static final int baseline_arrow_back_black_18 = 2131230867;
        public static final int baseline_arrow_back_black_20 = 2131230868;
        public static final int baseline_arrow_back_black_24 = 2131230869;
        public static final int baseline_arrow_back_black_36 = 2131230870;
        public static final int ic_reload_black_24dp = 2131231044;
        public static final int mobile_devices_rotate = 2131231099;
    }

    public static final class style {
        private style() {}
        public static final int Theme_MinoLin_Translucent = 2132083456;
        public static final int DialogAnimation = 2132082994;
        public static final int QuickQuestionsAnimation = 2132083091;
    }

    public static final class anim {
        private anim() {}
        public static final int tap_research_fade_in = 2130772029;
        public static final int tap_research_fade_out = 2130772030;
        public static final int tap_research_slide_down = 2130772031;
        public static final int tap_research_slide_up = 2130772032;
    }

    public static final class raw {
        private raw() {}
        public static final int mock_qq_config = 2131951641;
    }

    public static final class bool {
        private bool() {}
        public static final int isTablet = 2131034119;
    }
}
