/*
 * Card gallery that wraps a GalleryView fed by an inner adapter over the view's own card list.
 * setImages replaces that list and notifies the adapter. getView builds each card's views in code
 * once and rebinds them from a CardItem when a view is recycled.
 */
package com.telnoza.android.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoza.android.cloudadapter.CardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片画廊：每张卡片是一张图、数量和说明，一次滑动换一张（GalleryView）。
 */
public class MyGalleryView extends FrameLayout {
    /**
     * setImages copies entries into this list, so later changes to the caller's list are not seen
     * until setImages runs again.
     */
    private final List<CardItem> cards = new ArrayList<>();
    private final CardAdapter adapter = new CardAdapter();

    public MyGalleryView(Context context) {
        super(context);
        init(context);
    }

    public MyGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        GalleryView gallery = new GalleryView(context);
        // 12dp converted to pixels and truncated: density 1.5 gives 18px.
        gallery.setSpacing((int) (12 * getResources().getDisplayMetrics().density));
        gallery.setAdapter(adapter);
        addView(gallery, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 换掉全部卡片。
     */
    public void setImages(List<CardItem> items) {
        cards.clear();
        // A null list simply empties the gallery.
        if (items != null) {
            cards.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }

    private class CardAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public Object getItem(int position) {
            return cards.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they follow the current list order.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            // convertView is taken to be a card built below. Children are read by index, so the
            // addView order (image 0, count 1, description 2) must match the bindings after it.
            LinearLayout card = (LinearLayout) convertView;
            if (card == null) {
                card = new LinearLayout(context);
                card.setOrientation(LinearLayout.VERTICAL);
                card.setGravity(Gravity.CENTER_HORIZONTAL);
                card.setBackgroundColor(Color.WHITE);
                // Each card is 200dp wide and holds a 120dp square image; at density 3 that is
                // 600px and 360px.
                card.setLayoutParams(new Gallery.LayoutParams((int) (200 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
                card.addView(new ImageView(context), new LinearLayout.LayoutParams((int) (120 * density), (int) (120 * density)));
                TextView count = new TextView(context);
                count.setTextColor(0xff333333);
                count.setTextSize(16);
                card.addView(count);
                TextView text = new TextView(context);
                text.setTextColor(0xff999999);
                text.setTextSize(12);
                card.addView(text);
            }
            // Runs for new and recycled cards alike, so every view shows its current item.
            CardItem item = cards.get(position);
            ((ImageView) card.getChildAt(0)).setImageResource(item.getImageRes());
            ((TextView) card.getChildAt(1)).setText(item.getCount());
            ((TextView) card.getChildAt(2)).setText(item.getDescription());
            return card;
        }
    }
}
