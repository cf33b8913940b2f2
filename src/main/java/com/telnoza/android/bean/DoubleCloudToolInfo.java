/*
 * Holds a response envelope with a status code, message, description and logging flag, and one
 * nested DataBean carrying two doubles, an Object value and an int. Fields are only stored and
 * returned, and nothing validates or computes across them.
 */
package com.telnoza.android.bean;

public class DoubleCloudToolInfo {

    /**
     * Stays null until setData runs, so a chain such as getData().getDoubleNum() throws
     * NullPointerException on an envelope whose Data was never set.
     */
    private DataBean Data;
    private int Code;
    private String Message;
    private String Description;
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

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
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
        // Prints Data through DataBean.toString, or the text null when Data is unset.
        return "DoubleCloudToolInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description='" + Description + '\'' +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        private double MerchantScale;
        private double ShopContribution;
        /**
         * Typed Object, unlike the double ShopContribution beside it. Its runtime type is whatever
         * was passed to the setter, and it prints without quotes.
         */
        private Object ShopContributionFormat;
        private int DoubleNum;

        public double getMerchantScale() {
            return MerchantScale;
        }

        public void setMerchantScale(double MerchantScale) {
            this.MerchantScale = MerchantScale;
        }

        public double getShopContribution() {
            return ShopContribution;
        }

        public void setShopContribution(double ShopContribution) {
            this.ShopContribution = ShopContribution;
        }

        public Object getShopContributionFormat() {
            return ShopContributionFormat;
        }

        public void setShopContributionFormat(Object ShopContributionFormat) {
            this.ShopContributionFormat = ShopContributionFormat;
        }

        public int getDoubleNum() {
            return DoubleNum;
        }

        public void setDoubleNum(int DoubleNum) {
            this.DoubleNum = DoubleNum;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "MerchantScale=" + MerchantScale +
                    ", ShopContribution=" + ShopContribution +
                    ", ShopContributionFormat=" + ShopContributionFormat +
                    ", DoubleNum=" + DoubleNum +
                    '}';
        }
    }
}
