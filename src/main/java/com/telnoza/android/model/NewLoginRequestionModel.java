/*
 * Holds the same nine login values as NewLoginModel, with the same order and types: user name, an
 * employee flag as text, password, verification id and code, client IP, user agent, basic info and
 * an Integer terminal identifier. The two classes share no supertype, so code that fills one
 * cannot pass it where the other is expected without copying it field by field.
 */
package com.telnoza.android.model;

public class NewLoginRequestionModel {
    private String UserName;
    /**
     * Kept as free text; nothing here parses it to a boolean.
     */
    private String IsEmployee;
    private String Password;
    private String VerificationId;
    private String VerificationCode;
    /**获取用户IP
     */
    private String IP;
    /**
     * 	获取请求方用户代理字符串：“User-Agent”
     */
    private String UserAgent;
    /**
     * BasicInfo has no stated format; it is stored and returned exactly as set.
     */
    private String BasicInfo;
    /**登录会员的终端标识
     */
    private Integer TerminalIdentify;

    public String getUserName() { return UserName; }
    public void setUserName(String value) { this.UserName = value; }

    public String getIsEmployee() { return IsEmployee; }
    public void setIsEmployee(String value) { this.IsEmployee = value; }

    public String getPassword() { return Password; }
    public void setPassword(String value) { this.Password = value; }

    public String getVerificationId() { return VerificationId; }
    public void setVerificationId(String value) { this.VerificationId = value; }

    public String getVerificationCode() { return VerificationCode; }
    public void setVerificationCode(String value) { this.VerificationCode = value; }

    /*获取用户IP
*/
    public String getIP() { return IP; }
    public void setIP(String value) { this.IP = value; }

    /**	获取请求方用户代理字符串：“User-Agent”
     */
    public String getUserAgent() { return UserAgent; }
    public void setUserAgent(String value) { this.UserAgent = value; }

    public String getBasicInfo() { return BasicInfo; }
    public void setBasicInfo(String value) { this.BasicInfo = value; }

    /*登录会员的终端标识
*/
    public Integer getTerminalIdentify() { return TerminalIdentify; }
    /**
     * Integer, so null is allowed and is the default; a caller that unboxes it must set it first.
     */
    public void setTerminalIdentify(Integer value) { this.TerminalIdentify = value; }


    @Override
    public String toString() {
        return "NewLoginModel{" +
                "UserName='" + UserName + '\'' +
                ", IsEmployee='" + IsEmployee + '\'' +
                ", Password='" + Password + '\'' +
                ", VerificationId='" + VerificationId + '\'' +
                ", VerificationCode='" + VerificationCode + '\'' +
                ", IP='" + IP + '\'' +
                ", UserAgent='" + UserAgent + '\'' +
                ", BasicInfo='" + BasicInfo + '\'' +
                ", TerminalIdentify=" + TerminalIdentify +
                '}';
    }
}
