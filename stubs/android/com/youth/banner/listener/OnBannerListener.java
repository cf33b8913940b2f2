// Stand-in for the banner library's OnBannerListener (0-based click position).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
