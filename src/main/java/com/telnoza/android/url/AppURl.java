/*
 * Builds every server address the app uses by appending a fixed path to one base address. Two of
 * the addresses also add a UserId query value.
 */
package com.telnoza.android.url;

/**
 * 服务器地址。所有地址都来自一个设置：System 属性 app.base.url，默认指向本机（以 "/" 结尾）。
 */
public class AppURl {

    /**
     * Read once, when the class loads, so setting app.base.url later has no effect. Paths are
     * appended with no separator, so any value given for the property must end with "/".
     */
    private static final String BASE = System.getProperty("app.base.url", "http://127.0.0.1:8080/");

    //接口根地址（MessageService 的相对路径都接在它后面）
    public String getBaseURL() {
        return BASE;
    }

    //注册：发送手机验证码（表单 Phone）
    public String getRegisterPhone() {
        return BASE + "form/RegisterPhone";
    }

    //注册（表单）
    public String getRegister() {
        return BASE + "form/Register";
    }

    //我的二维码图片
    public String getCodeUrl() {
        return BASE + "code/my";
    }

    //余额付款码图片
    public String getMoneyUrl() {
        return BASE + "code/money";
    }

    //电子券码图片
    public String getEcouponUrl() {
        return BASE + "code/ecoupon";
    }

    //会员卡码图片
    public String getCardUrl() {
        return BASE + "code/card";
    }

    //邀请好友页面
    public String getInvitUrl(String userid) {
        // userid is appended exactly as given; a null shows up as the text "null".
        return BASE + "page/invite?UserId=" + userid;
    }

    //分享链接
    public String getShareShare(String userid) {
        return BASE + "page/share?UserId=" + userid;
    }

    //用户协议页面
    public String getUserServer() {
        return BASE + "page/user";
    }

    //赚钱页面
    public String getShareImg() {
        return BASE + "page/earn";
    }
}
