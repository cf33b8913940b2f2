/*
 * Renders one month calendar per list entry and turns a day tap into a chosen order date. Each
 * getView configures the row's CalendarView from the entry's month and date bounds, with the date
 * from cDate as both initial month and single selected day. A tap formats the day, keeps it in
 * choosetime, saves it to the shared preferences file ordertime under key time and finishes the
 * hosting activity. The caller therefore reads the choice from those preferences rather than from
 * this adapter.
 */
package com.telnoza.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.CalenderDateModel;
import com.telnoza.android.calendarview.bean.DateBean;
import com.telnoza.android.calendarview.listener.OnSingleChooseListener;
import com.telnoza.android.calendarview.utils.CalendarUtil;
import com.telnoza.android.calendarview.weiget.CalendarView;
import com.telnoza.android.calendarview.weiget.WeekView;

import java.util.List;

public class IndentDateAdapter extends BaseAdapter {
    private Context context;
    private int selectedPosition = 0;
    Activity activity;
    String choosetime="";
    private List<CalenderDateModel> listBeans;
    //初始化时间
    private int[] cDate = CalendarUtil.getCurrentDate();

    public IndentDateAdapter(Context context, List<CalenderDateModel> listBeans,Activity activity) {
        this.context = context;
        this.activity=activity;
        this.listBeans = listBeans;
    }

    public String getChoosetime() {
        return choosetime;
    }

    public void setChoosetime(String choosetime) {
        this.choosetime = choosetime;
    }

    @Override
    public int getCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 设置被选中的position
    public void clearSelection(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder viewHolder = null;
        if (convertView == null) {
            viewHolder = new Holder();
            convertView = View.inflate(context, R.layout.indent_date_item, null);
            viewHolder.day=convertView.findViewById(R.id.day);
            viewHolder.calendar=convertView.findViewById(R.id.calendar);
            viewHolder.weekView=convertView.findViewById(R.id.week);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }

        int postionflag = selectedPosition;
        String startdate= listBeans.get(position).getStartdate();
        String enddata= listBeans.get(position).getEndDate();
        String startmonth= listBeans.get(position).getStartMonth();
        // Start and end month are both the entry's month, so each calendar covers that one month,
        // with startdate and enddata passed as the bounds of the disable range; cDate was read
        // once when the adapter was built, so a list kept open past midnight still marks the
        // earlier day.
        viewHolder.calendar
                .setStartEndDate(startmonth, startmonth)
                .setDisableStartEndDate(startdate, enddata)
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                .init();
        // Heading built from the month string, e.g. "yyyy.M" becomes "yyyy年M月".
        viewHolder.day.setText(startmonth.replace(".","年")+"月");
        // The listener is replaced on every bind; it ignores position and uses only the tapped
        // DateBean.
        viewHolder.calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // solar is read as year, month and day in that order, giving text such as
                // yyyy年M月d日.
                String s=date.getSolar()[0]+"年"+date.getSolar()[1]+"月"+date.getSolar()[2]+"日";
                setChoosetime(s);
                // Mode 0 keeps the file private to the app.
                SharedPreferences sp = activity.getSharedPreferences("ordertime", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("time",s);
                // commit writes synchronously, so the value is stored before finish() closes the
                // activity.
                editor.commit();
                activity.finish();
            }
        });


        return convertView;
    }

    private static class Holder {
        public TextView day;
        CalendarView calendar;
        WeekView weekView;
    }
}
