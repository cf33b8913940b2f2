/*
 * Holds a VerificationId and VerificationCode pair inside a DataBean, next to the common Code,
 * Message, Description and LogEnabled fields. Both values are stored and returned unchanged, with
 * no check that either is present. getData() and both fields may therefore be null.
 */
package com.telnoza.android.bean;

public class ChangePass {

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
        return "ChangePass{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Static nested class, created as new ChangePass.DataBean() without an outer instance.
     */
    public static class DataBean {

        /**
         * The id and the code are set by separate setters, and nothing ties a code to its id, so
         * callers must keep the pair together themselves.
         */
        private String VerificationId;
        private String VerificationCode;

        public String getVerificationId() {
            return VerificationId;
        }

        public void setVerificationId(String VerificationId) {
            this.VerificationId = VerificationId;
        }

        public String getVerificationCode() {
            return VerificationCode;
        }

        public void setVerificationCode(String VerificationCode) {
            this.VerificationCode = VerificationCode;
        }

        @Override
        public String toString() {
            // Both values print in single quotes. A null one shows as 'null' inside them.
            return "DataBean{" +
                    "VerificationId='" + VerificationId + '\'' +
                    ", VerificationCode='" + VerificationCode + '\'' +
                    '}';
        }
    }
}
