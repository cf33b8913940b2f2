// Backend stand-in, assets: the balance (UserCenter/PostUserCurMoneyl, the user field CurMoney), member cards
// (UserCard/PostCardList, PostCardDetail), a card's recharge and expense records (UserCard/PostPayInList,
// PostCardMoneyPayInDetail, PostPayOutList) and the pay password check (Payment/PayPwdCheck, which hands out
// the pay token that the card and balance code images ask for). Cards are seeded from data.json's Cards and
// opened and topped up by a shop's side (openCard, topUp). Part of the stand-in for the app's backend
// (BackendServer).
package com.telnoza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import static com.telnoza.server.BackendServer.fail;
import static com.telnoza.server.BackendServer.num;
import static com.telnoza.server.BackendServer.ok;
import static com.telnoza.server.BackendServer.str;

public final class CardRoutes {
    private final BackendServer server;
    private final Map<String, JsonObject> cards;

    public CardRoutes(BackendServer server) {
        this.server = server;
        cards = server.cards;
    }

    void register(Map<String, Function<JsonObject, JsonObject>> routes) {
        for (JsonElement e : server.data.getAsJsonArray("Cards")) {
            cards.put(str(e.getAsJsonObject(), "CardId"), e.getAsJsonObject().deepCopy());
        }
        routes.put("UserCenter/PostUserCurMoneyl", server.signedIn((user, req) -> {
            JsonObject d = new JsonObject();
            d.addProperty("CurMoney", user.has("CurMoney") ? user.get("CurMoney").getAsDouble() : 0);
            return ok("Data", d);
        }));
        routes.put("Payment/PayPwdCheck", server.signedIn(this::checkPayPassword));
        routes.put("UserCard/PostCardList", server.signedIn((user, req) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject card : cards.values()) {
                if (num(card, "UserId") == num(user, "UserId")
                        && (str(req, "ShopId").isEmpty() || str(req, "ShopId").equals(str(card, "ShopId")))) {
                    list.add(view(card));
                }
            }
            return BackendServer.page(list, req);
        }));
        routes.put("UserCard/PostCardDetail", server.signedIn((user, req) -> {
            JsonObject card = card(user, str(req, "CardId"));
            return card == null ? fail("会员卡不存在") : ok("Data", view(card));
        }));
        routes.put("UserCard/PostPayInList", server.signedIn((user, req) -> records(user, req, "PayIns")));
        routes.put("UserCard/PostPayOutList", server.signedIn((user, req) -> records(user, req, "PayOuts")));
        routes.put("UserCard/PostCardMoneyPayInDetail", server.signedIn((user, req) -> {
            for (JsonObject card : cards.values()) {
                for (JsonElement e : card.getAsJsonArray("PayIns")) {
                    if (num(card, "UserId") == num(user, "UserId") && str(e.getAsJsonObject(), "DetailID").equals(str(req, "Key"))) {
                        return ok("Data", record(card, e.getAsJsonObject()));
                    }
                }
            }
            return fail("充值记录不存在");
        }));
    }

    /** The shop's side: opens a card of a type (151-155) for a user at a shop; returns its CardId. */
    public String openCard(int userId, int shopId, int cardTypeId, String cardTypeName, String cardName, double extendAmount) {
        synchronized (server) {
            return open(userId, shopId, cardTypeId, cardTypeName, cardName, extendAmount);
        }
    }

    private String open(int userId, int shopId, int cardTypeId, String cardTypeName, String cardName, double extendAmount) {
        String id = "88" + shopId + String.format("%04d", cards.size() + 1);
        JsonObject card = new JsonObject();
        card.addProperty("CardId", id);
        card.addProperty("UserId", userId);
        card.addProperty("ShopId", shopId);
        card.addProperty("CardName", cardName);
        card.addProperty("CardTypeId", cardTypeId);
        card.addProperty("CardTypeName", cardTypeName);
        card.addProperty("ExtendAmount", extendAmount);
        card.addProperty("StartTime", now());
        card.addProperty("EndTime", (Integer.parseInt(now().substring(0, 4)) + 1) + now().substring(4));
        card.addProperty("CardState", 1);
        card.addProperty("CardStateName", "正常");
        card.addProperty("CardInstruction", "向商家出示会员卡二维码即可使用");
        card.add("PayIns", new JsonArray());
        card.add("PayOuts", new JsonArray());
        cards.put(id, card);
        return id;
    }

    /** The shop's side: tops a card up by an amount paid at the till; returns the record's DetailID. */
    public String topUp(String cardId, double amount, String ruleName, String payMode) {
        synchronized (server) {
            return addPayIn(cardId, amount, ruleName, payMode);
        }
    }

    private String addPayIn(String cardId, double amount, String ruleName, String payMode) {
        JsonObject in = new JsonObject();
        in.addProperty("DetailID", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        in.addProperty("CreateTime", now());
        in.addProperty("DataOriginAmount", amount);
        in.addProperty("DataExtendAmount", 0);
        in.addProperty("RuleName", ruleName);
        in.addProperty("PayMode", payMode);
        in.addProperty("CashierName", "收银员");
        in.addProperty("Seller", "店员");
        in.addProperty("StandAmount", amount);
        cards.get(cardId).getAsJsonArray("PayIns").add(in);
        return str(in, "DetailID");
    }

    private JsonObject checkPayPassword(JsonObject user, JsonObject req) {
        if (!user.has("PayPassword")) {
            return fail("请先设置支付密码");
        }
        if (!str(user, "PayPassword").equals(str(req, "PayPassword"))) {
            return fail("支付密码错误");
        }
        user.addProperty("PayToken", UUID.randomUUID().toString().replace("-", ""));
        return ok("Data", user.get("PayToken"));
    }

    /** A card the user holds, or null. */
    private JsonObject card(JsonObject user, String id) {
        JsonObject card = cards.get(id);
        return card != null && num(card, "UserId") == num(user, "UserId") ? card : null;
    }

    /** A card in the beans' shape (CardListInfo.ListBean, CardDetailInfo.DataBean), its balance computed. */
    private JsonObject view(JsonObject card) {
        JsonObject v = card.deepCopy();
        v.remove("PayIns");
        v.remove("PayOuts");
        double balance = sum(card, "PayIns") - sum(card, "PayOuts");
        v.addProperty("OriginAmount", balance);
        v.addProperty("OriginDisplay", balance);
        v.addProperty("OriginPrefix", "余额: ");
        JsonObject shop = server.shop(num(card, "ShopId"));
        v.add("ShopName", shop.get("ShopName"));
        v.addProperty("ShopListImg", server.picture(str(shop, "ListImg")));
        v.add("ShopOverallScore", shop.get("OverallScore"));
        return v;
    }

    private static double sum(JsonObject card, String records) {
        double total = 0;
        for (JsonElement e : card.getAsJsonArray(records)) {
            total += e.getAsJsonObject().get("DataOriginAmount").getAsDouble();
        }
        return total;
    }

    /** A record in the beans' shape (CardMoneyPayInDetail.DataBean, PayOutInfo.ListBean). */
    private JsonObject record(JsonObject card, JsonObject r) {
        JsonObject v = r.deepCopy();
        v.add("CardID", card.get("CardId"));
        v.add("CardType", card.get("CardTypeName"));
        v.add("ExtendAmount", card.get("ExtendAmount"));
        v.add("ShopName", server.shop(num(card, "ShopId")).get("ShopName"));
        return v;
    }

    /** A card's recharge or expense records, newest first, paged. */
    private JsonObject records(JsonObject user, JsonObject req, String kind) {
        JsonObject card = card(user, str(req, "Id"));
        if (card == null) {
            return fail("会员卡不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : card.getAsJsonArray(kind)) {
            list.add(0, record(card, e.getAsJsonObject()));
        }
        return BackendServer.page(list, req);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}
