// Backend stand-in, menus and ordering: a shop's food types, dishes and packages, its sales percentage,
// the dish search, the carts (one per user and shop) and submitting an order from a cart.
// Part of the stand-in for the app's backend (BackendServer).
package com.telnoza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static com.telnoza.server.BackendServer.distance;
import static com.telnoza.server.BackendServer.fail;
import static com.telnoza.server.BackendServer.has;
import static com.telnoza.server.BackendServer.matches;
import static com.telnoza.server.BackendServer.num;
import static com.telnoza.server.BackendServer.ok;
import static com.telnoza.server.BackendServer.page;
import static com.telnoza.server.BackendServer.str;

public final class MenuRoutes {
    private final BackendServer server;

    MenuRoutes(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("Food/PostFoodType", req -> ok("List", foodTypes(num(req, "ShopId"))));
        routes.put("Food/PostFoodList", req -> ok("List", foods(req)));
        routes.put("Package/PostPackageList", req -> ok("List", packages(req)));
        routes.put("Shop/PostShopPercent", this::shopPercent);
        routes.put("Food/PostFoodDetail", this::foodDetail);
        routes.put("Package/PostPackageDetail", this::packageDetail);
        routes.put("Food/PostFoodSearch", this::foodSearch);
        routes.put("CusSubmitOrder/PostLoadShoppingCar", this::loadCart);
        routes.put("CusSubmitOrder/PostUpShoppingCar", this::updateCart);
        routes.put("CusSubmitOrder/PostOrderShoppingCar", this::orderCart);
        routes.put("CusSubmitOrder/PostCusSubmitOrder", this::submitOrder);
    }

    /** The shop's side: takes a dish or a package off its menu. Nothing in the app calls this; a test does. */
    public static void takeOffMenu(BackendServer server, String goodsId) {
        synchronized (server) {
            for (String list : new String[]{"Foods", "Packages"}) {
                JsonArray items = server.data.getAsJsonArray(list);
                for (int i = items.size() - 1; i >= 0; i--) {
                    JsonObject item = items.get(i).getAsJsonObject();
                    if (goodsId.equals(str(item, "FoodId")) || goodsId.equals(str(item, "PackageId"))) {
                        items.remove(i);
                    }
                }
            }
        }
    }

    // ---- the catalogue ----

    private JsonObject byId(String list, String key, String id) {
        return id.isEmpty() ? null : server.find(list, key, id);
    }

    private JsonObject shop(int shopId) {
        return byId("Shops", "ShopId", String.valueOf(shopId));
    }

