/*
 * Wraps a single review in the shared reply shape. Data is a DataBean that adds nothing to
 * CritiqueTopInfo.ListBean, so one review record type serves both the review list and this detail
 * reply, and a change to that type changes both.
 */
package com.telnoza.android.bean;

/**
 * One review in detail.
 */
public class OpoinoinDetailInfo {

    /**
     * Null until set; since DataBean overrides nothing, the text toString shows for it is whatever
     * CritiqueTopInfo.ListBean provides.
     */
    private DataBean Data;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object Description) {
        this.Description = Description;
    }

    public int getLogEnabled() {
        return LogEnabled;
    }

    public void setLogEnabled(int LogEnabled) {
        this.LogEnabled = LogEnabled;
    }

    @Override
    public String toString() {
        return "OpoinoinDetailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * The review record that the shop's review list (CritiqueTopInfo) holds.
     */
    public static class DataBean extends CritiqueTopInfo.ListBean {
    }
}
