/*
 * Adds a fixed divider layout as a ListView header; the layout has no bound views.
 */
package com.telnoza.android.smoothlistview1;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.telnoza.android.R;

public class HeaderDividerView extends AbsHeaderView<String>
{
	public HeaderDividerView (Activity activity)
	{
		super(activity);
	}

	/**
	 * The data argument is ignored, and each call inflates and adds a new divider.
	 */
	@Override protected void getView (String data, ListView listView)
	{
		View header = mInflate.inflate(R.layout.header_divider_layout, listView, false);
		listView.addHeaderView(header);
	}
}
