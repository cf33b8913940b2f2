/*
 * Flattens sections into one ListView position space in which each section takes one header row
 * followed by its items. getCount, isSectionHeader, getSectionForPosition and
 * getPositionInSectionForPosition rescan the sections from the start on every call, using
 * getSectionCount and getCountForSection. The final ListView methods then route a position to
 * getSectionHeaderView or getItemView, so subclasses answer only in section terms.
 */
package com.telnoza.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telnoza.android.view.PinnedHeaderListView;

/**
 * 分组列表适配器：每个分组先占一行标题，再跟着它的条目。
 * 例如两个分组各有 3 条和 5 条时，位置 0 和 4 是标题，共 10 行。
 */
public abstract class SectionedBaseAdapter extends BaseAdapter implements PinnedHeaderListView.PinnedSectionedHeaderAdapter {

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public final int getCount() {
        int count = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            // The +1 counts the header row of each section.
            count += getCountForSection(i) + 1;
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        // 标题行没有条目，返回 null
        if (isSectionHeader(position)) {
            return null;
        }
        return getItem(getSectionForPosition(position), getPositionInSectionForPosition(position));
    }

    @Override
    public final long getItemId(int position) {
        if (isSectionHeader(position)) {
            // Header rows get id -1, and the subclass id method is never called for them.
            return -1;
        }
        return getItemId(getSectionForPosition(position), getPositionInSectionForPosition(position));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        if (isSectionHeader(position)) {
            return getSectionHeaderView(section, convertView, parent);
        }
        return getItemView(section, getPositionInSectionForPosition(position), convertView, parent);
    }

    @Override
    public final int getItemViewType(int position) {
        // 标题和条目分开复用，否则 convertView 会被错用到另一种布局
        return isSectionHeader(position) ? 1 : 0;
    }

    @Override
    public final int getViewTypeCount() {
        // Matches the two values getItemViewType returns: 1 for headers and 0 for items.
        return 2;
    }

    @Override
    public boolean isSectionHeader(int position) {
        int start = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            // Example with sizes 3 and 5: the starts are 0 and 4, so 0 and 4 are headers. Position
            // 2 passes both checks at start 0, then is below start 4 and returns false.
            if (position == start) {
                return true;
            }
            if (position < start) {
                return false;
            }
            start += getCountForSection(i) + 1;
        }
        return false;
    }

    @Override
    public int getSectionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            int next = start + getCountForSection(i) + 1;
            if (position >= start && position < next) {
                return i;
            }
            start = next;
        }
        // A position past the last row falls back to section 0.
        return 0;
    }

    /**
     * 位置在分组内的序号，标题行返回 -1。
     */
    public int getPositionInSectionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            int next = start + getCountForSection(i) + 1;
            if (position >= start && position < next) {
                // The header row is subtracted too: with sizes 3 and 5, position 6 gives 6 - 4 - 1
                // = 1.
                return position - start - 1;
            }
            start = next;
        }
        return 0;
    }

    @Override
    public int getSectionHeaderViewType(int section) {
        return 0;
    }
}
