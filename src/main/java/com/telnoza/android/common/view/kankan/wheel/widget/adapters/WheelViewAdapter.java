package com.telnoza.android.common.view.kankan.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * View-based wheel adapter. Implementations should reuse convertView when it is non-null rather
 * than build a new view, and must stop notifying an observer once it is unregistered.
 */
public interface WheelViewAdapter {
	
    /**
     * Gets items count
     * @return the count of wheel items
     */
    public int getItemsCount();
    
    /**
     * Get a View that displays an item located
     * @param index the item index
     * @param convertView a recycled view. Should be checked for null!
     * @param parent the parent view group
     * @return the view for item
     */
    public View getItem(int index, View convertView, ViewGroup parent);
    
    /**
     * Get a View that displays no items
     * @param convertView the recycled view. Should be checked for null!
     * @param parent the parent view group
     * @return the empty view
     */
    public View getEmptyItem(View convertView, ViewGroup parent);
    
    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     * @param observer the observer to be registered
     */
    public void registerDataSetObserver(DataSetObserver observer);
    
    /**
     * Unregister an observer that is called when changes happen to the data used by this adapter.
     * After the call the observer mustn't receive any notifications from adapter.
     * @param observer the observer to be unregistered
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
