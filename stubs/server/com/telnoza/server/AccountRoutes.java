// Backend stand-in, account: the profile, user name, phone (with its drawn captcha), login and pay
// passwords, the inviter and the real-name state the screens read. Part of the stand-in for the app's
// backend (BackendServer).
package com.telnoza.server;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import static com.telnoza.server.BackendServer.fail;
import static com.telnoza.server.BackendServer.has;
import static com.telnoza.server.BackendServer.num;
import static com.telnoza.server.BackendServer.ok;
import static com.telnoza.server.BackendServer.str;

final class AccountRoutes {
    private final BackendServer server;
    /** Captchas of the phone change by id: UserId, Code, Verified. */
    private final Map<String, JsonObject> captchas = new HashMap<>();

    AccountRoutes(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("UserCenter/PostUserDetail", server.signedIn(this::detail));
        routes.put("UserCenter/PostUpdateUserInfo", server.signedIn(this::updateInfo));
        routes.put("UserCenter/PostUpdateUserNameInfo", server.signedIn(this::userNameInfo));
        routes.put("UserCenter/PostUpdateUserName", server.signedIn(this::updateUserName));
        routes.put("UserCenter/PostUpdatePhoneVerificationCode", server.signedIn(this::captcha));
        routes.put("UserCenter/PostUpdatePhoneVerification", server.signedIn(this::verify));
        routes.put("UserCenter/PostUserSimple", server.signedIn((user, req) -> {
            JsonObject d = new JsonObject();
            d.add("Phone", user.get("Phone"));
            return ok("Data", d);
        }));
        routes.put("UserCenter/PostSendPhoneVaildCode", server.signedIn(this::sendCode));
        routes.put("UserCenter/PostUpdateUserPhone", server.signedIn(this::updatePhone));
        routes.put("UserCenter/PostUpdatePassword", server.signedIn(this::updatePassword));
        routes.put("UserCenter/PostSetPayPassword", server.signedIn(this::setPayPassword));
        routes.put("UserCenter/PostUpdatePayPassword", server.signedIn(this::updatePayPassword));
        routes.put("UserCenter/PostUpdateParentID", server.signedIn(this::bindParent));
        routes.put("UserCenter/PostParentUser", server.signedIn(this::parent));
    }

