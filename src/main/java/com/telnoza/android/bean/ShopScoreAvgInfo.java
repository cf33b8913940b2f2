/*
 * Holds four average review scores of a shop (price, description, environment and service) inside
 * Data, next to the common status fields. The averages arrive already computed. Nothing here
 * recalculates, rounds or bounds them.
 */
package com.telnoza.android.bean;

/**
 * The shop's average review scores.
 */
public class ShopScoreAvgInfo {

    /**
     * Data stays null until set, so getData().getPriceScoreAvg() without a null check throws
     * NullPointerException.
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
        return "ShopScoreAvgInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        /**
         * Each average is a primitive double. When Data exists but a score is absent, it reads as
         * 0.0, which looks the same as a real zero average.
         */
        private double PriceScoreAvg;
        private double DescriptionScoreAvg;
        private double EnvironmentalScoreAvg;
        private double ServiceScoreAvg;

        public double getPriceScoreAvg() {
            return PriceScoreAvg;
        }

        public void setPriceScoreAvg(double PriceScoreAvg) {
            this.PriceScoreAvg = PriceScoreAvg;
        }

        public double getDescriptionScoreAvg() {
            return DescriptionScoreAvg;
        }

        public void setDescriptionScoreAvg(double DescriptionScoreAvg) {
            this.DescriptionScoreAvg = DescriptionScoreAvg;
        }

        public double getEnvironmentalScoreAvg() {
            return EnvironmentalScoreAvg;
        }

        public void setEnvironmentalScoreAvg(double EnvironmentalScoreAvg) {
            this.EnvironmentalScoreAvg = EnvironmentalScoreAvg;
        }

        public double getServiceScoreAvg() {
            return ServiceScoreAvg;
        }

        public void setServiceScoreAvg(double ServiceScoreAvg) {
            this.ServiceScoreAvg = ServiceScoreAvg;
        }

        @Override
        public String toString() {
            // Default double text keeps every digit, so 14/3 prints as 4.666666666666667. Showing
            // one decimal needs formatting, for example String.format("%.1f", v), which gives 4.7.
            return "DataBean{" +
                    "PriceScoreAvg=" + PriceScoreAvg +
                    ", DescriptionScoreAvg=" + DescriptionScoreAvg +
                    ", EnvironmentalScoreAvg=" + EnvironmentalScoreAvg +
                    ", ServiceScoreAvg=" + ServiceScoreAvg +
                    '}';
        }
    }
}
