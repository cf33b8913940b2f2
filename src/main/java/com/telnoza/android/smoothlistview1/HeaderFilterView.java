/*
 * Adds a header holding a FilterView to a ListView and returns that view through getFilterView;
 * the data argument is not used.
 */
package com.telnoza.android.smoothlistview1;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoza.android.R;

public class HeaderFilterView extends AbsHeaderView<Object>
{
	@BindView(R.id.fake_filterView)
	FilterView fakeFilterView;

	public HeaderFilterView (Activity activity)
	{
		super(activity);
	}

	@Override protected void getView (Object data, ListView listView)
	{
		View view = mInflate.inflate(R.layout.header_filter_layout, listView, false);
		ButterKnife.bind(this,view);
		listView.addHeaderView(view);
	}

	/**
	 * Returns null until getView has bound the header.
	 */
	public FilterView getFilterView(){
		return fakeFilterView;
	}



}
