/*
 * Holds an application record: a target Id, the applying user with a remark and time, the auditing
 * user with a status, time and remark, plus OperateUserId, Token, UserId and TimeStamp. Every
 * field is a String whose setter stores the value unchecked.
 */
package com.telnoza.android.model;

public class ApplyToempLoyeeRequestionModel {
    /**
     * ID 店铺ID
     */
    private String Id;
    /**
     * 申請用戶
     */
    private String ApplyUserId;
    /**
     * 申請描述
     */
    private String ApplyRemark;
    /**
     * 申請時間
     */
    private String ApplyTime;
    /**
     * 审核用户ID
     */
    private String AuditUserId;
    /**
     * 审核状态
     * <p>1 申请
     * <p>2 通过
     * <p>3 拒絕
     */
    private String AuditStatus;
    /**
     * 审核时间
     */
    private String AuditTime;
    /**
     * 审核备注
     */
    private String AuditRemark;
    private String OperateUserId;
    private String Token;
    private String UserId;
    /**
     * 时间戳
     */
    private String TimeStamp;

    /**
     * ID 店铺ID
     */
    public String getId() {
        return Id;
    }

    /**
     * ID 店铺ID
     */
    public void setId(String value) {
        this.Id = value;
    }

    /**
     * 申請用戶
     */
    public String getApplyUserId() {
        return ApplyUserId;
    }

    /**
     * 申請用戶
     */
    public void setApplyUserId(String value) {
        this.ApplyUserId = value;
    }

    /**
     * 申請描述
     */
    public String getApplyRemark() {
        return ApplyRemark;
    }

    /**
     * 申請描述
     */
    public void setApplyRemark(String value) {
        this.ApplyRemark = value;
    }

    /**
     * 申請時間
     */
    public String getApplyTime() {
        return ApplyTime;
    }

    /**
     * 申請時間
     */
    public void setApplyTime(String value) {
        // Times are kept as raw text; no format is parsed or checked here, so comparing them as
        // dates needs a parse first.
        this.ApplyTime = value;
    }

    /**
     * 审核用户ID
     */
    public String getAuditUserId() {
        return AuditUserId;
    }

    /**
     * 审核用户ID
     */
    public void setAuditUserId(String value) {
        this.AuditUserId = value;
    }

    /**
     * 审核状态
     * <p>1 申请
     * <p>2 通过
     * <p>3 拒絕
     */
    public String getAuditStatus() {
        // The status codes are text, so compare with a literal such as
        // "2".equals(getAuditStatus()), which also gives false rather than failing when the status
        // was never set and is null.
        return AuditStatus;
    }

    /**
     * 审核状态
     * <p>1 申请
     * <p>2 通过
     * <p>3 拒絕
     */
    public void setAuditStatus(String value) {
        // Any string is accepted; nothing here limits the value to the three listed codes.
        this.AuditStatus = value;
    }

    /**
     * 审核时间
     */
    public String getAuditTime() {
        return AuditTime;
    }

    /**
     * 审核时间
     */
    public void setAuditTime(String value) {
        // Like ApplyTime, this is unparsed text, so an audit time earlier than the apply time is
        // not rejected.
        this.AuditTime = value;
    }

    /**
     * 审核备注
     */
    public String getAuditRemark() {
        return AuditRemark;
    }

    /**
     * 审核备注
     */
    public void setAuditRemark(String value) {
        this.AuditRemark = value;
    }

    public String getOperateUserId() {
        return OperateUserId;
    }

    public void setOperateUserId(String value) {
        this.OperateUserId = value;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String value) {
        this.Token = value;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String value) {
        this.UserId = value;
    }

    /**
     * 时间戳
     */
    public String getTimeStamp() {
        return TimeStamp;
    }

    /**
     * 时间戳
     */
    public void setTimeStamp(String value) {
        this.TimeStamp = value;
    }

    @Override
    public String toString() {
        // All twelve fields print in declaration order, each in quotes, so an unset AuditStatus
        // shows as AuditStatus='null'.
        return "ApplyToempLoyeeRequestionModel{" +
                "Id='" + Id + '\'' +
                ", ApplyUserId='" + ApplyUserId + '\'' +
                ", ApplyRemark='" + ApplyRemark + '\'' +
                ", ApplyTime='" + ApplyTime + '\'' +
                ", AuditUserId='" + AuditUserId + '\'' +
                ", AuditStatus='" + AuditStatus + '\'' +
                ", AuditTime='" + AuditTime + '\'' +
                ", AuditRemark='" + AuditRemark + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