    /** The captcha code last drawn for a user, as the user reads it off the picture. */
    String lastCaptcha(int userId) {
        String code = null;
        for (JsonObject c : captchas.values()) {
            if (num(c, "UserId") == userId) {
                code = str(c, "Code");
            }
        }
        return code;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    private static boolean hasParent(JsonObject user) {
        String parent = str(user, "ParentUserId");
        return !parent.isEmpty() && !parent.equals("0") && !parent.equals("1");
    }

    // ---- profile ----

    private JsonObject detail(JsonObject user, JsonObject req) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"UserId", "UserName", "NickName", "Phone", "Birthday", "BindingParentUserIdTime"}) {
            d.add(key, user.get(key));
        }
        d.addProperty("Sex", num(user, "Sex"));
        d.addProperty("HeadPic", server.picture(str(user, "HeadPic")));
        d.addProperty("IsAvailable", 1);
        d.addProperty("ParentUserId", num(user, "ParentUserId"));
        JsonObject parent = server.users.get(num(user, "ParentUserId"));
        d.addProperty("ParentName", parent == null ? "" : str(parent, "NickName"));
        d.addProperty("BelongToShopId", num(user, "BelongToShopId"));
        d.addProperty("IsJoinShop", has(user, "IsJoinShop"));
        d.addProperty("IsAuditAny", has(user, "IsAuditAny"));
        return ok("Data", d);
    }

    /** Sets what the request fills: a nickname, a sex of 1 or 2, a birthday. */
    private JsonObject updateInfo(JsonObject user, JsonObject req) {
        JsonObject d = req.has("Data") && req.get("Data").isJsonObject() ? req.getAsJsonObject("Data") : new JsonObject();
        String birthday = str(d, "Birthday");
        if (!birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            return fail("生日格式不正确");
        }
        if (!str(d, "NickName").isEmpty()) {
            user.addProperty("NickName", str(d, "NickName"));
        }
        if (num(d, "Sex") == 1 || num(d, "Sex") == 2) {
            user.addProperty("Sex", num(d, "Sex"));
        }
        if (!birthday.isEmpty()) {
            user.addProperty("Birthday", birthday);
        }
        return ok("Message", "修改成功");
    }

    /** The real-name state that the real-name record keeps on the user (RealCheck; none yet = 11). */
    // ---- user name ----

    private JsonObject userNameInfo(JsonObject user, JsonObject req) {
        JsonObject d = new JsonObject();
        d.add("UserName", user.get("UserName"));
        d.addProperty("IsAllowModifyUserName", !has(user, "UserNameChanged"));
        return ok("Data", d);
    }

    /** A user name can be changed once, to one that no other user logs in with. */
    private JsonObject updateUserName(JsonObject user, JsonObject req) {
        String name = str(req, "Key");
        if (has(user, "UserNameChanged")) {
            return fail("用户名只能修改一次");
        }
        for (JsonObject u : server.users.values()) {
            if (u != user && (name.equals(str(u, "UserName")) || name.equals(str(u, "Phone")))) {
                return fail("该用户名已被使用");
            }
        }
        user.addProperty("UserName", name);
        user.addProperty("UserNameChanged", true);
        return ok("Message", "用户名修改成功");
    }

    // ---- phone: captcha, SMS to the old number, SMS to the new one ----

    private JsonObject captcha(JsonObject user, JsonObject req) {
        captchas.values().removeIf(c -> num(c, "UserId") == num(user, "UserId"));
        String id = UUID.randomUUID().toString();
        String code = String.format("%04d", server.random.nextInt(10000));
        JsonObject c = new JsonObject();
        c.add("UserId", user.get("UserId"));
        c.addProperty("Code", code);
        captchas.put(id, c);
        try {
            server.uploads.put("captcha-" + id + ".png", BackendServer.png(draw(code)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject d = new JsonObject();
        d.addProperty("VerificationId", id);
        d.addProperty("VerificationImgUrl", server.picture("captcha-" + id + ".png"));
        return ok("Data", d);
    }

    /** The digits drawn as seven-segment figures, dark on light. */
    private static BufferedImage draw(String code) {
        // Segments a-g of each digit, as bits 0-6: top, upper right, lower right, bottom, lower left, upper left, middle.
        int[] digits = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};
        int[][] segments = {{0, 0, 12, 2}, {12, 0, 2, 12}, {12, 12, 2, 12}, {0, 22, 12, 2}, {0, 12, 2, 12}, {0, 0, 2, 12}, {0, 11, 12, 2}};
        BufferedImage image = new BufferedImage(24 * code.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, 0xf0f0f0);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            int mask = digits[code.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((mask >> s & 1) == 1) {
                    int[] r = segments[s];
                    for (int y = 8 + r[1]; y < 8 + r[1] + r[3]; y++) {
                        for (int x = 8 + 24 * i + r[0]; x < 8 + 24 * i + r[0] + r[2]; x++) {
                            image.setRGB(x, y, 0x203040);
                        }
                    }
                }
            }
        }
        return image;
    }

    /** Checks the captcha (no phone) or an SMS code sent to the given phone. */
    private JsonObject verify(JsonObject user, JsonObject req) {
        JsonObject d = req.has("Data") && req.get("Data").isJsonObject() ? req.getAsJsonObject("Data") : new JsonObject();
        JsonObject c = captchas.get(str(d, "VerificationId"));
        if (c != null) {
            if (num(c, "UserId") != num(user, "UserId") || !str(c, "Code").equals(str(d, "VerificationCode"))) {
                return fail("图形验证码错误");
            }
            c.addProperty("Verified", true);
            return ok("Message", "验证成功");
        }
        JsonObject sms = server.sms(str(d, "VerificationId"), str(d, "Phone"), str(d, "VerificationCode"));
        if (sms == null) {
            return fail("短信验证码错误");
        }
        sms.addProperty("Verified", true);
        return ok("Message", "验证成功");
    }

    /** Sends a code to the user's own number, or to a new number that no one has yet. */
    private JsonObject sendCode(JsonObject user, JsonObject req) {
        String phone = str(req, "Phone");
        if (!phone.equals(str(user, "Phone")) && server.userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        return server.sendSms(phone);
    }

    /** The new number (Key) replaces the old one once the captcha and both SMS codes were verified. */
    private JsonObject updatePhone(JsonObject user, JsonObject req) {
        String phone = str(req, "Key");
        if (server.userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        boolean captcha = false;
        for (JsonObject c : captchas.values()) {
            captcha |= num(c, "UserId") == num(user, "UserId") && has(c, "Verified");
        }
        String oldId = verifiedSms(str(user, "Phone"));
        String newId = verifiedSms(phone);
        if (!captcha || oldId == null || newId == null) {
            return fail("请先完成验证");
        }
        captchas.values().removeIf(c -> num(c, "UserId") == num(user, "UserId"));
        server.smsCodes.remove(oldId);
        server.smsCodes.remove(newId);
        user.addProperty("Phone", phone);
        return ok("Message", "手机号修改成功");
    }

    private String verifiedSms(String phone) {
        for (Iterator<Map.Entry<String, JsonObject>> it = server.smsCodes.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, JsonObject> e = it.next();
            if (phone.equals(str(e.getValue(), "Phone")) && has(e.getValue(), "Verified")) {
                return e.getKey();
            }
        }
        return null;
    }

    // ---- passwords ----

    /** A new login password ends the session. */
    private JsonObject updatePassword(JsonObject user, JsonObject req) {
        if (!str(user, "Password").equals(str(req, "OldPassword"))) {
            return fail("原密码错误");
        }
        if (str(req, "NewPassword").isEmpty()) {
            return fail("请输入新密码");
        }
        user.addProperty("Password", str(req, "NewPassword"));
        user.remove("Token");
        return ok("Message", "密码修改成功，请重新登录");
    }

    /** Sets the pay password with the login password (OldPassword). */
    private JsonObject setPayPassword(JsonObject user, JsonObject req) {
        if (!str(user, "Password").equals(str(req, "OldPassword"))) {
            return fail("登录密码错误");
        }
        if (!str(req, "NewPassword").matches("\\d{6}")) {
            return fail("支付密码必须是6位数字");
        }
        user.addProperty("PayPassword", str(req, "NewPassword"));
        return ok("Message", "支付密码设置成功");
    }

    private JsonObject updatePayPassword(JsonObject user, JsonObject req) {
        if (!has(user, "PayPassword")) {
            return fail("请先设置支付密码");
        }
        if (!str(user, "PayPassword").equals(str(req, "OldPassword"))) {
            return fail("原支付密码错误");
        }
        if (!str(req, "NewPassword").matches("\\d{6}")) {
            return fail("支付密码必须是6位数字");
        }
        user.addProperty("PayPassword", str(req, "NewPassword"));
        return ok("Message", "支付密码修改成功");
    }

    // ---- inviter ----

    /** Binds an existing other user (ID) as the inviter, once. */
    private JsonObject bindParent(JsonObject user, JsonObject req) {
        JsonObject parent = server.users.get(num(req, "ID"));
        if (hasParent(user)) {
            return fail("已绑定邀请人");
        }
        if (parent == null) {
            return fail("该邀请人不存在");
        }
        if (parent == user) {
            return fail("不能绑定自己为邀请人");
        }
        user.addProperty("ParentUserId", str(parent, "UserId"));
        user.addProperty("BindingParentUserIdTime", now());
        return ok("Message", "绑定成功");
    }

    private JsonObject parent(JsonObject user, JsonObject req) {
        JsonObject scanned = server.users.get(num(req, "ID"));
        if (scanned != null && scanned != user) {
            return detail(scanned, req); // the user whose code was scanned (ScanResultContentActivity)
        }
        JsonObject parent = hasParent(user) ? server.users.get(num(user, "ParentUserId")) : null;
        if (parent == null) {
            return fail("未绑定邀请人");
        }
        JsonObject d = detail(user, req).getAsJsonObject("Data");
        d.addProperty("ParentPhone", str(parent, "Phone"));
        return ok("Data", d);
    }
}
