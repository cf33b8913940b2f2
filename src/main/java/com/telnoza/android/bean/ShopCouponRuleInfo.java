/*
 * Holds a shop's coupon rules next to the common status fields. Each DataBean describes one rule:
 * its Id, a RuleType number, a TypeName, SetAmount, a MinConsumption threshold, a preformatted
 * validity text, and whether the user already has it. Setters store values exactly as given.
 * Nothing in these classes checks, computes or converts them.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * The coupon rules a shop gives out.
 */
public class ShopCouponRuleInfo {

    /**
     * Null until setData is called; an empty reply list and a missing one must be told apart by
     * the caller.
     */
    private List<DataBean> Data;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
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
        return "ShopCouponRuleInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        /**
         * Id is a String, so it compares by equals, not ==.
         */
        private String Id;
        /**
         * 1 gift coupons.
         */
        private int RuleType;
        /**
         * TypeName is display text kept apart from RuleType, so a label change does not touch the
         * numeric type.
         */
        private String TypeName;
        /**
         * SetAmount and MinConsumption are doubles, so sums carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, not 0.3. An exact comparison against MinConsumption can therefore
         * miss by a tiny amount.
         */
        private double SetAmount;
        private double MinConsumption;
        private String RuleUserTimeSpanDisplay;
        /**
         * A primitive boolean, so a reply without this value reads as false, the same as not yet
         * taken. Bean naming makes its getter isUserHasGet rather than getUserHasGet.
         */
        private boolean UserHasGet;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getRuleType() {
            return RuleType;
        }

        public void setRuleType(int RuleType) {
            this.RuleType = RuleType;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public double getSetAmount() {
            return SetAmount;
        }

        public void setSetAmount(double SetAmount) {
            this.SetAmount = SetAmount;
        }

        public double getMinConsumption() {
            return MinConsumption;
        }

        public void setMinConsumption(double MinConsumption) {
            this.MinConsumption = MinConsumption;
        }

        public String getRuleUserTimeSpanDisplay() {
            return RuleUserTimeSpanDisplay;
        }

        public void setRuleUserTimeSpanDisplay(String RuleUserTimeSpanDisplay) {
            this.RuleUserTimeSpanDisplay = RuleUserTimeSpanDisplay;
        }

        public boolean isUserHasGet() {
            return UserHasGet;
        }

        public void setUserHasGet(boolean UserHasGet) {
            this.UserHasGet = UserHasGet;
        }

        @Override
        public String toString() {
            // Prints all seven fields, with the double amounts in Java's default text form.
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", RuleType=" + RuleType +
                    ", TypeName='" + TypeName + '\'' +
                    ", SetAmount=" + SetAmount +
                    ", MinConsumption=" + MinConsumption +
                    ", RuleUserTimeSpanDisplay='" + RuleUserTimeSpanDisplay + '\'' +
                    ", UserHasGet=" + UserHasGet +
                    '}';
        }
    }
}
