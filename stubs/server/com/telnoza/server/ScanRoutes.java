// Backend stand-in, scanning: what a scanned QR code is (a user's "my code" or a shop table's code from
// data.json's Tables), a table's orders, confirming that an order's dishes may be served. Part of the stand-in
// for the app's backend (BackendServer).
package com.telnoza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.function.Function;

import static com.telnoza.server.BackendServer.fail;
import static com.telnoza.server.BackendServer.has;
import static com.telnoza.server.BackendServer.num;
import static com.telnoza.server.BackendServer.ok;
import static com.telnoza.server.BackendServer.str;

final class ScanRoutes {
    /** AnalysisQRInfo's QRType: a user's code, a table's code. */
    static final int QR_USER = 1;
    static final int QR_TABLE = 2;
    private final BackendServer server;

    ScanRoutes(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("QRAnalysis/PostAnalysisQR", this::analyse);
        routes.put("CusOrder/PostScanTableQRCodeObj", server.signedIn(this::table));
        routes.put("CusSubmitOrder/PostConfirmUpFood", this::confirmUpFood);
    }

    /**
     * The scanned text ("pa"): a table's QRCode gives the table id; a user's "my code" (the JSON of the form
     * that http/CodeInfo posts to code/my, with no pay token, coupon or card) gives the user id.
     */
    private JsonObject analyse(JsonObject req) {
        String text = str(req, "pa");
        JsonObject d = new JsonObject();
        JsonObject table = server.find("Tables", "QRCode", text);
        if (table != null) {
            d.addProperty("QRType", QR_TABLE);
            d.addProperty("Data", str(table, "TableId"));
            return ok("Data", d);
        }
        JsonObject code = null;
        try {
            JsonElement e = JsonParser.parseString(text);
            code = e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException ignored) {
            // not JSON: no code of ours
        }
        if (code != null && str(code, "PayToken").isEmpty() && !has(code, "CouponId") && !has(code, "CardId")
                && server.users.containsKey(num(code, "UserId"))) {
            d.addProperty("QRType", QR_USER);
            d.addProperty("Data", str(code, "UserId"));
            return ok("Data", d);
        }
        return fail("无法识别的二维码");
    }

    /**
     * A table, its shop and the scanning user's unfinished orders at that shop that are placed at this table or
     * at none yet, as the app orders at no table (ScanTableQRCodeInfo).
     */
    private JsonObject table(JsonObject user, JsonObject req) {
        JsonObject table = server.find("Tables", "TableId", str(req, "TableId"));
        if (table == null) {
            return fail("桌台不存在");
        }
        String shopName = "";
        for (JsonElement e : server.data.getAsJsonArray("Shops")) {
            if (num(e.getAsJsonObject(), "ShopId") == num(table, "ShopId")) {
                shopName = str(e.getAsJsonObject(), "ShopName");
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : server.orders) {
            if (num(o, "UserId") == num(user, "UserId") && num(o, "ShopID") == num(table, "ShopId")
                    && (str(o, "TableID").isEmpty() || str(o, "TableID").equals(str(table, "TableId"))) && "unfinished".equals(str(o, "State"))) {
                JsonObject row = new JsonObject();
                row.add("Id", o.get("ID"));
                row.add("UserId", o.get("UserId"));
                row.add("ShopID", o.get("ShopID"));
                row.add("OrderPrice", o.get("OrderPrice"));
                row.add("CreateTime", o.get("CreateDate"));
                boolean dining = has(o, "IsDining");
                row.addProperty("IsDining", dining);
                row.addProperty("OrderStateName2", dining ? "就餐中" : "确认上菜");
                list.add(row);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("ShopName", shopName);
        d.add("RoomName", table.get("RoomName"));
        d.add("TableName", table.get("TableName"));
        d.add("TableId", table.get("TableId"));
        d.add("PreOrderList", list);
        return ok("Data", d);
    }

    /**
     * Confirms that an order at this table (or at none yet) may be served: it is at this table and dining from
     * then on. The row carries the order's user as UserId and the token of whoever scanned the table.
     */
    private JsonObject confirmUpFood(JsonObject req) {
        boolean signedIn = false;
        for (JsonObject u : server.users.values()) {
            signedIn |= has(u, "Token") && str(u, "Token").equals(str(req, "Token"));
        }
        if (!signedIn) {
            return fail("请重新登录");
        }
        JsonObject table = server.find("Tables", "TableId", str(req, "TableId"));
        for (JsonObject o : server.orders) {
            if (str(o, "ID").equals(str(req, "OrderId"))) {
                if (table == null || !str(o, "TableID").isEmpty() && !str(o, "TableID").equals(str(table, "TableId"))
                        || !str(o, "ShopID").equals(str(table, "ShopId")) || !str(o, "ShopID").equals(str(req, "ShopId"))) {
                    return fail("该订单不是本桌的订单");
                }
                if (!"unfinished".equals(str(o, "State"))) {
                    return fail("该订单已结束");
                }
                if (has(o, "IsDining")) {
                    return fail("该订单已在就餐中");
                }
                o.addProperty("IsDining", true);
                o.add("TableID", table.get("TableId"));
                o.add("TableName", table.get("TableName"));
                return ok("Message", "已确认上菜");
            }
        }
        return fail("订单不存在");
    }
}
