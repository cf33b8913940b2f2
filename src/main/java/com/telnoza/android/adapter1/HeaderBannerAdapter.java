/*
 * Pages a list of ImageViews in a ViewPager as an endless loop. getCount reports Integer.MAX_VALUE
 * whenever there is at least one image. instantiateItem maps every position back onto the list and
 * re-attaches that shared ImageView.
 */
package com.telnoza.android.adapter1;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 头部效果图片适配
 */
public class HeaderBannerAdapter extends PagerAdapter {
    private List<ImageView> ivList;
    private int count;

    public HeaderBannerAdapter(List<ImageView> ivList) {
        this.ivList = ivList;
        if(this.ivList != null){
            count = this.ivList.size();
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Wraps the huge virtual position onto the real list; with 3 images, position 7 gives
        // index 7 % 3 = 1.
        int newPosition = position % count;
        ImageView iv = ivList.get(newPosition);
        // The same ImageView serves many positions, so it is detached from the container before
        // being added again.
        container.removeView(iv);
        container.addView(iv);

        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getCount() {
        // A null or empty list leaves count at 0, so the pager never calls instantiateItem and the
        // modulo by zero is never reached.
        return count > 0 ? Integer.MAX_VALUE : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
