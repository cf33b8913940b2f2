package com.pelveto;

public final class R {
    public static final class attr {
        public static final int animInterval = 2130968616;
    }

    public static final class string {
        public static final int app_name = 2131689520;
    }

    public static final class styleable {
        public static final int[] VerticalRollingTextView = {16842901, 16842904, 16842923, 16843091, 16843160, 2130968616, 2130968823, 2130968907, 2130968931};
        public static final int VerticalRollingTextView_android_duration = 4;
        public static final int VerticalRollingTextView_android_ellipsize = 2;
        public static final int VerticalRollingTextView_android_maxLines = 3;
        public static final int VerticalRollingTextView_android_textColor = 1;
        public static final int VerticalRollingTextView_android_textSize = 0;
        public static final int VerticalRollingTextView_animInterval = 5;
        public static final int VerticalRollingTextView_itemCount = 6;
        public static final int VerticalRollingTextView_maxTextSize = 7;
        public static final int VerticalRollingTextView_minTextSize = 8;
    }
}
