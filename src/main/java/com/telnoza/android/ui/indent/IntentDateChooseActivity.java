/*
 * Builds a list of three date ranges for consecutive months, starting from today. onCreate reads
 * today's year, month and day from the shared Calendar field, then calls getPerFirstDayOfMonth.
 * That call moves the given Calendar forward to the first day of the following month and returns
 * it as text, and parsing that text and repeating once more yields the second and third months.
 * Each month becomes a CalenderDateModel with a start, an end and a month label, and the three
 * models feed the IndentDateAdapter on the list.
 */
package com.telnoza.android.ui.indent;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.IndentDateAdapter;
import com.telnoza.android.bean.CalenderDateModel;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.ui.BaseActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class IntentDateChooseActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.indent_date)
    MyListView indentDate;
    /**
     * Holds the current time when the activity is created; onCreate advances it in place to the
     * first day of next month, so after onCreate it no longer means today.
     */
    Calendar c = Calendar.getInstance();
    IndentDateAdapter adapter;

    /**
     * Holds three entries once onCreate succeeds, in month order: the rest of the current month,
     * all of next month, then all of the month after.
     */
    private List<CalenderDateModel> dateModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_date_choose);
        ButterKnife.bind(this);
        title.setText("日期选择");
        dateModels = new ArrayList<>();
        // These reads must come before getPerFirstDayOfMonth is called below, because that call
        // changes c; read afterwards they would describe next month.
        int nowYear = this.c.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added to get the usual 1 to 12 numbering.
        int nowMonth = this.c.get(Calendar.MONTH) + 1;
        int nowDate = this.c.get(Calendar.DATE);
        // Number of days in the current month (28 to 31), used as the end day of the first range.
        int lastDate = this.c.getActualMaximum(Calendar.DATE);
        String firstdate = getPerFirstDayOfMonth(c);
        Calendar calendar = new GregorianCalendar();
        DateFormat dft = new SimpleDateFormat(
                "yyyy-MM-dd");
        try {
            // Parsing the yyyy-MM-dd text gives a fresh Calendar at midnight of next month's first
            // day, so the day read below is 1. In the last month of a year, add has already rolled
            // the year forward, so the year here is nowYear plus one.
            calendar.setTime(dft.parse(firstdate));
            int secondYear = calendar.get(Calendar.YEAR);
            int secondMonth = calendar.get(Calendar.MONTH) + 1;
            int secondDate = calendar.get(Calendar.DATE);
            int SecondlastDate = calendar.getActualMaximum(Calendar.DATE);
            // Parts are joined with dots and no zero padding; if today is the 5th of month 3, a
            // 31-day month, the first range runs from year.3.5 to year.3.31 with the label year.3.
            String firstmonth = nowYear + "." + nowMonth + "." + nowDate;
            String startmonth = nowYear + "." + nowMonth + "." + lastDate;
            String firstweek = nowYear + "." + nowMonth;
            String secondmonth = secondYear + "." + secondMonth + "." + secondDate;
            String endmonth = secondYear + "." + secondMonth + "." + SecondlastDate;
            String secondweek = secondYear + "." + secondMonth;

            // This call moves calendar itself on to the month after next; the second-month strings
            // above were built first, so they are not affected.
            String thirdDate = getPerFirstDayOfMonth(calendar);
            Calendar calendar1 = new GregorianCalendar();
            calendar1.setTime(dft.parse(thirdDate));
            int thirdYear = calendar1.get(Calendar.YEAR);
            int thirdMonth = calendar1.get(Calendar.MONTH) + 1;
            int thirdDate1 = calendar1.get(Calendar.DATE);
            int ThirdlastDate = calendar1.getActualMaximum(Calendar.DATE);

            String thirdmonth = thirdYear + "." + thirdMonth + "." + thirdDate1;
            String lastmonth = thirdYear + "." + thirdMonth + "." + ThirdlastDate;
            String thirdweek = thirdYear + "." + thirdMonth;

            CalenderDateModel calenderDateModel = new CalenderDateModel();
            calenderDateModel.setStartdate(firstmonth);
            calenderDateModel.setEndDate(startmonth);
            calenderDateModel.setStartMonth(firstweek);

            dateModels.add(calenderDateModel);

            CalenderDateModel calenderDateModel1 = new CalenderDateModel();
            calenderDateModel1.setStartdate(secondmonth);
            calenderDateModel1.setEndDate(endmonth);
            calenderDateModel1.setStartMonth(secondweek);

            dateModels.add(calenderDateModel1);

            CalenderDateModel calenderDateModel2 = new CalenderDateModel();
            calenderDateModel2.setStartdate(thirdmonth);
            calenderDateModel2.setEndDate(lastmonth);
            calenderDateModel2.setStartMonth(thirdweek);

            dateModels.add(calenderDateModel2);

            // Reached only when both parses succeed; on a ParseException the list gets no adapter
            // and stays empty.
            adapter = new IndentDateAdapter(IntentDateChooseActivity.this, dateModels,IntentDateChooseActivity.this);
            indentDate.setAdapter(adapter);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Changes the Calendar it is given: it adds one month, sets the day to that month's first day,
     * and returns the day as yyyy-MM-dd. Adding before setting the day matters, because from the
     * 31st add clamps to the last day of a shorter month, and the day is then reset to 1 either
     * way.
     */
    public static String getPerFirstDayOfMonth(Calendar c) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        c.add(Calendar.MONTH, 1);//加一个月
        c.set(Calendar.DATE, c.getActualMinimum(Calendar.DATE));//设置为该月第一天
        String first = sdf.format(c.getTime());
        return first;

    }

    /**
     * Bound to the back button; it only closes this screen.
     */
    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }
}
