/*
 * Full-screen popup that offers hour choices from 10 to 24 in a grid. Picking an hour highlights
 * it through the adapter, forwards the click to the caller's listener and closes the popup;
 * releasing a touch above the content area also closes it.
 */
package com.telnoza.android.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ChooseHourAdapter;
import com.telnoza.android.common.tools.Util;

import java.util.ArrayList;
import java.util.List;

public class ChooseHourPopWindow extends PopupWindow {
	private View view;
	private GridView gridView;
	private Context mContext;
	private List<String> list = new ArrayList<String>();

	ChooseHourAdapter adapter;

	public ChooseHourPopWindow(Context context, final AdapterView.OnItemClickListener itemsOnClick) {

		view = LayoutInflater.from(context).inflate(R.layout.choose_hour, null);
		gridView = (GridView) view.findViewById(R.id.order_hour);


		// There are fifteen labels, so position p stands for hour 10 + p; for example, position 2
		// is 12点.
		list.add("10点");
		list.add("11点");
		list.add("12点");
		list.add("13点");
		list.add("14点");
		list.add("15点");
		list.add("16点");
		list.add("17点");
		list.add("18点");
		list.add("19点");
		list.add("20点");
		list.add("21点");
		list.add("22点");
		list.add("23点");
		list.add("24点");


		adapter = new ChooseHourAdapter(context, list, "1");
		gridView.setAdapter(adapter);       //设置GirdView布局

		// Sized after setAdapter so the helper can measure the adapter's items.
		Util.setGridViewHeightBasedOnChildrens(gridView);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				// The selection is marked before the caller sees the click; itemsOnClick may be
				// null, and the popup closes either way.
				adapter.clearSelection(position);
				if (itemsOnClick != null) {
					itemsOnClick.onItemClick(adapterView, view, position, l);
				}
				dismiss();
			}
		});

		this.setOutsideTouchable(true);
		view.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// A release whose y lies above the top of pop_layout closes the popup; the
				// listener returns true, so it consumes every touch on the root view.
				int height = view.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height)
						dismiss();
				}

				return true;
			}
		});

		this.setContentView(view);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);

		this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
		this.setAnimationStyle(R.style.take_photo_anim);

	}
}
