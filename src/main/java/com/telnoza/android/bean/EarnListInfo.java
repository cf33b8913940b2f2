/*
 * Holds one page of records together with the paging counters PageIndex, PageSize and RecordCount,
 * a status code, message, description and logging flag. Each record is a ListBean of twenty-four
 * plain fields that mix ids, doubles, strings and boolean flags. No method ties the counters to
 * the list: RecordCount is never compared with the list's size, and no page arithmetic happens
 * here. Setters store references as given and getters return them unchanged, with Java defaults
 * for anything never set.
 */
package com.telnoza.android.bean;

import java.util.List;

public class EarnListInfo {

    /**
     * PageIndex, PageSize and RecordCount are independent ints. Deriving a page count from
     * RecordCount 45 and PageSize 10 by integer division gives 4, while (45 + 10 - 1) / 10 gives
     * 5, which counts the partial page. Dividing by a PageSize of 0 throws ArithmeticException.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    private int Code;
    private String Message;
    /**
     * Typed Object here, unlike the String Message, so it may hold any runtime type. toString
     * prints it without quotes.
     */
    private Object Description;
    private int LogEnabled;
    /**
     * The field name List does not clash with the imported java.util.List, because wherever the
     * word appears as a type it is read as the type.
     */
    private List<ListBean> List;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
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

    /**
     * Returns the stored list itself, not a copy, or null if setList was never called.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        return "EarnListInfo{" +
                "PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", RecordCount=" + RecordCount +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    public static class ListBean {

        /**
         * Id and PaymentId are Strings, while UserId, ChainUserId and ShopId are ints, so an Id
         * such as "007" keeps its leading zeros.
         */
        private String Id;
        private int UserId;
        /**
         * Sign and Level are ints that are stored as given with no range check.
         */
        private int Sign;
        /**
         * Data, Scale, ShopScale and Percentage are doubles stored exactly as set. Nothing in this
         * class multiplies, sums or bounds them.
         */
        private double Data;
        private int ChainUserId;
        private double Scale;
        private int Level;
        private int ShopId;
        private double ShopScale;
        private String CreateDate;
        private String PaymentId;
        private String ShopName;
        private String AddressInfo;
        private String Introduction;
        private String BrandName;
        private String BrandLogo;
        private String ListImg;
        private double Percentage;
        /**
         * The five Is... flags are primitive booleans, so an unset flag reads false rather than
         * null.
         */
        private boolean IsHasVouchers;
        private boolean IsHasCard;
        private boolean IsHasActive;
        private boolean IsCanReserve;
        private boolean IsCanChain;
        /**
         * An int. Unlike most setters here, setEarnType names its parameter earnType in lower
         * case, so the plain assignment needs no this. prefix.
         */
        private int EarnType;

        public int getEarnType() {
            return EarnType;
        }

        public void setEarnType(int earnType) {
            EarnType = earnType;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getSign() {
            return Sign;
        }

        public void setSign(int Sign) {
            this.Sign = Sign;
        }

        public double getData() {
            return Data;
        }

        public void setData(double Data) {
            this.Data = Data;
        }

        public int getChainUserId() {
            return ChainUserId;
        }

        public void setChainUserId(int ChainUserId) {
            this.ChainUserId = ChainUserId;
        }

        public double getScale() {
            return Scale;
        }

        public void setScale(double Scale) {
            this.Scale = Scale;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public double getShopScale() {
            return ShopScale;
        }

        public void setShopScale(double ShopScale) {
            this.ShopScale = ShopScale;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getPaymentId() {
            return PaymentId;
        }

        public void setPaymentId(String PaymentId) {
            this.PaymentId = PaymentId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getAddressInfo() {
            return AddressInfo;
        }

        public void setAddressInfo(String AddressInfo) {
            this.AddressInfo = AddressInfo;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getBrandLogo() {
            return BrandLogo;
        }

        public void setBrandLogo(String BrandLogo) {
            this.BrandLogo = BrandLogo;
        }

        public String getListImg() {
            return ListImg;
        }

        public void setListImg(String ListImg) {
            this.ListImg = ListImg;
        }

        public double getPercentage() {
            return Percentage;
        }

        public void setPercentage(double Percentage) {
            this.Percentage = Percentage;
        }

        /**
         * Accessors such as isIsHasVouchers add the boolean "is" prefix to fields that already
         * begin with Is.
         */
        public boolean isIsHasVouchers() {
            return IsHasVouchers;
        }

        public void setIsHasVouchers(boolean IsHasVouchers) {
            this.IsHasVouchers = IsHasVouchers;
        }

        public boolean isIsHasCard() {
            return IsHasCard;
        }

        public void setIsHasCard(boolean IsHasCard) {
            this.IsHasCard = IsHasCard;
        }

        public boolean isIsHasActive() {
            return IsHasActive;
        }

        public void setIsHasActive(boolean IsHasActive) {
            this.IsHasActive = IsHasActive;
        }

        public boolean isIsCanReserve() {
            return IsCanReserve;
        }

        public void setIsCanReserve(boolean IsCanReserve) {
            this.IsCanReserve = IsCanReserve;
        }

        public boolean isIsCanChain() {
            return IsCanChain;
        }

        public void setIsCanChain(boolean IsCanChain) {
            this.IsCanChain = IsCanChain;
        }

        @Override
        public String toString() {
            // A record with only Id set to "7" prints ListBean{Id='7', UserId=0, Sign=0, Data=0.0,
            // and so on through IsCanChain=false. Its String fields show as 'null' when unset.
            return "ListBean{" +
                    "Id='" + Id + '\'' +
                    ", UserId=" + UserId +
                    ", Sign=" + Sign +
                    ", Data=" + Data +
                    ", ChainUserId=" + ChainUserId +
                    ", Scale=" + Scale +
                    ", Level=" + Level +
                    ", ShopId=" + ShopId +
                    ", ShopScale=" + ShopScale +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", PaymentId='" + PaymentId + '\'' +
                    ", ShopName='" + ShopName + '\'' +
                    ", AddressInfo='" + AddressInfo + '\'' +
                    ", Introduction='" + Introduction + '\'' +
                    ", BrandName='" + BrandName + '\'' +
                    ", BrandLogo='" + BrandLogo + '\'' +
                    ", ListImg='" + ListImg + '\'' +
                    ", Percentage=" + Percentage +
                    ", IsHasVouchers=" + IsHasVouchers +
                    ", IsHasCard=" + IsHasCard +
                    ", IsHasActive=" + IsHasActive +
                    ", IsCanReserve=" + IsCanReserve +
                    ", IsCanChain=" + IsCanChain +
                    '}';
        }
    }
}
