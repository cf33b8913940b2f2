/*
 * Nests three levels of data under the reply envelope: Data holds one user, whose ShopAndRole list
 * holds one entry per shop, and each entry's CuspermitList holds the permission names. Every level
 * is a plain holder with getters and setters and no checks. A caller therefore walks Data, then
 * ShopAndRole, then CuspermitList, and must test each one for null. The toString methods chain the
 * same way, because concatenating a List calls each element's toString, so logging the top object
 * prints the whole tree.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * The user and the shops he belongs to, each with its role and permissions.
 */
public class ApplyUserDetailInfo {

    /**
     * Null until set; the shop list and the permissions below it are reachable only through it, so
     * it must be checked first.
     */
    private DataBean Data;
    /**
     * A primitive int, so an unset value reads as 0 rather than null; the class gives no meaning
     * to any particular value.
     */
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
        return "ApplyUserDetailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Plain holder for one user; none of its setters copy or check what they receive.
     */
    public static class DataBean {

        private String UserName;
        private String NickName;
        private String UserPhone;
        /**
         * Stored by reference: the setter keeps the list it is given and the getter hands back
         * that same list, so a change made through either shows in the other. It may also be null
         * or empty.
         */
        private List<ShopAndRoleBean> ShopAndRole;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }

        public List<ShopAndRoleBean> getShopAndRole() {
            return ShopAndRole;
        }

        public void setShopAndRole(List<ShopAndRoleBean> ShopAndRole) {
            this.ShopAndRole = ShopAndRole;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "UserName='" + UserName + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", UserPhone='" + UserPhone + '\'' +
                    ", ShopAndRole=" + ShopAndRole +
                    '}';
        }

        /**
         * One shop membership; ApplyTime and AuditTime are kept as text, so any date ordering or
         * parsing is up to the caller.
         */
        public static class ShopAndRoleBean {

            private String ShopName;
            private String ListImg;
            /**
             * Name of the role in this shop.
             */
            private String Title;
            private String ApplyTime;
            private String AuditTime;
            /**
             * Follows the same by-reference rule as ShopAndRole; each element holds only a Title.
             */
            private List<CuspermitListBean> CuspermitList;

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public String getListImg() {
                return ListImg;
            }

            public void setListImg(String ListImg) {
                this.ListImg = ListImg;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getApplyTime() {
                return ApplyTime;
            }

            public void setApplyTime(String ApplyTime) {
                this.ApplyTime = ApplyTime;
            }

            public String getAuditTime() {
                return AuditTime;
            }

            public void setAuditTime(String AuditTime) {
                this.AuditTime = AuditTime;
            }

            public List<CuspermitListBean> getCuspermitList() {
                return CuspermitList;
            }

            public void setCuspermitList(List<CuspermitListBean> CuspermitList) {
                this.CuspermitList = CuspermitList;
            }

            @Override
            public String toString() {
                // Quotes each String field but not the list, whose own toString prints each
                // element in turn, e.g. CuspermitList=[CuspermitListBean{Title='x'}].
                return "ShopAndRoleBean{" +
                        "ShopName='" + ShopName + '\'' +
                        ", ListImg='" + ListImg + '\'' +
                        ", Title='" + Title + '\'' +
                        ", ApplyTime='" + ApplyTime + '\'' +
                        ", AuditTime='" + AuditTime + '\'' +
                        ", CuspermitList=" + CuspermitList +
                        '}';
            }

            /**
             * One permission of the role.
             */
            public static class CuspermitListBean {

                /**
                 * Name of the permission.
                 */
                private String Title;

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                @Override
                public String toString() {
                    return "CuspermitListBean{" +
                            "Title='" + Title + '\'' +
                            '}';
                }
            }
        }
    }
}
