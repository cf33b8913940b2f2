/*
 * Wraps a single int Score in a DataBean next to Code, Message, Description and LogEnabled, with
 * plain accessors and no checks. toString nests DataBean.toString, so printing the outer object
 * shows the score as well.
 */
package com.telnoza.android.bean;

public class IntegrationInfo {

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
        return "IntegrationInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Score defaults to 0 when never set, so a missing score and a real zero look the same. A null
     * Data prints as Data=null rather than as a DataBean.
     */
    public static class DataBean {

        private int Score;

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Score=" + Score +
                    '}';
        }
    }
}
