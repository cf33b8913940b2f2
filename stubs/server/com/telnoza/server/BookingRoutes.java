// Backend stand-in, table bookings: the booking's SMS code (CusReserve/PostSendPhoneVerification) and the
// booking itself (CusReserve/PostCusReserve), kept in BackendServer.bookings. Part of the stand-in for the
// app's backend (BackendServer).
package com.telnoza.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.function.Function;

import static com.telnoza.server.BackendServer.fail;
import static com.telnoza.server.BackendServer.has;
import static com.telnoza.server.BackendServer.num;
import static com.telnoza.server.BackendServer.ok;
import static com.telnoza.server.BackendServer.str;

final class BookingRoutes {
    private final BackendServer server;
    private int nextId = 1;

    BookingRoutes(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("CusReserve/PostSendPhoneVerification", server.signedIn((user, req) ->
                str(req, "Phone").matches("1\\d{10}") ? server.sendSms(str(req, "Phone")) : fail("手机号格式不正确")));
        routes.put("CusReserve/PostCusReserve", server.signedIn(this::reserve));
    }

    private JsonObject reserve(JsonObject user, JsonObject req) {
        JsonObject shop = null;
        for (JsonElement e : server.data.getAsJsonArray("Shops")) {
            if (str(e.getAsJsonObject(), "ShopId").equals(str(req, "ShopID"))) {
                shop = e.getAsJsonObject();
            }
        }
        if (shop == null) {
            return fail("门店不存在");
        }
        if (!has(shop, "IsCanReserve")) {
            return fail("该门店暂不支持订座");
        }
        String phone = str(req, "CustomerPhone");
        String code = server.lastSmsCode(phone);
        if (code == null || !code.equals(str(req, "VerificationCode"))) {
            return fail("验证码错误");
        }
        Date meal;
        try {
            meal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(req, "MealTime"));
        } catch (ParseException e) {
            return fail("请选择就餐时间");
        }
        if (meal.before(new Date())) {
            return fail("就餐时间已过，请重新选择");
        }
        if (num(req, "ReserveCount") <= 0) {
            return fail("请输入就餐人数");
        }
        if (str(req, "CustomerName").isEmpty()) {
            return fail("请输入联系人姓名");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(meal);
        boolean lunch = calendar.get(Calendar.HOUR_OF_DAY) > 0 && calendar.get(Calendar.HOUR_OF_DAY) < 16;
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date now = new Date();
        JsonObject b = new JsonObject();
        b.addProperty("ID", String.format("R%06d", nextId++));
        b.add("UserID", user.get("UserId"));
        b.add("ShopID", shop.get("ShopId"));
        b.add("ShopName", shop.get("ShopName"));
        b.add("ShopAddress", shop.get("AddressInfo"));
        b.addProperty("ShopListImg", server.picture(str(shop, "ListImg")));
        b.addProperty("MealTime", time.format(meal));
        b.addProperty("MealTimeSpan", lunch ? 1 : 2);
        b.addProperty("MealTimeSpanName", lunch ? "午餐" : "晚餐");
        b.addProperty("CreateTime", time.format(now));
        b.addProperty("CreateDate", new SimpleDateFormat("yyyy-MM-dd").format(now));
        b.addProperty("ReserveCount", num(req, "ReserveCount"));
        b.addProperty("CustomerName", str(req, "CustomerName"));
        b.addProperty("CustomerPhone", phone);
        b.addProperty("Sex", has(req, "Sex"));
        b.addProperty("SexName", has(req, "Sex") ? "先生" : "女士");
        b.addProperty("Introduction", str(req, "Introduction"));
        b.addProperty("ReserveState", 0);
        b.addProperty("ReserveStateName", "待确认");
        b.addProperty("IsAgreeHell", 0);
        b.addProperty("OrderSource", 1);
        b.addProperty("TableID", "");
        b.addProperty("TableName", "");
        b.addProperty("TableLetter", "");
        b.addProperty("TableNum", 0);
        for (String key : new String[]{"ConfirmTime", "CancelTime", "CancelReason", "Title"}) {
            b.add(key, JsonNull.INSTANCE);
        }
        b.addProperty("CancelType", 0);
        server.bookings.add(b);
        server.smsCodes.values().removeIf(sms -> phone.equals(str(sms, "Phone")));
        return ok("Message", "预订成功");
    }
}
