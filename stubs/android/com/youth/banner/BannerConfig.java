// Stand-in for the banner library's BannerConfig (indicator style constants).
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
}
