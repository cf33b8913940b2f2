/*
 * Gathers the values of a login attempt: user name, an employee flag kept as a string, password, a
 * verification id and code, the client IP, the user agent string, a basic-info string and an
 * Integer terminal identifier. Each field is stored and returned unchanged by its accessor pair,
 * and toString lists all nine in declaration order.
 */
package com.telnoza.android.model;

public class NewLoginModel {
    private String UserName;
    /**
     * IsEmployee is a String, not a boolean, so whatever text the caller sets is kept as it is.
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
     * Accepts null, which getTerminalIdentify then returns; unboxing that null to an int in a
     * caller would throw NullPointerException.
     */
    public void setTerminalIdentify(Integer value) { this.TerminalIdentify = value; }


    @Override
    public String toString() {
        // TerminalIdentify is printed without quotes because it is a number, while the string
        // fields are quoted and unset ones show as 'null'.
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
