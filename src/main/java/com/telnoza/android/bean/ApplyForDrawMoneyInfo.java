/*
 * Holds the response for one withdrawal request: the Data record plus Code, Message, Description
 * and LogEnabled, each with a getter and setter. DataBean inherits the list fields of
 * BalanceWithdrawInfo.ListBean and adds a status and the time of each step. Its toString puts its
 * own fields first and then whatever the parent's toString returns.
 */
package com.telnoza.android.bean;

/**
 * Detail of one withdrawal request.
 */
public class ApplyForDrawMoneyInfo {

    /**
     * Null until set; toString prints it through DataBean.toString.
     */
    private DataBean Data;
    private int Code;
    private String Message;
    /**
     * Typed as Object, so any value placed here is kept as is and printed with its own toString.
     */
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
        // Only Message is quoted; the other values are printed bare, so a null prints as null.
        return "ApplyForDrawMoneyInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * The list record of BalanceWithdrawInfo plus the times and the reply of each step.
     */
    public static class DataBean extends BalanceWithdrawInfo.ListBean {

        /**
         * 11 applied, 21 revoked, 31 in process, 41 paid, 51 refused.
         */
        private int Status;
        /**
         * The times are kept as strings, and nothing here parses or checks them.
         */
        private String Process_InTime;
        private String Cancel_InTime;
        private String Agree_InTime;
        private String Process_Suggestion;

        /**
         * Any other value the data holds is returned unchanged; nothing here maps codes to names.
         */
        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getProcess_InTime() {
            return Process_InTime;
        }

        public void setProcess_InTime(String Process_InTime) {
            this.Process_InTime = Process_InTime;
        }

        public String getCancel_InTime() {
            return Cancel_InTime;
        }

        public void setCancel_InTime(String Cancel_InTime) {
            this.Cancel_InTime = Cancel_InTime;
        }

        public String getAgree_InTime() {
            return Agree_InTime;
        }

        public void setAgree_InTime(String Agree_InTime) {
            this.Agree_InTime = Agree_InTime;
        }

        public String getProcess_Suggestion() {
            return Process_Suggestion;
        }

        public void setProcess_Suggestion(String Process_Suggestion) {
            this.Process_Suggestion = Process_Suggestion;
        }

        @Override
        public String toString() {
            // Adds whatever super.toString returns for the inherited part after this class's own
            // fields.
            return "DataBean{" +
                    "Status=" + Status +
                    ", Process_InTime='" + Process_InTime + '\'' +
                    ", Cancel_InTime='" + Cancel_InTime + '\'' +
                    ", Agree_InTime='" + Agree_InTime + '\'' +
                    ", Process_Suggestion='" + Process_Suggestion + '\'' +
                    "} " + super.toString();
        }
    }
}
