/*
 * Holds one response about a shop's agreement and percentage settings. A wrapper with a result
 * code, message, description and an int flag surrounds a DataBean of the shop's signing and
 * percentage fields. Every accessor reads or replaces a single field with no checks, and toString
 * nests DataBean's output inside the wrapper's. Neither class implements Serializable.
 */
package com.telnoza.android.bean;

/**
 * 商家支持分成和签约信息
 */

public class ShopPercentInfo {

    /**
     * Null until set. Callers must check for that before reading the shop's fields, and toString
     * then prints Data=null.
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
        return "ShopPercentInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Static nested class. It keeps its flags as primitive booleans, so an unset flag reads false,
     * and it keeps its times as raw strings with no parsing or ordering.
     */
    public static class DataBean {

        private int ShopId;
        private boolean IsSignAgreement;
        private String SignAgreementTime;
        /**
         * Percentage, PercentageSubLeft and PercentageDisplayString are set independently. Nothing
         * derives the display string from the numbers, so they can disagree.
         */
        private double Percentage;
        private String SetPercentageTime;
        /**
         * Percentage reads 0.0 both when unset and when set to zero. This flag is held separately,
         * and nothing here keeps the two in step.
         */
        private boolean IsSetPercentage;
        private boolean IsOpen;
        private String OperatorDateTime;
        private double PercentageSubLeft;
        private String PercentageDisplayString;

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public boolean isIsSignAgreement() {
            return IsSignAgreement;
        }

        public void setIsSignAgreement(boolean IsSignAgreement) {
            this.IsSignAgreement = IsSignAgreement;
        }

        public String getSignAgreementTime() {
            return SignAgreementTime;
        }

        public void setSignAgreementTime(String SignAgreementTime) {
            this.SignAgreementTime = SignAgreementTime;
        }

        public double getPercentage() {
            return Percentage;
        }

        public void setPercentage(double Percentage) {
            this.Percentage = Percentage;
        }

        public String getSetPercentageTime() {
            return SetPercentageTime;
        }

        public void setSetPercentageTime(String SetPercentageTime) {
            this.SetPercentageTime = SetPercentageTime;
        }

        public boolean isIsSetPercentage() {
            return IsSetPercentage;
        }

        public void setIsSetPercentage(boolean IsSetPercentage) {
            this.IsSetPercentage = IsSetPercentage;
        }

        public boolean isIsOpen() {
            return IsOpen;
        }

        public void setIsOpen(boolean IsOpen) {
            this.IsOpen = IsOpen;
        }

        public String getOperatorDateTime() {
            return OperatorDateTime;
        }

        public void setOperatorDateTime(String OperatorDateTime) {
            this.OperatorDateTime = OperatorDateTime;
        }

        public double getPercentageSubLeft() {
            return PercentageSubLeft;
        }

        public void setPercentageSubLeft(double PercentageSubLeft) {
            this.PercentageSubLeft = PercentageSubLeft;
        }

        public String getPercentageDisplayString() {
            return PercentageDisplayString;
        }

        public void setPercentageDisplayString(String percentageDisplayString) {
            // Assigns without this. because the parameter's case differs from the field's. Keep
            // the names different, or qualify the field with this, or the field stays unchanged.
            PercentageDisplayString = percentageDisplayString;
        }

        /**
         * Quotes the string fields, so a null time prints as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "ShopId=" + ShopId +
                    ", IsSignAgreement=" + IsSignAgreement +
                    ", SignAgreementTime='" + SignAgreementTime + '\'' +
                    ", Percentage=" + Percentage +
                    ", SetPercentageTime='" + SetPercentageTime + '\'' +
                    ", IsSetPercentage=" + IsSetPercentage +
                    ", IsOpen=" + IsOpen +
                    ", OperatorDateTime='" + OperatorDateTime + '\'' +
                    ", PercentageSubLeft=" + PercentageSubLeft +
                    ", PercentageDisplayString='" + PercentageDisplayString + '\'' +
                    '}';
        }
    }
}