    private JsonArray foodTypes(int shopId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.data.getAsJsonArray("FoodTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "ShopId") == shopId) {
                JsonObject o = new JsonObject();
                o.add("ID", t.get("FoodTypeId"));
                o.add("Title", t.get("Title"));
                o.add("Sort", t.get("Sort"));
                o.add("ShopID", t.get("ShopId"));
                o.add("IsPackage", t.get("IsPackage"));
                out.add(o);
            }
        }
        return out;
    }

    /** A dish in the shape of the list and detail beans: ID, ShopID, FoodTypeID, picture URLs. */
    private JsonObject dish(JsonObject f) {
        JsonObject o = f.deepCopy();
        o.remove("FoodId");
        o.remove("ShopId");
        o.remove("FoodTypeId");
        o.addProperty("ID", str(f, "FoodId"));
        o.add("ShopID", f.get("ShopId"));
        o.addProperty("FoodTypeID", str(f, "FoodTypeId"));
        o.addProperty("ListImgUrl", server.picture(str(f, "ListImgUrl")));
        JsonArray images = new JsonArray();
        for (JsonElement name : f.getAsJsonArray("FoodImgList")) {
            images.add(server.picture(name.getAsString()));
        }
        o.add("FoodImgList", images);
        for (JsonElement s : o.getAsJsonArray("SpecificationsList")) {
            s.getAsJsonObject().addProperty("FoodID", str(f, "FoodId"));
        }
        for (JsonElement a : o.getAsJsonArray("AttributeList")) {
            a.getAsJsonObject().addProperty("FoodId", str(f, "FoodId"));
        }
        return o;
    }

    /** The shop's dishes, of one food type where FoodTypeID is given. */
    private JsonArray foods(JsonObject req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.data.getAsJsonArray("Foods")) {
            JsonObject f = e.getAsJsonObject();
            if (num(f, "ShopId") == num(req, "ShopId") && matches(f, "FoodTypeId", str(req, "FoodTypeID"))) {
                out.add(dish(f));
            }
        }
        return out;
    }

    private JsonObject packageOf(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("PackageId");
        o.remove("ShopId");
        o.remove("FoodTypeId");
        o.remove("FoodList");
        o.addProperty("ID", str(p, "PackageId"));
        o.add("ShopID", p.get("ShopId"));
        o.addProperty("ListImgUrl", server.picture(str(p, "ListImgUrl")));
        JsonArray images = new JsonArray();
        for (JsonElement name : p.getAsJsonArray("PackageImgList")) {
            images.add(server.picture(name.getAsString()));
        }
        o.add("PackageImgList", images);
        return o;
    }

    private JsonArray packages(JsonObject req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.data.getAsJsonArray("Packages")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "ShopId") == num(req, "ShopId") && matches(p, "FoodTypeId", str(req, "FoodTypeID"))) {
                JsonObject o = packageOf(p);
                o.addProperty("FoodTypeID", str(p, "FoodTypeId"));
                out.add(o);
            }
        }
        return out;
    }

    /** A package's dishes with their counts, as the detail bean's FoodList. */
    private JsonArray packageFoods(JsonObject p) {
        JsonArray out = new JsonArray();
        int sort = 1;
        for (JsonElement e : p.getAsJsonArray("FoodList")) {
            JsonObject f = byId("Foods", "FoodId", str(e.getAsJsonObject(), "FoodId"));
            JsonObject o = new JsonObject();
            o.addProperty("PackageID", str(p, "PackageId"));
            o.addProperty("FoodID", str(f, "FoodId"));
            o.add("FoodName", f.get("FoodName"));
            o.add("CountNum", e.getAsJsonObject().get("CountNum"));
            o.addProperty("Sort", sort++);
            o.add("FoodUnitId", f.get("FoodUnitId"));
            o.add("FoodUnitTitle", f.get("FoodUnitTitle"));
            o.add("PriceGeneral", f.get("PriceGeneral"));
            out.add(o);
        }
        return out;
    }

    private JsonObject shopPercent(JsonObject req) {
        JsonObject shop = shop(num(req, "ShopId"));
        if (shop == null) {
            return fail("店铺不存在");
        }
        if (!has(shop, "PercentageSubPlat")) {
            return fail("该店铺暂无返利");
        }
        JsonObject d = new JsonObject();
        d.add("ShopId", shop.get("ShopId"));
        d.addProperty("IsSignAgreement", true);
        d.addProperty("IsSetPercentage", true);
        d.addProperty("IsOpen", true);
        d.add("Percentage", shop.get("Percentage"));
        d.add("PercentageSubLeft", shop.get("PercentageSubPlat"));
        d.addProperty("PercentageDisplayString",
                String.format("本店消费返%.1f%%", shop.get("PercentageSubPlat").getAsDouble()));
        return ok("Data", d);
    }

    private JsonObject foodDetail(JsonObject req) {
        JsonObject f = byId("Foods", "FoodId", str(req, "FoodID"));
        if (f == null) {
            return fail("该菜品已下架");
        }
        JsonObject d = dish(f);
        d.addProperty("IsUserCollect", ShopInfoRoutes.collection(server, server.session(req), "FoodId", str(f, "FoodId")) != null);
        return ok("Data", d);
    }

    private JsonObject packageDetail(JsonObject req) {
        JsonObject p = byId("Packages", "PackageId", str(req, "PackageID"));
        if (p == null) {
            return fail("该套餐已下架");
        }
        JsonObject o = packageOf(p);
        o.addProperty("FoodTypeId", str(p, "FoodTypeId"));
        JsonArray foods = packageFoods(p);
        double sum = 0;
        for (JsonElement e : foods) {
            sum += e.getAsJsonObject().get("PriceGeneral").getAsDouble() * num(e.getAsJsonObject(), "CountNum");
        }
        o.add("FoodList", foods);
        o.addProperty("FoodPriceSum", sum);
        o.addProperty("IsUserCollect", ShopInfoRoutes.collection(server, server.session(req), "PackageId", str(p, "PackageId")) != null);
        return ok("Data", o);
    }

    /** Dishes of the city's shops whose name holds the key, sorted by sales or price, in pages. */
    private JsonObject foodSearch(JsonObject req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("Foods")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject shop = shop(num(f, "ShopId"));
            if (str(f, "FoodName").contains(str(req, "FoodNameKey")) && matches(shop, "CityID", str(req, "CityId"))
                    && matches(f, "ShopId", str(req, "ShopId"))) {
                JsonObject o = dish(f);
                o.add("ShopName", shop.get("ShopName"));
                o.add("ShopAddressInfo", shop.get("AddressInfo"));
                o.add("ShopMapLat", shop.get("MapLat"));
                o.add("ShopMapLng", shop.get("MapLng"));
                double km = distance(shop, req);
                o.addProperty("ShopLinearDistance", km);
                o.addProperty("ShopLinearDistanceDisplay", String.format("%.1fkm", km));
                found.add(o);
            }
        }
        Comparator<JsonObject> order = Comparator.comparingDouble(o -> o.get(
                str(req, "OrderFiled").equals("FoodPrice") ? "PriceGeneral" : "SoldCount").getAsDouble());
        found.sort(str(req, "OrderAscDesc").equals("desc") ? order.reversed() : order);
        return page(found, req);
    }

    // ---- carts ----

    private static String cartKey(JsonObject user, JsonObject req, String shopKey) {
        return str(user, "UserId") + "/" + str(req, shopKey);
    }

    /** The catalogue entry a cart line names: a dish (Type 1) or a package (Type 2), or null. */
    private JsonObject goods(JsonObject line, int shopId) {
        JsonObject g = num(line, "Type") == 2 ? byId("Packages", "PackageId", str(line, "GoodsId"))
                : byId("Foods", "FoodId", str(line, "GoodsId"));
        return g != null && num(g, "ShopId") == shopId ? g : null;
    }

    private static boolean sameLine(JsonObject a, JsonObject b) {
        for (String key : new String[]{"Type", "GoodsId", "GoodsSpecificationsId", "FoodAttributeId"}) {
            if (!str(a, key).equals(str(b, key))) {
                return false;
            }
        }
        return true;
    }

    /** A cart line for the goods the request names, priced and named from the catalogue. */
    private JsonObject newLine(JsonObject info, JsonObject goods) {
        JsonObject line = new JsonObject();
        int type = num(info, "Type") == 2 ? 2 : 1;
        line.addProperty("Type", type);
        line.addProperty("GoodsId", str(info, "GoodsId"));
        line.addProperty("GoodsSpecificationsId", str(info, "GoodsSpecificationsId"));
        line.addProperty("GoodsSpecificationsName", str(info, "GoodsSpecificationsName"));
        line.addProperty("FoodAttributeId", str(info, "FoodAttributeId"));
        line.addProperty("FoodAttributeName", str(info, "FoodAttributeName"));
        line.addProperty("FoodTypeId", str(goods, "FoodTypeId"));
        JsonObject foodType = byId("FoodTypes", "FoodTypeId", str(goods, "FoodTypeId"));
        line.addProperty("FoodTypeName", foodType == null ? "" : str(foodType, "Title"));
        double price;
        if (type == 2) {
            line.add("Name", goods.get("Title"));
            price = goods.get("Price").getAsDouble();
            StringBuilder detail = new StringBuilder();
            for (JsonElement e : packageFoods(goods)) {
                detail.append(detail.length() == 0 ? "" : " ").append(str(e.getAsJsonObject(), "FoodName"))
                        .append("×").append(str(e.getAsJsonObject(), "CountNum"));
            }
            line.addProperty("GoodsDetail", detail.toString());
            line.addProperty("GoodsUnit", "份");
        } else {
            line.add("Name", goods.get("FoodName"));
            price = goods.get("PriceGeneral").getAsDouble();
            for (JsonElement s : goods.getAsJsonArray("SpecificationsList")) {
                if (str(s.getAsJsonObject(), "ID").equals(str(info, "GoodsSpecificationsId"))) {
                    price = s.getAsJsonObject().get("PriceGeneral").getAsDouble();
                }
            }
            line.addProperty("GoodsDetail", "");
            line.add("GoodsUnit", goods.get("FoodUnitTitle"));
        }
        line.addProperty("GoodsPrice", price);
        line.addProperty("GoodsCount", 0);
        return line;
    }

    private static void count(JsonObject line, int count) {
        line.addProperty("GoodsCount", count);
        line.addProperty("GoodsNum", count);
    }

    /**
     * The cart change the menu and the detail pages send. ActionType: 0 and 3 remove the line, 1 adds
     * the count to it, 2 sets its count, 4 only asks for its count, 5 empties the cart. Message is the
     * line's count afterwards, which the menu's choice panel shows.
     */
    private JsonObject updateCart(JsonObject req) {
        JsonObject user = server.session(req);
        if (user == null) {
            return fail("请先登录");
        }
        if (shop(num(req, "ShopId")) == null) {
            return fail("店铺不存在");
        }
        List<JsonObject> cart = server.carts.computeIfAbsent(cartKey(user, req, "ShopId"), k -> new ArrayList<>());
        int action = num(req, "ActionType");
        if (action == 5) {
            cart.clear();
            return ok("Message", "0");
        }
        if (action < 0 || action > 4 || !req.has("SubmitOrderInfo") || !req.get("SubmitOrderInfo").isJsonObject()) {
            return fail("购物车操作有误");
        }
        JsonObject info = req.getAsJsonObject("SubmitOrderInfo");
        JsonObject goods = goods(info, num(req, "ShopId"));
        if (goods == null) {
            return fail("该菜品已下架");
        }
        JsonObject wanted = newLine(info, goods);
        JsonObject line = null;
        for (JsonObject l : cart) {
            if (sameLine(l, wanted)) {
                line = l;
            }
        }
        int count = (int) Math.round(info.has("GoodsCount") ? info.get("GoodsCount").getAsDouble() : 0);
        int now = line == null ? 0 : num(line, "GoodsCount");
        if (action == 1) {
            now += Math.max(count, 1);
        } else if (action == 2) {
            now = count;
        } else if (action != 4) {
            now = 0;
        }
        if (action != 4) {
            if (now <= 0) {
                cart.remove(line);
            } else {
                if (line == null) {
                    line = wanted;
                    cart.add(line);
                }
                count(line, now);
            }
        }
        return ok("Message", String.valueOf(Math.max(now, 0)));
    }

    /** The user's cart in a shop; a line whose dish or package left the menu is marked isoutline. */
    private JsonObject loadCart(JsonObject req) {
        JsonObject user = server.session(req);
        if (user == null) {
            return fail("请先登录");
        }
        JsonArray out = new JsonArray();
        for (JsonObject line : server.carts.getOrDefault(cartKey(user, req, "ID"), new ArrayList<>())) {
            JsonObject o = line.deepCopy();
            o.addProperty("isoutline", goods(line, num(req, "ID")) == null);
            out.add(o);
        }
        return ok("Data", out);
    }

    private static double sum(List<JsonObject> cart) {
        double sum = 0;
        for (JsonObject line : cart) {
            sum += line.get("GoodsPrice").getAsDouble() * num(line, "GoodsCount");
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** The cart as the order screen lists it, with its sum. */
    private JsonObject orderCart(JsonObject req) {
        JsonObject user = server.session(req);
        if (user == null) {
            return fail("请先登录");
        }
        List<JsonObject> cart = server.carts.getOrDefault(cartKey(user, req, "ID"), new ArrayList<>());
        if (cart.isEmpty()) {
            return fail("购物车是空的");
        }
        JsonObject d = new JsonObject();
        d.addProperty("ShopId", num(req, "ID"));
        d.add("UserId", user.get("UserId"));
        d.addProperty("OrderPrice", sum(cart));
        d.addProperty("OrderRulePrice", 0);
        d.addProperty("OrderOffices", "");
        d.addProperty("OrderOfficesDetail", "");
        d.addProperty("OrderOfficesID", "");
        JsonArray lines = new JsonArray();
        cart.forEach(lines::add);
        d.add("SubmitOrderDetail", lines);
        return ok("Data", d);
    }

    /** Makes an unfinished order from the user's cart in the shop, with the table and the remarks. */
    private JsonObject submitOrder(JsonObject req) {
        JsonObject user = server.session(req);
        if (user == null) {
            return fail("请先登录");
        }
        JsonObject shop = shop(num(req, "ShopId"));
        List<JsonObject> cart = server.carts.getOrDefault(cartKey(user, req, "ShopId"), new ArrayList<>());
        if (shop == null || cart.isEmpty()) {
            return fail("购物车是空的");
        }
        int id = 8001;
        for (JsonObject o : server.orders) {
            id = Math.max(id, num(o, "ID") + 1);
        }
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        JsonObject order = new JsonObject();
        order.addProperty("ID", String.valueOf(id));
        order.add("UserId", user.get("UserId"));
        order.add("ShopID", shop.get("ShopId"));
        order.add("ShopName", shop.get("ShopName"));
        order.add("AddressInfo", shop.get("AddressInfo"));
        order.add("ListImg", shop.get("ListImg"));
        order.addProperty("TableID", str(req, "TableId"));
        order.addProperty("TableName", str(req, "TableName"));
        order.addProperty("Taste", str(req, "Taste"));
        order.addProperty("Diet", str(req, "Diet"));
        order.addProperty("Introduction", str(req, "Introduction"));
        order.addProperty("OrderOfficesID", str(req, "DiscountStr"));
        order.addProperty("OrderPrice", sum(cart));
        order.addProperty("FoodPrice", sum(cart));
        int count = 0;
        boolean packages = false;
        boolean foods = false;
        JsonArray lines = new JsonArray();
        for (JsonObject line : cart) {
            JsonObject l = new JsonObject();
            l.add("GoodsId", line.get("GoodsId"));
            l.add("Type", line.get("Type"));
            l.add("PackageName", line.get("Name"));
            l.add("PackageUnitPrice", line.get("GoodsPrice"));
            l.add("PackageCount", line.get("GoodsCount"));
            l.addProperty("PackageTotalPrice", line.get("GoodsPrice").getAsDouble() * num(line, "GoodsCount"));
            l.add("PackageFoodDetail", line.get("GoodsDetail"));
            for (String key : new String[]{"FoodAttributeId", "FoodAttributeName", "GoodsSpecificationsId", "GoodsSpecificationsName"}) {
                l.add(key, line.get(key));
            }
            lines.add(l);
            count += num(line, "GoodsCount");
            packages |= num(line, "Type") == 2;
            foods |= num(line, "Type") != 2;
        }
        order.addProperty("FoodCount", count);
        order.addProperty("IsPackage", packages);
        order.addProperty("IsFoods", foods);
        order.add("FoodList", lines);
        order.addProperty("OrderState", 0);
        order.addProperty("CritiqueState", 0);
        order.addProperty("IsDining", false);
        order.addProperty("CreateDate", now);
        order.addProperty("SubmitOrderTime", now);
        order.addProperty("State", "unfinished");
        server.orders.add(order);
        return ok("Message", "订单提交成功");
    }
}
