package belmenex.com.rateview;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static final int arrowColor = 2130968646;
        public static final int arrowHeight = 2130968648;
        public static final int backgroundColor = 2130968661;
        public static final int customHeight = 2130968952;
        public static final int first_value_background_color = 2130969074;
        public static final int greenColor = 2130969125;
        public static final int pipeColor = 2130969600;
        public static final int pipeWidth = 2130969601;
        public static final int redColor = 2130969686;
        public static final int second_value_background_color = 2130969713;
        public static final int textColor = 2130969909;
        public static final int textFont = 2130969915;
        public static final int textPunto = 2130969923;
        public static final int textSize = 2130969924;
    }
    public static final class id {
        private id() {}
        public static final int layoutMTXRateView_progress = 2131362545;
        public static final int mtx_rate_view_empty_view = 2131362770;
        public static final int mtx_rate_view_linearlayout_root = 2131362771;
        public static final int mtx_rate_view_linearlayout_values_container = 2131362772;
    }
    public static final class layout {
        private layout() {}
        public static final int layout_mtx_rate_view = 2131558643;
    }
    public static final class styleable {
        private styleable() {}
        public static final int[] MTXRateView = { 2130969074, 2130969713 };
        public static final int MTXRateView_first_value_background_color = 0;
        public static final int MTXRateView_second_value_background_color = 1;
        public static final int[] RateCustomView = { 2130968646, 2130968648, 2130968661, 2130968952, 2130969125, 2130969600, 2130969601, 2130969686, 2130969909, 2130969912, 2130969915, 2130969923, 2130969924 };
        public static final int RateCustomView_arrowColor = 0;
        public static final int RateCustomView_arrowHeight = 1;
        public static final int RateCustomView_backgroundColor = 2;
        public static final int RateCustomView_customHeight = 3;
        public static final int RateCustomView_greenColor = 4;
        public static final int RateCustomView_pipeColor = 5;
        public static final int RateCustomView_pipeWidth = 6;
        public static final int RateCustomView_redColor = 7;
        public static final int RateCustomView_textColor = 8;
        public static final int RateCustomView_textDrawOffset = 9;
        public static final int RateCustomView_textFont = 10;
        public static final int RateCustomView_textPunto = 11;
        public static final int RateCustomView_textSize = 12;
    }
}
