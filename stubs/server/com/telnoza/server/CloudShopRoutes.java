// Backend stand-in, cloud tools and cloud-promotion shops: the tools a user holds, the shops promoted (data.json's
// CloudShops), a shop's figures and the double tool used on it, and the contribution details of a cloud
// distribution (data.json's CloudContributions: by shop, activity and user). Part of the stand-in for the app's
// backend (BackendServer).
package com.telnoza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static com.telnoza.server.BackendServer.fail;
import static com.telnoza.server.BackendServer.num;
import static com.telnoza.server.BackendServer.ok;
import static com.telnoza.server.BackendServer.page;
import static com.telnoza.server.BackendServer.str;

final class CloudShopRoutes {
    private final BackendServer server;
    /** The promoted shop whose figures each user opened last: the one the double tool goes to. */
    private final Map<Integer, String> shopInView = new HashMap<>();
    /** The promoted shops each user has used a double tool on: their scale counts twice for that user. */
    private final Map<Integer, Set<String>> doubled = new HashMap<>();

    CloudShopRoutes(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("CloudManager/PostCloudToolInfo", server.signedIn(this::toolInfo));
        routes.put("CloudManager/PostCloudShopList", this::shopList);
        routes.put("CloudManager/PostZengGuangTianCai", server.signedIn(this::shopFigures));
        routes.put("CloudManager/PostUsingDoubleCloudTool", server.signedIn(this::useDouble));
        routes.put("CloudManager/PostCloudDistributionDetailOfShopList", server.signedIn((user, req) -> contribution(user, req, "Shops")));
        routes.put("CloudManager/PostCloudDistributionDetailOfActivityList", server.signedIn((user, req) -> contribution(user, req, "Activities")));
        routes.put("CloudManager/PostCloudDistributionDetailOfUserList", server.signedIn((user, req) -> contribution(user, req, "Users")));
    }

    private JsonObject toolInfo(JsonObject user, JsonObject req) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"RaiseNum", "DoubleNum", "EndLimitNum"}) {
            d.addProperty(key, num(user, key));
        }
        return ok("Data", d);
    }

    /** The promoted shops (a guest sees them too), with their shop's name and place. */
    private JsonObject shopList(JsonObject req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.data.getAsJsonArray("CloudShops")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject shop = server.shop(num(c, "ShopId"));
            JsonObject row = new JsonObject();
            row.add("Id", c.get("Id"));
            row.add("UserId", c.get("ShopId"));
            row.add("ShopName", shop.get("ShopName"));
            row.addProperty("ImgUrl2", server.picture(str(c, "ImgUrl2")));
            row.add("Province", c.get("Province"));
            row.addProperty("City", name("Cities", str(shop, "CityID")));
            row.addProperty("Country", name("Counties", str(shop, "CountyID")));
            out.add(row);
        }
        return ok("Data", out);
    }

    private String name(String list, String code) {
        for (JsonElement e : server.data.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "Code").equals(code)) {
                return str(e.getAsJsonObject(), "Name");
            }
        }
        return "";
    }

    /** A promoted shop's figures for the user (ZengGuangTianCai.DataBean); the shop becomes the one in view. */
    private JsonObject shopFigures(JsonObject user, JsonObject req) {
        JsonObject shop = server.find("CloudShops", "Id", str(req, "Id"));
        if (shop == null) {
            return fail("该店铺不在云彩推广中");
        }
        shopInView.put(num(user, "UserId"), str(shop, "Id"));
        JsonObject d = figures(user, shop);
        d.addProperty("IsHasDoubleNum", num(user, "DoubleNum") > 0);
        return ok("Data", d);
    }

    /** Spends one double tool on the shop in view: its scale counts twice for this user. */
    private JsonObject useDouble(JsonObject user, JsonObject req) {
        int userId = num(user, "UserId");
        JsonObject shop = server.find("CloudShops", "Id", shopInView.get(userId));
        if (shop == null) {
            return fail("请先选择店铺");
        }
        Set<String> done = doubled.computeIfAbsent(userId, k -> new HashSet<>());
        if (done.contains(str(shop, "Id"))) {
            return fail("该店铺已使用过提额云块");
        }
        if (num(user, "DoubleNum") <= 0) {
            return fail("您没有提额云块");
        }
        user.addProperty("DoubleNum", num(user, "DoubleNum") - 1);
        done.add(str(shop, "Id"));
        return ok("Data", figures(user, shop));
    }

    private JsonObject figures(JsonObject user, JsonObject shop) {
        Set<String> done = doubled.get(num(user, "UserId"));
        double scale = shop.get("MerchantScale").getAsDouble() * (done != null && done.contains(str(shop, "Id")) ? 2 : 1);
        double contribution = shop.get("ShopContribution").getAsDouble();
        JsonObject d = new JsonObject();
        d.addProperty("MerchantScale", scale);
        d.addProperty("ShopContribution", contribution);
        d.addProperty("ShopContributionFormat", String.format("%.2f", contribution));
        d.addProperty("DoubleNum", num(user, "DoubleNum"));
        return d;
    }

    /**
     * What went into one of the user's cloud distributions (ShopContributionInfo): the rows of one kind (Shops,
     * Activities, Users), their total, the amount the user got, and the date.
     */
    private JsonObject contribution(JsonObject user, JsonObject req, String kind) {
        JsonObject record = null;
        for (JsonElement e : server.data.getAsJsonArray("CloudContributions")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "Id").equals(str(req, "Id")) && num(c, "UserId") == num(user, "UserId")) {
                record = c;
            }
        }
        if (record == null) {
            return fail("没有此记录");
        }
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        for (JsonElement e : record.getAsJsonArray(kind)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (row.has("ShopId")) {
                JsonObject shop = server.shop(num(row, "ShopId"));
                row.add("ComtributionUserName", shop.get("ShopName"));
                row.addProperty("ShopListImg", server.picture(str(shop, "ListImg")));
            }
            total += row.get("Amount").getAsDouble();
            rows.add(row);
        }
        JsonObject reply = page(rows, req);
        JsonObject d = new JsonObject();
        d.addProperty("TotalAmountFormat", String.format("%.2f", total));
        d.addProperty("ActualAmountFormat", String.format("%.2f", record.get("ActualAmount").getAsDouble()));
        d.add("DTFormat", record.get("DTFormat"));
        reply.add("Data", d);
        return reply;
    }
}
