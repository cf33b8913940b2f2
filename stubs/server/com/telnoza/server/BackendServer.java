// Stand-in for the app's backend (which can't be had): a JDK HttpServer on loopback, state in memory,
// seeded from stubs/server/data.json. Replies take the shapes of the app's beans (Code 1 = success).
package com.telnoza.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class BackendServer {
    private final HttpServer http;
    private final String base;
    final JsonObject data;
    final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    final Random random = new Random();

    /**
     * Users by id: Phone, UserName, Password, NickName, HeadPic, Token, ParentUserId, PayPassword,
     * Sex, Birthday, UserNameChanged, RegistDate, BindingParentUserIdTime, RealCheck (the real-name state),
     * BelongToShopId, IsJoinShop, IsAuditAny,
     * CurMoney (the balance), PayToken (handed out by a right pay password, asked for by the card and balance codes),
     * CloudAmount (the cloud held), CloudLimit (the most cloud gold coins, i.e. the balance CurMoney, can still buy),
     * RaiseNum, DoubleNum, EndLimitNum (the cloud tools held: raise, double, end-limit).
     */
    final Map<Integer, JsonObject> users = new HashMap<>();
    /** SMS codes by verification id, in the order they were sent: Phone, Code, Verified. */
    final Map<String, JsonObject> smsCodes = new LinkedHashMap<>();
    /** Pictures served under img/ by name: uploaded files (the bytes as sent) and drawn captchas. */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Real-name records by user id: RealName, CardType, CardNum, Url1, Url2, Url3, Remark, Resubmitted. */
    final Map<Integer, JsonObject> realChecks = new HashMap<>();
    /** Receiving (bank) accounts by Id: UserId, BankType, BankOwn, BankNum, BankOutlets, ProvinceId, CityId, CountyId. */
    final Map<String, JsonObject> receiptAccounts = new LinkedHashMap<>();
    /** Applications to join a shop's staff, oldest first: Id, ApplyUserId, ShopId, ApplyTime, AuditTime, AuditStatus (1 applied, 2 approved, 3 refused), AuditRemark, Role, Permits. */
    final List<JsonObject> staffApplications = new ArrayList<>();
    /** Carts by "UserId/ShopId", their lines: Type (1 dish, 2 package), GoodsId, Name, GoodsSpecificationsId/Name, FoodAttributeId/Name, FoodTypeId/Name, GoodsPrice, GoodsCount, GoodsNum, GoodsUnit, GoodsDetail. */
    final Map<String, List<JsonObject>> carts = new HashMap<>();
    /** Orders: ID, UserId, ShopID, ShopName, AddressInfo, ListImg, TableID, TableName, Taste, Diet, Introduction, OrderOfficesID, OrderPrice, FoodPrice, FoodCount, IsPackage, IsFoods, OrderState, CritiqueState, IsDining, CreateDate, SubmitOrderTime, State (unfinished/cancelled/finished), CancelOrderTime; started by the shop (OrderRoutes.startOrder): IsDining true, OrderState 1, ConfirmOrderTime; finished (OrderRoutes.finishOrder): OrderState 2, PaymentID, CombinePayType (how it was paid), ConfirmPaymentTime, CompleteOrderTime; rated: CritiqueState 1; FoodList (GoodsId, Type, PackageName, PackageUnitPrice, PackageCount, PackageTotalPrice, PackageFoodDetail, FoodAttributeId/Name, GoodsSpecificationsId/Name). */
    public final List<JsonObject> orders = new ArrayList<>();
    /** Table bookings, oldest first (IndentBookList1Info.ListBean): ID, UserID, ShopID, ShopName, ShopAddress, ShopListImg, MealTime, MealTimeSpan, MealTimeSpanName, CreateTime, CreateDate, ReserveCount, CustomerName, CustomerPhone, Sex, SexName, Introduction, ReserveState, ReserveStateName, IsAgreeHell, OrderSource, TableID, TableName, TableLetter, TableNum, ConfirmTime, CancelTime, CancelType, CancelReason, Title. */
    public final List<JsonObject> bookings = new ArrayList<>();
    /** Claimed coupons, oldest first (CouponListInfo.ListBean, pictures as URLs): ID, CouponRuleID, CouponName, ShopID, UserId, FullAmount, SetAmount, DiscountScale, CreateTime, StartTime, EndTime, IsLate, MinConsumption, Type, RuleType, RuleUserTimeSpan, IsAllowBatch, UsingTime, UsingTimeFormat, IsUsed, SellerID, QRCode, ShopName, ShopBrandName, ShopBrandLogo, ShopListImg, ShopTypeID, ShopTypeName. */
    public final List<JsonObject> coupons = new ArrayList<>();
    /** Collections, oldest first: Id, UserId, CreateTime, and ShopId for a collected shop; FoodId or PackageId for a collected dish or package. */
    public final List<JsonObject> collections = new ArrayList<>();
    /** The shops' reviews, seeded from data.json's Reviews (by ShopInfoRoutes), then written by users: ID, UserId, ShopID, OrderID, NickName, HeadImgUrl, TotalScore, DescriptionScore, PriceScore, EnvironmentalScore, ServiceScore, Contents, ImageList (picture names or URLs), IsShow, CreateTime. */
    public final List<JsonObject> reviews = new ArrayList<>();
    /** Member cards by CardId, seeded from data.json's Cards (by CardRoutes): CardId, UserId, ShopId, CardName, CardTypeId, CardTypeName, ExtendAmount, StartTime, EndTime, CardState, CardStateName, CardRuleId, CardRuleName, Score, CardInstruction, PayIns (DetailID, CreateTime, DataOriginAmount, DataExtendAmount, RuleName, PayMode, CashierName, Seller, StandAmount), PayOuts (PaymentID, CreateTime, DataOriginAmount, DataExtendAmount); the balance is the recharges less the expenses. */
    public final Map<String, JsonObject> cards = new LinkedHashMap<>();
    /** Balance history (JinBiDetailListInfo.ListBean), seeded from data.json's MoneyRecords, oldest first: UserId, Id, JinbiType, JinbiTypeName, DT, DTFormat, Sign, Amount, AmountFormat; an order paid from the balance (OrderRoutes.finishOrder): PaymentID. */
    public final List<JsonObject> moneyRecords = new ArrayList<>();
    /** Feedback from the mine tab, oldest first: Id, UserId, Content, Url (an uploaded picture's name), Remark, CreateTime. */
    public final List<JsonObject> feedback = new ArrayList<>();
    /** Cloud history (CloudDetailListInfo.ListBean), seeded from data.json's CloudRecords (by CloudRoutes), oldest first: UserId, Id, CloudType (a CloudTypes Id), TypeName, DT, DTFormat, Amount (signed), AmountFormat. */
    public final List<JsonObject> cloudRecords = new ArrayList<>();
    /** Cloud handed out to users by activities (CloudDistributionListInfo.ListBean), seeded from data.json's CloudDistributions (by CloudRoutes), oldest first: UserId, Id, ActivityName, DT, DTFormat, Amount, AmountFormat. */
    public final List<JsonObject> cloudDistributions = new ArrayList<>();
    private int nextUserId = 10001;
    private AccountRoutes account;

    public BackendServer(String baseUrl, File dataFile) throws IOException {
        URI uri = URI.create(baseUrl);
        base = uri.getPath().endsWith("/") ? uri.getPath() : uri.getPath() + "/";
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        http.createContext("/", this::handle);
        for (JsonElement u : data.getAsJsonArray("Users")) {
            users.put(u.getAsJsonObject().get("UserId").getAsInt(), u.getAsJsonObject().deepCopy());
        }
        routes();
    }

    /** Starts a server at the address the app's setting gives, with the data file beside this class. */
    public static BackendServer start(String baseUrl) throws IOException {
        BackendServer server = new BackendServer(baseUrl, new File("stubs/server/data.json"));
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code "sent" to a phone, as a user reads it off the printed line. */
    public String lastSmsCode(String phone) {
        String code = null;
        for (JsonObject sms : smsCodes.values()) {
            if (phone.equals(str(sms, "Phone"))) {
                code = str(sms, "Code");
            }
        }
        return code;
    }

    /** The captcha last drawn for a user's phone change, as the user reads it off the picture. */
    public String lastCaptcha(int userId) {
        return account.lastCaptcha(userId);
    }

    /** The paths served, by area: the entry jobs here, the others in the classes beside this one. */
    private void routes() {
        routes.put("Login/PostLogin", this::login);
        routes.put("UserCenter/IsHavePayPassword", signedIn((user, req) -> ok("Data", has(user, "PayPassword"))));
        routes.put("Version/PostCurrentVersion", this::version);
        routes.put("ShopType/PostShopType", req -> ok("List", data.get("ShopTypes")));
        routes.put("Area/PostLocationCity", this::locationCity);
        routes.put("Area/PostCountyByCityID", this::counties);
        routes.put("Area/PostAreaBusinessBycountyID", req -> ok("List", "nearby".equals(str(req, "Code"))
                ? nearBands() : byPrefix("Areas", str(req, "Code"))));
        routes.put("Shop/PostShopList", this::shopList);
        routes.put("Advert/PostReadAdvertByIdNum", this::adverts);
        routes.put("Register/PostIsPhoneRegister", req -> ok("Data", userByPhone(str(req, "Phone")) != null));
        routes.put("Register/PostBrforeRegisterByUserId", this::inviter);
        routes.put("Register/PostSendPhoneVaildCodeForgetPassword", req -> {
            String phone = str(req, "Phone");
            return userByPhone(phone) == null ? fail("该手机号尚未注册") : sendSms(phone);
        });
        routes.put("Register/PostUpdatePhoneVerification", this::verifyPhone);
        routes.put("Register/ResetPassword", this::resetPassword);
        routes.put("form/RegisterPhone", req -> userByPhone(str(req, "Phone")) != null
                ? fail("此手机号已经注册") : sendSms(str(req, "Phone")));
        routes.put("form/Register", this::register);
        routes.put("FileUpload/PostUpLoadFile", signedIn(this::upload));
        new RealNameRoutes(this).register(routes);
        (account = new AccountRoutes(this)).register(routes);
        new MenuRoutes(this).register(routes);
        new DiscoverRoutes(this).register(routes);
        new BookingRoutes(this).register(routes);
        new ShopInfoRoutes(this).register(routes);
        new OrderRoutes(this).register(routes);
        new ScanRoutes(this).register(routes);
        new CardRoutes(this).register(routes);
        new WalletRoutes(this).register(routes);
        new MineRoutes(this).register(routes);
        new CloudRoutes(this).register(routes);
        new NetworkRoutes(this).register(routes);
        new CloudShopRoutes(this).register(routes);
        new ExpenseRoutes(this).register(routes);
    }

    // ---- users and sessions ----

    void addUser(JsonObject user) {
        user.addProperty("UserId", nextUserId++);
        users.put(user.get("UserId").getAsInt(), user);
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (phone != null && phone.equals(str(u, "Phone"))) {
                return u;
            }
        }
        return null;
    }

    /** The user whose id and token the request carries, or null. */
    JsonObject session(JsonObject req) {
        JsonObject user = users.get(num(req, "UserId"));
        return user != null && has(user, "Token") && str(user, "Token").equals(str(req, "Token")) ? user : null;
    }

    private JsonObject login(JsonObject req) {
        String name = str(req, "UserName");
        JsonObject byPhone = userByPhone(name);
        for (JsonObject u : users.values()) {
            if (byPhone == null ? name.equals(str(u, "UserName")) : u == byPhone) {
                if (!str(u, "Password").equals(str(req, "Password"))) {
                    return fail("密码错误");
                }
                u.addProperty("Token", UUID.randomUUID().toString().replace("-", ""));
                JsonObject d = new JsonObject();
                for (String key : new String[]{"UserId", "UserName", "NickName", "HeadPic"}) {
                    d.add(key, u.get(key));
                }
                d.addProperty("HeadPic", picture(str(u, "HeadPic")));
                d.add("AutoLoginToken", u.get("Token"));
                return ok("Data", d);
            }
        }
        return fail("用户不存在");
    }

    JsonObject sendSms(String phone) {
        String id = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject sms = new JsonObject();
        sms.addProperty("Phone", phone);
        sms.addProperty("Code", code);
        smsCodes.put(id, sms);
        System.out.println("SMS to " + phone + ": " + code);
        JsonObject d = new JsonObject();
        d.addProperty("VerificationId", id);
        JsonObject reply = ok("Data", d);
        reply.addProperty("Message", "验证码已发送");
        return reply;
    }

    /** The SMS record for an id if it was sent to that phone with that code, else null. */
    JsonObject sms(String id, String phone, String code) {
        JsonObject sms = id == null ? null : smsCodes.get(id);
        return sms != null && str(sms, "Phone").equals(phone) && str(sms, "Code").equals(code) ? sms : null;
    }

    private JsonObject register(JsonObject req) {
        String phone = str(req, "Phone");
        if (userByPhone(phone) != null) {
            return fail("此手机号已经注册");
        }
        if (sms(str(req, "VerificationId"), phone, str(req, "VerificationCode")) == null) {
            return fail("验证码错误");
        }
        if (str(req, "LoginPwd").isEmpty() || !str(req, "LoginPwd").equals(str(req, "ConfirmLoginPwd"))) {
            return fail("两次密码不一致");
        }
        String parent = str(req, "ParentUserId");
        if (!parent.isEmpty() && !"0".equals(parent) && !users.containsKey(num(req, "ParentUserId"))) {
            return fail("推荐人不存在");
        }
        smsCodes.remove(str(req, "VerificationId"));
        JsonObject user = new JsonObject();
        user.addProperty("Phone", phone);
        user.addProperty("UserName", phone);
        user.addProperty("NickName", phone);
        user.addProperty("Password", str(req, "LoginPwd"));
        user.addProperty("HeadPic", "head.png");
        user.addProperty("ParentUserId", parent.isEmpty() ? "0" : parent);
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        user.addProperty("RegistDate", now);
        if (!parent.isEmpty() && !"0".equals(parent)) {
            user.addProperty("BindingParentUserIdTime", now);
        }
        addUser(user);
        return ok("Message", "注册成功");
    }

    private JsonObject inviter(JsonObject req) {
        JsonObject user = users.get(num(req, "ID"));
        if (user == null) {
            return fail("推荐人不存在");
        }
        JsonObject d = new JsonObject();
        d.add("UserId", user.get("UserId"));
        d.add("NickName", user.get("NickName"));
        return ok("Data", d);
    }

    private JsonObject verifyPhone(JsonObject req) {
        JsonObject d = req.has("Data") && req.get("Data").isJsonObject() ? req.getAsJsonObject("Data") : new JsonObject();
        JsonObject sms = sms(str(d, "VerificationId"), str(d, "Phone"), str(d, "VerificationCode"));
        if (sms == null) {
            return fail("验证码错误");
        }
        sms.addProperty("Verified", true);
        return ok("Message", "验证成功");
    }

    private JsonObject resetPassword(JsonObject req) {
        String id = str(req, "VerificationId");
        JsonObject sms = smsCodes.get(id);
        JsonObject user = userByPhone(str(req, "Phone"));
        if (sms == null || user == null || !has(sms, "Verified") || !str(sms, "Phone").equals(str(user, "Phone"))) {
            return fail("请先验证手机号");
        }
        if (str(req, "NewPassword").isEmpty()) {
            return fail("请输入新密码");
        }
        smsCodes.remove(id);
        user.addProperty("Password", str(req, "NewPassword"));
        user.remove("Token");
        return ok("Message", "密码已重置");
    }

    /** A Base64 picture kept under a new name, which FilePathUrl gives; it is served at picture(name). */
    private JsonObject upload(JsonObject user, JsonObject req) {
        String name = keepPicture(req, "upload" + num(req, "FileType") + "_" + user.get("UserId"));
        if (name == null) {
            return fail("请选择图片");
        }
        JsonObject d = new JsonObject();
        d.addProperty("FileServiceUrl", picture(""));
        d.addProperty("FilePathUrl", name);
        return ok("Data", d);
    }

    /** Keeps the request's Base64 picture (Img, ImgType) in uploads under a new name; null where it has none. */
    String keepPicture(JsonObject req, String prefix) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(str(req, "Img"));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            return null;
        }
        String name = prefix + "_" + (uploads.size() + 1) + (str(req, "ImgType").startsWith(".") ? str(req, "ImgType") : ".png");
        uploads.put(name, bytes);
        return name;
    }

    /** A route for the user whose id and token the request carries; anyone else is asked to log in again. */
    Function<JsonObject, JsonObject> signedIn(BiFunction<JsonObject, JsonObject, JsonObject> route) {
        return req -> {
            JsonObject user = session(req);
            return user == null ? fail("请重新登录") : route.apply(user, req);
        };
    }

    // ---- places, shops and adverts ----

    private JsonObject locationCity(JsonObject req) {
        // Settings' sign-out stores the short name ("太原"), the other screens the full one ("太原市").
        String name = str(req, "CityName");
        for (JsonElement c : data.getAsJsonArray("Cities")) {
            if (!name.isEmpty() && str(c.getAsJsonObject(), "Name").startsWith(name)) {
                return ok("Data", c);
            }
        }
        return fail("该城市暂未开通");
    }

    /** A city's districts; with HasNear "true" they start with "附近", whose bands come under the code "nearby". */
    private JsonObject counties(JsonObject req) {
        JsonArray counties = byPrefix("Counties", str(req, "Code"));
        JsonArray list = new JsonArray();
        if (has(req, "HasNear") && counties.size() > 0) {
            JsonObject near = new JsonObject();
            near.addProperty("Code", "nearby");
            near.addProperty("Name", "附近");
            list.add(near);
        }
        list.addAll(counties);
        return ok("List", list);
    }

    /** The distance bands around the user (the same in each district). */
    private JsonArray nearBands() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("Counties").get(0).getAsJsonObject().getAsJsonArray("Near")) {
            JsonObject band = e.getAsJsonObject().deepCopy();
            band.addProperty("Code", "nearby");
            out.add(band);
        }
        return out;
    }

    /** Entries of a list whose Code starts with the given parent code. */
    private JsonArray byPrefix(String list, String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (!parent.isEmpty() && str(e.getAsJsonObject(), "Code").startsWith(parent)) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject shopList(JsonObject req) {
        List<JsonObject> shops = new ArrayList<>();
        String[] filters = str(req, "Filter").isEmpty() ? new String[0] : str(req, "Filter").split(",");
        String[] filterFields = {"", "IsCanReserve", "IsHasCard", "IsHasVouchers", "IsDistribution"};
        for (JsonElement e : data.getAsJsonArray("Shops")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            boolean keep = matches(s, "CityID", str(req, "CityID")) && matches(s, "ShopTypeID", str(req, "ShopTypeID"))
                    && matches(s, "AreaID", str(req, "AreaID"))
                    && str(s, "ShopName").contains(str(req, "ShopNameKey"));
            for (String f : filters) {
                int i = f.matches("[1-4]") ? Integer.parseInt(f) : 0;
                keep &= i == 0 || has(s, filterFields[i]);
            }
            double km = distance(s, req);
            s.addProperty("LinearDistance", km);
            s.addProperty("LinearDistanceDisplay", String.format("%.1fkm", km));
            if (!str(req, "DistanceMax").isEmpty() && !str(req, "DistanceMax").equals("null")) {
                keep &= km * 1000 >= Double.parseDouble(str(req, "DistanceMin"))
                        && km * 1000 <= Double.parseDouble(str(req, "DistanceMax"));
            }
            s.addProperty("ListImg", picture(str(s, "ListImg")));
            s.addProperty("BrandLogo", picture(str(s, "BrandLogo")));
            if (keep) {
                shops.add(s);
            }
        }
        String order = str(req, "OrderBy");
        if (order.equals("1")) {
            shops.sort(Comparator.comparingDouble(s -> s.get("LinearDistance").getAsDouble()));
        } else if (order.equals("2")) {
            shops.sort(Comparator.comparingDouble((JsonObject s) -> s.get("OverallScore").getAsDouble()).reversed());
        } else if (order.equals("3")) {
            shops.sort(Comparator.comparingDouble((JsonObject s) -> s.get("TotalOrderCount").getAsDouble()).reversed());
        } else if (order.equals("4")) {
            shops.sort(Comparator.comparingDouble((JsonObject s) -> s.get("Percentage").getAsDouble()).reversed());
        }
        return page(shops, req);
    }

    static boolean matches(JsonObject item, String key, String wanted) {
        return wanted.isEmpty() || wanted.equals("0") || wanted.equals(str(item, key));
    }

    /** Kilometres from the request's position (CurMapLat / CurMapLng) to the shop. */
    static double distance(JsonObject shop, JsonObject req) {
        double lat, lng;
        try {
            lat = Double.parseDouble(str(req, "CurMapLat"));
            lng = Double.parseDouble(str(req, "CurMapLng"));
        } catch (NumberFormatException e) {
            return 0;
        }
        double dLat = Math.toRadians(shop.get("MapLat").getAsDouble() - lat);
        double dLng = Math.toRadians(shop.get("MapLng").getAsDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(shop.get("MapLat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.asin(Math.min(1, Math.sqrt(a))) * 10) / 10.0;
    }

    /** A List reply holding page PageIndex (from 1) of PageSize items. */
    static JsonObject page(List<JsonObject> items, JsonObject req) {
        int size = Math.max(1, num(req, "PageSize"));
        int index = Math.max(1, num(req, "PageIndex"));
        JsonArray out = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(items.size(), index * size); i++) {
            out.add(items.get(i));
        }
        JsonObject reply = ok("List", out);
        reply.addProperty("PageIndex", index);
        reply.addProperty("PageSize", size);
        reply.addProperty("RecordCount", items.size());
        return reply;
    }

    private JsonObject adverts(JsonObject req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("Adverts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (str(a, "AdvertNumber").equals(str(req, "MobileAdvertNum")) && matches(a, "CityId", str(req, "CityID"))) {
                a.addProperty("ImgUrl", picture(str(a, "ImgUrl")));
                JsonObject shop = shop(num(a, "ShopId"));
                if (shop != null) {
                    a.add("ShopName", shop.get("ShopName"));
                }
                boolean isPackage = has(a, "PackageId");
                JsonObject goods = isPackage ? find("Packages", "PackageId", str(a, "PackageId")) : find("Foods", "FoodId", str(a, "FoodId"));
                if (goods != null) {
                    a.add("FoodPackageName", goods.get(isPackage ? "Title" : "FoodName"));
                    a.add("FoodPackagePrice", goods.get(isPackage ? "Price" : "PriceGeneral"));
                }
                out.add(a);
            }
        }
        return ok("Data", out);
    }

    /** The item of the data file's list whose key is the id, or null. */
    JsonObject find(String list, String key, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), key).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject shop(int id) {
        for (JsonElement e : data.getAsJsonArray("Shops")) {
            if (e.getAsJsonObject().get("ShopId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The published version; its package file is served beside the pictures. */
    private JsonObject version(JsonObject req) {
        JsonObject v = data.getAsJsonObject("Version").deepCopy();
        if (!str(v, "VersionUrl").isEmpty()) {
            v.addProperty("VersionUrl", picture(str(v, "VersionUrl")).replace("/img/", "/apk/"));
        }
        return ok("Data", v);
    }

    /** The package file of the published version: a zip holding its version number. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(str(data.getAsJsonObject("Version"), "Version_Number").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // ---- pictures, code images and pages ----

    /** The address of a placeholder picture this server hands out. */
    String picture(String name) {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/img/" + name;
    }

    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A plain placeholder: one solid colour taken from the name. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 120; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return png(image);
    }

    /**
     * A QR code of the posted form values, for the code images (pay code, card, coupon, my card); all but
     * my card only with the pay token that a right pay password gave (Payment/PayPwdCheck).
     */
    private byte[] codeImage(String kind, JsonObject form) throws Exception {
        JsonObject user = users.get(num(form, "UserId"));
        if (user == null || !str(user, "Token").equals(str(form, "Token"))) {
            return null;
        }
        if (!kind.equals("my") && (!has(user, "PayToken") || !str(user, "PayToken").equals(str(form, "PayToken")))) {
            return null;
        }
        BitMatrix m = new QRCodeWriter().encode(new Gson().toJson(form), BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                image.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            }
        }
        return png(image);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.startsWith(base) ? path.substring(base.length()) : path.substring(1);
        byte[] body = readAll(ex.getRequestBody());
        try {
            if (path.startsWith("img/")) {
                byte[] upload = uploads.get(path.substring(4));
                send(ex, 200, "image/png", upload != null ? upload : placeholder(path));
            } else if (path.startsWith("apk/")) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else if (path.startsWith("page/")) {
                String query = ex.getRequestURI().getRawQuery();
                send(ex, 200, "text/html; charset=utf-8", page(path.substring(5),
                        form(query == null ? new byte[0] : query.getBytes(StandardCharsets.UTF_8))));
            } else if (path.startsWith("code/")) {
                byte[] image = codeImage(path.substring(5), form(body));
                send(ex, 200, image == null ? "application/json" : "image/png", image == null ? json(fail("请重新登录")) : image);
            } else {
                boolean isForm = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form");
                Function<JsonObject, JsonObject> route = routes.get(path);
                // A post without a body (QRAnalysis/PostAnalysisQR) carries its values in the query.
                JsonObject req = isForm ? form(body) : body.length == 0 ? form(String.valueOf(ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8))
                        : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (route == null) {
                    send(ex, 404, "application/json", json(fail("没有此接口: " + path)));
                } else {
                    JsonObject reply;
                    synchronized (this) {
                        reply = route.apply(req);
                    }
                    send(ex, 200, "application/json; charset=utf-8", json(reply));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", json(fail(String.valueOf(e))));
        }
    }

    /** A page the app's WebViews open; with a UserId in the query (invite, share) it names that user's invite code. */
    private byte[] page(String name, JsonObject query) {
        String title = name.startsWith("user") ? "用户协议" : name.startsWith("invite") ? "邀请好友"
                : name.startsWith("earn") ? "赚钱" : "分享";
        JsonObject user = users.get(num(query, "UserId"));
        String code = user == null ? "" : "<p>" + str(user, "NickName") + "的邀请码 " + user.get("UserId") + "</p>";
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + title + "页面</p>" + code + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject form(byte[] body) throws IOException {
        JsonObject out = new JsonObject();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return out;
    }

    private static byte[] json(JsonObject reply) {
        return new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    static JsonObject ok(String key, Object value) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Code", 1);
        reply.addProperty("Message", "成功");
        if (key.equals("Message")) {
            reply.addProperty("Message", (String) value);
        } else {
            reply.add(key, value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        }
        return reply;
    }

    static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Code", 0);
        reply.addProperty("Message", message);
        return reply;
    }

    /** A value as a string: "" where missing or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e instanceof JsonNull ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True where the value is present and not false, "", 0 or null. */
    static boolean has(JsonObject o, String key) {
        String s = str(o, key);
        return !s.isEmpty() && !s.equals("false") && !s.equals("0");
    }
}
