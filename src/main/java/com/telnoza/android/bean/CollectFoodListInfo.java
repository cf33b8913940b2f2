/*
 * Holds one page of a user's saved food items together with the status fields that come with it:
 * paging numbers, a numeric code, a message, an Object-typed description and a logging flag. The
 * outer class carries the page and status values, and each entry of its list is a nested ListBean
 * describing one saved food and the shop it belongs to. Every member is a plain field behind a
 * getter and setter with no checks, so values stay exactly as set. toString prints the outer
 * fields and then each list entry through ListBean.toString, giving one nested snapshot.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * 收藏菜单列表实体类
 */
public class CollectFoodListInfo {

    /**
     * The three paging values are raw ints with no range checks, and nothing here relates them to
     * each other or to the list size, so an instance that was never filled reports page 0, size 0
     * and 0 records.
     */
    private int PageIndex;      //第几页
    private int PageSize;       //每页条数
    private int RecordCount;    //总记录数
    private int Code;
    private String Message;
    /**
     * Declared as Object, so whatever value is stored is kept unchanged; toString prints it
     * through its own toString, or as null when unset.
     */
    private Object Description;
    private int LogEnabled;
    /**
     * Stays null until setList runs, so callers must handle null before iterating; an unset list
     * and an empty page are different states.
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
     * Returns the stored reference itself, not a copy, so changes made through the returned list
     * show up in this object and in its toString.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the caller's list by reference, so later edits by the caller are seen here; passing
     * null returns the field to its unset state.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }


    /**
     * Strings are wrapped in single quotes and everything else is printed bare, so a null Message
     * prints as Message='null' while a null Description prints as Description=null; with PageIndex
     * 1 and an empty list the text contains PageIndex=1 and ends with List=[]}.
     */
    @Override
    public String toString() {
        return "CollectFoodListInfo{" +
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

    /**
     * One saved food entry; its fields start as null, 0, 0.0 or false and none of them is
     * validated when set.
     */
    public static class ListBean {

        private String Id;                  //收藏列表ID
        private String FoodId;              //食品ID
        private String ListImgUrl;          //食品图片
        private String FoodName;            //食品名称
        /**
         * UserId and ShopId are ints while Id, FoodId and ShopTypeID are strings, so comparing
         * identifiers across these fields needs a conversion.
         */
        private int UserId;                 //收藏用户ID
        private String CreateTime;          //收藏时间
        /**
         * Stored as the given double with no rounding or currency handling here.
         */
        private double Price;               //食品价格
        private int ShopId;                 //店铺ID
        private String ShopName;            //店铺名称
        private String ShopTypeID;          //店铺类型ID
        private String ShopTypeName;        //店铺类型名称
        private String AddressInfo;         //店铺地址信息
        /**
         * Defaults to false, so isIsPackage returns false for an entry whose value was never set.
         */
        private boolean IsPackage;          //是否是套餐

        public String getFoodName() {
            return FoodName;
        }

        public void setFoodName(String foodName) {
            FoodName = foodName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getFoodId() {
            return FoodId;
        }

        public void setFoodId(String FoodId) {
            this.FoodId = FoodId;
        }

        public String getListImgUrl() {
            return ListImgUrl;
        }

        public void setListImgUrl(String ListImgUrl) {
            this.ListImgUrl = ListImgUrl;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getShopTypeID() {
            return ShopTypeID;
        }

        public void setShopTypeID(String ShopTypeID) {
            this.ShopTypeID = ShopTypeID;
        }

        public String getShopTypeName() {
            return ShopTypeName;
        }

        public void setShopTypeName(String ShopTypeName) {
            this.ShopTypeName = ShopTypeName;
        }

        public String getAddressInfo() {
            return AddressInfo;
        }

        public void setAddressInfo(String AddressInfo) {
            this.AddressInfo = AddressInfo;
        }

        public boolean isIsPackage() {
            return IsPackage;
        }

        public void setIsPackage(boolean IsPackage) {
            this.IsPackage = IsPackage;
        }

        /**
         * Prints all thirteen fields in declaration order; for example a Price of 12.5 and
         * IsPackage true appear as Price=12.5 and IsPackage=true, while a null FoodName appears as
         * FoodName='null'.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "Id='" + Id + '\'' +
                    ", FoodId='" + FoodId + '\'' +
                    ", ListImgUrl='" + ListImgUrl + '\'' +
                    ", FoodName='" + FoodName + '\'' +
                    ", UserId=" + UserId +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", Price=" + Price +
                    ", ShopId=" + ShopId +
                    ", ShopName='" + ShopName + '\'' +
                    ", ShopTypeID='" + ShopTypeID + '\'' +
                    ", ShopTypeName='" + ShopTypeName + '\'' +
                    ", AddressInfo='" + AddressInfo + '\'' +
                    ", IsPackage=" + IsPackage +
                    '}';
        }
    }

}
