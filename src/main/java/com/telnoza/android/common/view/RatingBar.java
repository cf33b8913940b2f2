/*
 * Shows five stars, each built as an off star under a left-clipped on star, so a ClipDrawable
 * level can draw any fraction of a star. setStar spreads a clamped score across the stars. Clicks
 * only work after a listener is set, and setting one also turns clickability on.
 */
package com.telnoza.android.common.view;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 五颗星的评分条。setStar 可显示半颗（按比例填充）；设置了 OnRatingChangeListener 后可点击评分，
 * 点第 n 颗即 n 分。
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    public interface OnRatingChangeListener {
        void onRatingChange(int RatingCount);
    }

    private OnRatingChangeListener onRatingChangeListener;
    private float star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            // One-based, so tapping the first star gives a score of 1.
            final int count = i + 1;
            ImageView image = new ImageView(context);
            image.setImageDrawable(newStar());
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRatingChangeListener != null) {
                        setStar(count);
                        onRatingChangeListener.onRatingChange(count);
                    }
                }
            });
            // Stars start non-clickable; setOnRatingChangeListener switches them on or off.
            image.setClickable(false);
            addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setStar(0);
    }

    private Drawable newStar() {
        Drawable off = ContextCompat.getDrawable(getContext(), android.R.drawable.star_off);
        Drawable on = ContextCompat.getDrawable(getContext(), android.R.drawable.star_on);
        // Layer 1 is the clip wrapper that setStar adjusts. Each call builds a new ClipDrawable,
        // so each star keeps its own level.
        return new LayerDrawable(new Drawable[]{off, new ClipDrawable(on, Gravity.LEFT, ClipDrawable.HORIZONTAL)});
    }

    /**
     * 0..5 分，超出按边界算；例如 3.5 为三颗满星加半颗
     */
    public void setStar(float star) {
        this.star = Math.max(0f, Math.min(STAR_COUNT, star));
        for (int i = 0; i < STAR_COUNT; i++) {
            // Per-star fill from 0 to 1. For example, 3.5 gives star index 3 a fill of 0.5 and
            // index 4 a fill of 0, and level 10000 shows the whole on star.
            float fill = Math.max(0f, Math.min(1f, this.star - i));
            // Assumes the first five children are the star ImageViews added in the constructor.
            LayerDrawable layers = (LayerDrawable) ((ImageView) getChildAt(i)).getDrawable();
            layers.getDrawable(1).setLevel(Math.round(fill * 10000));
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
        for (int i = 0; i < STAR_COUNT; i++) {
            getChildAt(i).setClickable(listener != null);
        }
    }
}
