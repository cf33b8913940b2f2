/*
 * Holds the reply for a scanned table code: Data names the shop, room and table with its TableId,
 * and lists the orders already placed at that table as PreOrderListBean rows, beside the shared
 * status fields. Data nests two levels deep, so an order is read through
 * getData().getPreOrderList(), which needs both levels present. toString walks the same nesting,
 * with each order's own toString inside the list text.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * The table a scanned code names, with the orders already placed at it.
 */
public class ScanTableQRCodeInfo {

    /**
     * Null until set, and every table and order field sits behind it.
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
        return "ScanTableQRCodeInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Table and place of one scanned code; the names are display strings and TableId is kept as a
     * String.
     */
    public static class DataBean {

        private String ShopName;
        private String RoomName;
        private String TableName;
        /**
         * A string id, unlike the int ShopID on each order.
         */
        private String TableId;
        /**
         * Null until set; a missing list and a list with no rows are different values here.
         */
        private List<PreOrderListBean> PreOrderList;

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getTableName() {
            return TableName;
        }

        public void setTableName(String TableName) {
            this.TableName = TableName;
        }

        public String getTableId() {
            return TableId;
        }

        public void setTableId(String TableId) {
            this.TableId = TableId;
        }

        /**
         * Returns the stored list itself, so edits through it change this object.
         */
        public List<PreOrderListBean> getPreOrderList() {
            return PreOrderList;
        }

        public void setPreOrderList(List<PreOrderListBean> PreOrderList) {
            this.PreOrderList = PreOrderList;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "ShopName='" + ShopName + '\'' +
                    ", RoomName='" + RoomName + '\'' +
                    ", TableName='" + TableName + '\'' +
                    ", TableId='" + TableId + '\'' +
                    ", PreOrderList=" + PreOrderList +
                    '}';
        }

        /**
         * One order at the table, with its user, shop, price, time and state text.
         */
        public static class PreOrderListBean {

            private String Id;
            /**
             * UserId and ShopID are ints, so an absent value reads 0.
             */
            private int UserId;
            private int ShopID;
            /**
             * Held as a double and printed through Java's default double text, e.g. 12.5 prints as
             * 12.5 and 12 prints as 12.0.
             */
            private double OrderPrice;
            /**
             * Kept as the text sent; nothing here parses it into a date.
             */
            private String CreateTime;
            /**
             * A display text for the order state; nothing here maps it to a code.
             */
            private String OrderStateName2;
            /**
             * Callers read it as isDining().
             */
            private boolean IsDining;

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

            public int getShopID() {
                return ShopID;
            }

            public void setShopID(int ShopID) {
                this.ShopID = ShopID;
            }

            public double getOrderPrice() {
                return OrderPrice;
            }

            public void setOrderPrice(double OrderPrice) {
                this.OrderPrice = OrderPrice;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getOrderStateName2() {
                return OrderStateName2;
            }

            public void setOrderStateName2(String OrderStateName2) {
                this.OrderStateName2 = OrderStateName2;
            }

            /**
             * Returns the IsDining field, which is false when unset.
             */
            public boolean isDining() {
                return IsDining;
            }

            /**
             * Named setDining, not setIsDining, so the pair is isDining and setDining.
             */
            public void setDining(boolean IsDining) {
                this.IsDining = IsDining;
            }

            @Override
            public String toString() {
                // Prints the price as double text and IsDining as true or false, after the string
                // fields in quotes.
                return "PreOrderListBean{" +
                        "Id='" + Id + '\'' +
                        ", UserId=" + UserId +
                        ", ShopID=" + ShopID +
                        ", OrderPrice=" + OrderPrice +
                        ", CreateTime='" + CreateTime + '\'' +
                        ", OrderStateName2='" + OrderStateName2 + '\'' +
                        ", IsDining=" + IsDining +
                        '}';
            }
        }
    }
}
