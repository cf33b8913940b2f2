/*
 * Base fragment that subclasses extend for shared helpers: a per-key double-tap guard, a loading
 * dialog behind the ProgressDialogShowing interface, font application once the activity exists,
 * and soft-keyboard hiding. mContext is set only between attach and detach, and the click-time map
 * exists only between onActivityCreated and onDestroy.
 */
package com.telnoza.android.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.inputmethod.InputMethodManager;

import com.telnoza.android.util.FontHelper;
import com.telnoza.android.util.ProgressDialogShowing;
import com.telnoza.android.widgets.LoadingDialog;

/**
 * Fragment基础类，重用代码请继承这里
 */
public class BaseFragment extends Fragment implements ProgressDialogShowing {

	protected Context mContext;

	private LoadingDialog progressDialog;

	/**
	 * Holds the last click time per key; it is null outside onActivityCreated to onDestroy, so
	 * checkClick may be used only in that window.
	 */
	private SparseArray<Long> lastClickTimes;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		lastClickTimes = new SparseArray<Long>();
		FontHelper.applyFont(getActivity(), this.getView());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		lastClickTimes = null;
	}


	/**
	 * 防止重复点击
	 * 
	 * @param key
	 * @return true 允许操作
	 */
	public boolean checkClick(int key) {

		// The new time is stored before the comparison, so steady tapping keeps sliding the
		// window: taps at 0, 500 and 1000 ms pass only the first, since each gap is 500 ms.
		Long lastTime = lastClickTimes.get(key);

		Long nowTime = System.currentTimeMillis();

		lastClickTimes.put(key, nowTime);

		if (lastTime == null || (nowTime - lastTime) >= 800) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void show() {

		// A dialog instance is fetched only when none is showing, so repeated calls do not stack
		// dialogs.
		if (!isShowing()) {

			progressDialog = LoadingDialog.getInstance(getActivity());
		}
	}

	@Override
	public boolean isShowing() {

		if (null == progressDialog) {

			return false;
		}
		if (progressDialog.isShowing()) {

			return true;
		} else {
			// Drops a reference to a dialog that has already closed, so the next show fetches a
			// fresh one.
			progressDialog = null;
			return false;
		}
	}

	@Override
	public void dismiss() {
		if (isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		mContext = context;
	}

	@Override
	public void onDetach() {
		super.onDetach();

		mContext = null;
	}

	/**
	 * biding data
	 * 
	 * @return
	 */
	public static Bundle getBundle(){

		Bundle bundle = new Bundle();

		return bundle;
	}

	/**
	 * 隐藏软键盘
	 * @param activity
	 */
	protected void dismissSoftKeyboard(Activity activity) {

		// Failures such as no focused view are caught and printed, so hiding the keyboard never
		// throws to the caller.
		try {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

}
