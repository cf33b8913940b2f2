/*
 * Three text fields with getters and setters and no checks; nothing ties EndDate to Startdate or
 * StartMonth. A caller must keep them consistent and compare them itself, since string order
 * differs from date order: "2018.3.10" sorts before "2018.3.5".
 */
package com.telnoza.android.bean;

/**
 * A chosen booking month and date range, such as "2018.3" and "2018.3.5"; built in code.
 */
public class CalenderDateModel {

    private String StartMonth;
    private String Startdate;
    private String EndDate;

    public String getStartMonth() {
        return StartMonth;
    }

    public void setStartMonth(String StartMonth) {
        this.StartMonth = StartMonth;
    }

    public String getStartdate() {
        return Startdate;
    }

    public void setStartdate(String Startdate) {
        this.Startdate = Startdate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    @Override
    public String toString() {
        return "CalenderDateModel{" +
                "StartMonth='" + StartMonth + '\'' +
                ", Startdate='" + Startdate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                '}';
    }
}
