/*
 * Single-method callback that hands an int page position to its implementer through
 * setCurrentItem.
 */
package com.telnoza.android.listenter;

public interface ViewPagerListener {

    /**
     * 設置CurrentItem
     *
     * @param currentItem
     */
    void setCurrentItem(int currentItem);
}
