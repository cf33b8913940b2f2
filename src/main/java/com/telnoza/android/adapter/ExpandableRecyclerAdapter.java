/*
 * Keeps a flat list in which each TYPE_HEADER item starts a group that runs until the next header,
 * and shows only the rows of expanded groups. setItems replaces allItems, expands every group and
 * shows everything. A click on a header bound through HeaderViewHolder.bind calls toggle, which
 * flips that header in collapsed and rebuilds visibleItems by walking allItems. Positions from
 * RecyclerView index visibleItems, not allItems.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可折叠列表适配器：类型为 TYPE_HEADER 的条目是分组标题，其后到下一个标题之前的条目是它的子项。
 * 点标题收起或展开它的子项，visibleItems 是当前显示的行。
 */
public abstract class ExpandableRecyclerAdapter<T extends ExpandableRecyclerAdapter.ListItem>
        extends RecyclerView.Adapter<ExpandableRecyclerAdapter.ViewHolder> {

    /**
     * Any other ItemType counts as a child row; getItemViewType returns ItemType as is, so
     * subclasses pick layouts by it.
     */
    public static final int TYPE_HEADER = 1000;

    protected Context mContext;
    protected List<T> allItems = new ArrayList<>();
    protected List<T> visibleItems = new ArrayList<>();
    /**
     * 收起的标题（按在 allItems 中的对象记）
     */
    private List<T> collapsed = new ArrayList<>();

    public ExpandableRecyclerAdapter(Context context) {
        mContext = context;
    }

    public static class ListItem {
        public int ItemType;

        public ListItem(int itemType) {
            this.ItemType = itemType;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public class HeaderViewHolder extends ViewHolder {
        ImageView arrow;
        LRecyclerView list;

        public HeaderViewHolder(View view, ImageView arrow, LRecyclerView list) {
            super(view);
            this.arrow = arrow;
            this.list = list;
        }

        public void bind(int position) {
            final T item = visibleItems.get(position);
            if (arrow != null) {
                // A collapsed header turns the arrow to -90 degrees and an expanded one back to 0;
                // the reset is needed because holders are reused.
                arrow.setRotation(collapsed.contains(item) ? -90f : 0f);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(item);
                }
            });
        }
    }

    protected View inflate(int layoutRes, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layoutRes, parent, false);
    }

    public void setItems(List<T> items) {
        // The given list is kept by reference and null becomes empty; all collapse state is
        // dropped, so each group starts expanded.
        allItems = items == null ? new ArrayList<T>() : items;
        collapsed.clear();
        visibleItems = new ArrayList<>(allItems);
        notifyDataSetChanged();
    }

    private void toggle(T header) {
        if (collapsed.contains(header)) {
            collapsed.remove(header);
        } else {
            collapsed.add(header);
        }
        // 按收起状态重新算一遍显示的行
        List<T> shown = new ArrayList<>();
        // Items before the first header stay visible because hide starts false. Example: H1, a, b,
        // H2, c with H1 collapsed gives H1, H2, c.
        boolean hide = false;
        for (T item : allItems) {
            if (item.ItemType == TYPE_HEADER) {
                hide = collapsed.contains(item);
                shown.add(item);
            } else if (!hide) {
                shown.add(item);
            }
        }
        visibleItems = shown;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).ItemType;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }
}
