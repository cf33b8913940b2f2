/*
 * Wraps a Retrofit-generated MessageService client in one shared HttpManager1 so that screens can
 * start HTTP requests with an RxJava 1 Subscriber. The constructor builds an OkHttp client with a
 * 10-second connect timeout and basic logging. It then builds a Retrofit instance that converts
 * with Gson and lets service methods return rx Observables. Each request method takes a Subscriber
 * and a request model (or a token, or nothing), gets the matching Observable from messageService,
 * passes it through an identity map and hands it to toSubscribe. No request leaves the device
 * until toSubscribe subscribes, which runs the call on the io scheduler and delivers the results
 * on the Android main thread.
 */
package com.telnoza.android.http;

import com.telnoza.android.bean.CusCritiqueListRequestionModel;
import com.telnoza.android.model.AccountDetailRequestionModel;
import com.telnoza.android.model.AccountRquestionModel;
import com.telnoza.android.model.AddRealCheckRequestionModel;
import com.telnoza.android.model.AdvertRequestionModel;
import com.telnoza.android.model.ApplayShopListInfoRequestionModel;
import com.telnoza.android.model.ApplyForDrawMoneyRequestionModel;
import com.telnoza.android.model.ApplyToempLoyeeRequestionModel;
import com.telnoza.android.model.ApplyUserInfoRequestionModel;
import com.telnoza.android.model.ApplyUserRequestionModel;
import com.telnoza.android.model.BalanceWithdrawRequestionModel;
import com.telnoza.android.model.CardDetailRequestionModel;
import com.telnoza.android.model.CardListRequestionModel;
import com.telnoza.android.model.CardMoneyPayInDetailRequestionmodel;
import com.telnoza.android.model.CardPayRequestionModel;
import com.telnoza.android.model.ChangeUserNameRequestModel;
import com.telnoza.android.model.CloudDetailModel;
import com.telnoza.android.model.CloudDistributionDetailOfShopListRequestion;
import com.telnoza.android.model.CloudDistributionDetailOfUserListRequestionModel;
import com.telnoza.android.model.CloudDistributionListRequestionModel;
import com.telnoza.android.model.CloudRollOutRequestionModel;
import com.telnoza.android.model.CollectFoodPackageRequestionModel;
import com.telnoza.android.model.CollectFoodRequesitonModel;
import com.telnoza.android.model.CollectShopListRequestionModel;
import com.telnoza.android.model.CollectShopRequestionModel;
import com.telnoza.android.model.CommentPageRequestionModel;
import com.telnoza.android.model.CommentPhoneRequestionModel;
import com.telnoza.android.model.CommentRequestionModel;
import com.telnoza.android.model.ConfirmUpFoodRequestionModel;
import com.telnoza.android.model.CountryByCityRequestionModel;
import com.telnoza.android.model.CouponDetailRequestionModel;
import com.telnoza.android.model.CouponListRequestionModel;
import com.telnoza.android.model.CouponRequestionModel;
import com.telnoza.android.model.CusOrderCancalRequestionModel;
import com.telnoza.android.model.CusOrderUndoneRequestModel;
import com.telnoza.android.model.CusOrderUndoneRequestionModel;
import com.telnoza.android.model.FeedBackRequestionModel;
import com.telnoza.android.model.FoodDetailRequestModel;
import com.telnoza.android.model.FoodListRequestionModel;
import com.telnoza.android.model.FoodOrderListRequestionModel;
import com.telnoza.android.model.FoodSearchRequestionModel;
import com.telnoza.android.model.FoodTypeRequestModel;
import com.telnoza.android.model.HotCityRequestionModel;
import com.telnoza.android.model.IdRequestionModel;
import com.telnoza.android.model.IndentBookListRequtionModel;
import com.telnoza.android.model.IndentBookRequestionmodel;
import com.telnoza.android.model.IntentDetailRequestionModel;
import com.telnoza.android.model.IsPhoneRegisterRequestionModel;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.LoadShoppingCarRequestionModel;
import com.telnoza.android.model.LocalCityRequestionmodel;
import com.telnoza.android.model.NewLoginRequestionModel;
import com.telnoza.android.model.OpoinoinDetailRequestionModel;
import com.telnoza.android.model.OrderShoppingCarRequestionModel;
import com.telnoza.android.model.PackageFoodDetailRequestionModel;
import com.telnoza.android.model.ParentIdRequestionModel;
import com.telnoza.android.model.PayInListRequestionModel;
import com.telnoza.android.model.PayPwdCheckRequestionModel;
import com.telnoza.android.model.PayoutRequestionModel;
import com.telnoza.android.model.PhoneRequestionModel;
import com.telnoza.android.model.RegisterRequestModel;
import com.telnoza.android.model.ReserveListRequestionModel;
import com.telnoza.android.model.ResetPasswordRequestionModel;
import com.telnoza.android.model.RollOutRequestionModel;
import com.telnoza.android.model.ScandTableRequestionMdeol;
import com.telnoza.android.model.SearchShopRequestionModel;
import com.telnoza.android.model.SendPhoneRequestionModel;
import com.telnoza.android.model.ShopCardImageRequestionModel;
import com.telnoza.android.model.ShopCouponRuleRequestionModel;
import com.telnoza.android.model.ShopCritiqueTopRequestionModel;
import com.telnoza.android.model.ShopDetailRequestionModel;
import com.telnoza.android.model.ShopPercentRequestionModel;
import com.telnoza.android.model.ShopScoreAvgRequestionModel;
import com.telnoza.android.model.ShopTypeRequestionModel;
import com.telnoza.android.model.UpLoadCritiqueRequestionModel;
import com.telnoza.android.model.UpLoadFileRequestionModel;
import com.telnoza.android.model.UpdateAccountRequestionModel;
import com.telnoza.android.model.UpdatePasswordRequestModel;
import com.telnoza.android.model.UpdateShoppingCarRequestionModel;
import com.telnoza.android.model.UpdateUserRequestionModel;
import com.telnoza.android.model.UserAllRecommendListRequestionModel;
import com.telnoza.android.model.UserCritiqueListRequestionModel;
import com.telnoza.android.model.UserCritiqueRequestionModel;
import com.telnoza.android.model.UserCurMoneyRequestionModel;
import com.telnoza.android.model.UserDetailRequestionModel;
import com.telnoza.android.model.UserEarnDetailRequestionModel;
import com.telnoza.android.model.UserEarnListRequestionModel;
import com.telnoza.android.model.UserPayDetailRequestionModel;
import com.telnoza.android.model.UserPayInfoRequestionmodel;
import com.telnoza.android.model.UserTotalModel;
import com.telnoza.android.model.UserTotalRequestModel;
import com.telnoza.android.model.VerificationRequestionModel;
import com.telnoza.android.model.VersionRequestionModel;
import com.telnoza.android.service.MessageService;
import com.telnoza.android.url.AppURl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * After construction, the only state is retrofit and messageService. The constructor sets both
 * once and nothing reassigns them, so the request methods only read messageService and keep no
 * per-call state of their own.
 */
public class HttpManager1 {

    /**
     * After the constructor finishes, this serves only as the factory that produced
     * messageService; no request method reads it.
     */
    private Retrofit retrofit;
    /**
     * Proxy that implements MessageService, created once in the constructor. Each request method
     * below goes through it. The HTTP verb, path and parameter placement come from the Retrofit
     * annotations on that interface, not from this class.
     */
    private MessageService messageService;
    /**
     * Set once, when the class is initialised, from a newly created AppURl. If AppURl would later
     * return a different value, neither this constant nor any Retrofit already built sees the
     * change. Retrofit's baseUrl rejects a URL whose path does not end in a slash, so the value
     * must keep that trailing slash.
     */
    public static final String BASE_URL = new AppURl().getBaseURL();
    /**
     * Instance handed out by getInstance; it stays null until getInstance first runs, and nothing
     * else assigns it.
     */
    private static HttpManager1 httpManager;

    /**
     * Builds the shared HttpManager1 on the first call and returns that same object on later
     * calls, so callers that come through here share one OkHttp client and one Retrofit setup. The
     * constructor is public, so code that calls new HttpManager1() directly gets a separate
     * client, not the one stored here.
     */
    public static HttpManager1 getInstance(){
        if (httpManager == null){
            httpManager = new HttpManager1();
        }
        return httpManager;
    }

    /**
     * Builds the stack in dependency order: interceptor, then OkHttp client, then Retrofit, then
     * the service proxy. messageService cannot be created before retrofit exists, and each request
     * method needs messageService to be non-null.
     */
    public HttpManager1(){
        //打印请求日志拦截器（不记录请求体，避免密码写入日志）
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC records the request method and URL, plus the response code, message, elapsed time
        // and body size. The HEADERS and BODY levels would also write headers or full payloads to
        // the log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        //定制OKHttp
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        //设置超时
        httpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        //添加打印拦截器
        httpClientBuilder.addInterceptor(interceptor);
        //设置请求的服务器地址（baseUrl）
        Retrofit.Builder builder = new Retrofit.Builder()
                //设置OKHttp
                .client(httpClientBuilder.build())
                //use typed response bodies
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//call adapter(以后才能生成rx的服务)
                .baseUrl(BASE_URL);
        // The chained baseUrl step checks BASE_URL. A malformed value, or one whose path lacks the
        // trailing slash, throws IllegalArgumentException while this constructor runs, before any
        // request is attempted. The OkHttp client built above becomes the call factory for every
        // request that Retrofit creates.
        retrofit = builder.build();

        // create returns a dynamic proxy. Retrofit reads each interface method's annotations the
        // first time that method is used, so an annotation mistake shows up on the first call of
        // that method, not here.
        messageService = retrofit.create(MessageService.class);
    }

    /**
     * Requests through MessageService.RegisterCodeInfo with the caller's phone model. Like every
     * request method in this class, it returns nothing and reports only through the subscriber:
     * onNext for each emitted item, then onCompleted, or onError if the call fails. All of these
     * run on the main thread.
     */
    public void RegisterCodeMessage(Subscriber<String> subscriber,PhoneRequestionModel phoneRequestionModel){
        // Declared as a raw Observable so that it can be passed to toSubscribe with a
        // Subscriber<String>, whatever element type the service method declares. The items passed
        // to onNext are exactly what the service Observable emits.
        Observable observable = messageService.RegisterCodeInfo(phoneRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        // Identity mapping: the Func1 returns its input unchanged, so this map
                        // stage leaves each item exactly as the service emitted it. Any parsing or
                        // filtering of the response happens in the subscriber instead.
                        return o;
                    }
                });
        // Nothing is sent before this subscribe. Each call of the method therefore issues one new
        // request, and calling it twice sends it twice.
        toSubscribe(observable, subscriber);
    }

    /**
     * Takes the same PhoneRequestionModel type as RegisterCodeMessage but goes through
     * MessageService.ChangePassCodeInfo, so the method the caller chooses, not the model, picks
     * the endpoint.
     */
    public void ChangePassCodeMessage(Subscriber<String> subscriber,PhoneRequestionModel phoneRequestionModel){
        Observable observable = messageService.ChangePassCodeInfo(phoneRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Takes a bare token String instead of a model and passes it unchanged to
     * MessageService.CodeInfo. The parameter annotation on CodeInfo decides whether the token goes
     * into the path, the query or the body.
     */
    public void CodeMessage(Subscriber<String> subscriber,String token){
        Observable observable = messageService.CodeInfo(token)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Goes through MessageService.Register1Info, not a service method named Register. The model's
     * fields are sent as the caller set them; this class checks none of them.
     */
    public void RegisterMessage(Subscriber<String> subscriber,RegisterRequestModel registerRequestModel){
        Observable observable = messageService.Register1Info(registerRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Has a sibling, ResetPassword, that takes the same ResetPasswordRequestionModel type but
     * calls MessageService.ResetPassword instead of ResetPasswordInfo. The two are not
     * interchangeable.
     */
    public void ResetPasswordMessage(Subscriber<String> subscriber,ResetPasswordRequestionModel resetPasswordRequestionModel){
        Observable observable = messageService.ResetPasswordInfo(resetPasswordRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Uses NewLoginRequestionModel, the only login model imported here. Success or failure reaches
     * the caller only through the subscriber callbacks.
     */
    public void LoginMessage(Subscriber<String> subscriber,NewLoginRequestionModel newLoginRequestionModel){
        Observable observable = messageService.LoginInfo(newLoginRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Not the same request as UserTotalMessage1: this one takes UserTotalRequestModel and calls
     * UserTotalInfo, while UserTotalMessage1 takes UserTotalModel and calls UserTotal.
     */
    public void UserTotalMessage(Subscriber<String> subscriber,UserTotalRequestModel userTotalRequestModel){
        Observable observable = messageService.UserTotalInfo(userTotalRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * MessageService has two UpdateUserNameInfo overloads, one for ChangeUserNameRequestModel and
     * one for UserCurMoneyRequestionModel, which UpdateUserName uses. Java picks the overload from
     * the argument's static type, so changing the parameter type here also changes which service
     * method runs.
     */
    public void UpdateUserNameMessage(Subscriber<String> subscriber,ChangeUserNameRequestModel updataUserNameRequestModel){
        Observable observable = messageService.UpdateUserNameInfo(updataUserNameRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * UpdatePasswordRequestModel is also the argument type of SetPayPasswordMessage and
     * UpdatePayPasswordMessage. The method called decides which of the three service calls is
     * made.
     */
    public void UpdatePasswordMessage(Subscriber<String> subscriber,UpdatePasswordRequestModel updatePasswordRequestModel){
        Observable observable = messageService.UpdatePasswordInfo(updatePasswordRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * IsSetPayPassRequestModel is the argument type for about a dozen calls in this class, from
     * MyQRCodeMessage to RealNameMessage. The type therefore gives no hint about which endpoint a
     * call reaches.
     */
    public void IsHavePayPasswordMessage(Subscriber<String> subscriber,IsSetPayPassRequestModel isSetPayPassRequestModel){
        Observable observable = messageService.IsHavePayPasswordInfo(isSetPayPassRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //设置支付密码
    public void SetPayPasswordMessage(Subscriber<String> subscriber,UpdatePasswordRequestModel updatePasswordRequestModel){
        // Reuses UpdatePasswordRequestModel, the same type that UpdatePasswordMessage sends, but
        // goes through MessageService.SetPayPasswordInfo.
        Observable observable = messageService.SetPayPasswordInfo(updatePasswordRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //修改支付密码
    public void UpdatePayPasswordMessage(Subscriber<String> subscriber,UpdatePasswordRequestModel updatePasswordRequestModel){
        // Third user of UpdatePasswordRequestModel, going through
        // MessageService.UpdatePayPasswordInfo. It reports through the subscriber in the same way
        // as the other two.
        Observable observable = messageService.UpdatePayPasswordInfo(updatePasswordRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * Shares ChangeUserNameRequestModel with UpdateUserNameMessage and UpdateUserPhone. Only the
     * service method differs, here UpdateNickNameInfo.
     */
    public void UpdateNickNameMessage(Subscriber<String> subscriber,ChangeUserNameRequestModel updataNickNameRequestModel){
        Observable observable = messageService.UpdateNickNameInfo(updataNickNameRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * ParentIdRequestionModel is also what ParentUserMessage sends. This method calls
     * UpdateParentIDInfo rather than ParentUserInfo.
     */
    public void UpdateParentIDMessage(Subscriber<String> subscriber,ParentIdRequestionModel parentIdRequestionModel){
        Observable observable = messageService.UpdateParentIDInfo(parentIdRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Same argument type as UpdateParentIDMessage, but calls MessageService.ParentUserInfo.
     */
    public void ParentUserMessage(Subscriber<String> subscriber,ParentIdRequestionModel parentIdRequestionModel){
        Observable observable = messageService.ParentUserInfo(parentIdRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Sends an IsSetPayPassRequestModel to MessageService.MyQRCodeInfo. Whatever that endpoint
     * returns reaches onNext unchanged because of the identity map.
     */
    public void MyQRCodeMessage(Subscriber<String> subscriber,IsSetPayPassRequestModel isSetPayPassRequestModel){
        Observable observable = messageService.MyQRCodeInfo(isSetPayPassRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Method name and service method name coincide except for the Message suffix. The argument is
     * again an IsSetPayPassRequestModel.
     */
    public void UserRecommendTotalInfoMessage(Subscriber<String> subscriber,IsSetPayPassRequestModel isSetPayPassRequestModel){
        Observable observable = messageService.UserRecommendTotalInfo(isSetPayPassRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * CardListRequestionModel is used only by this method in this class.
     */
    public void CardListMessage(Subscriber<String> subscriber, CardListRequestionModel cardListRequestionModel){
        Observable observable = messageService.CardListInfo(cardListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Pairs with CardListMessage through a separate CardDetailRequestionModel; each of the two
     * calls is an independent request with its own subscriber.
     */
    public void CardDetailMessage(Subscriber<String> subscriber, CardDetailRequestionModel cardDetailRequestionModel){
        Observable observable = messageService.CardDetailInfo(cardDetailRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Sends the CardPayRequestionModel as given. If the subscriber is unsubscribed, the result is
     * no longer delivered to it, but that alone does not show whether the request reached the
     * server.
     */
    public void CardPayMessage(Subscriber<String> subscriber, CardPayRequestionModel cardPayRequestionModel){
        Observable observable = messageService.CardPayInfo(cardPayRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * CouponListRequestionModel is distinct from CouponRequestionModel, which LineCouponMessage
     * sends, and from CouponDetailRequestionModel.
     */
    public void CouponListMessage(Subscriber<String> subscriber, CouponListRequestionModel couponListRequestionModel){
        Observable observable = messageService.CouponListInfo(couponListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * The only request method here whose name has no Message suffix while the service method
     * shares its exact name, CouponDetail.
     */
    public void CouponDetail(Subscriber<String> subscriber, CouponDetailRequestionModel couponDetailRequestionModel){
        Observable observable = messageService.CouponDetail(couponDetailRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Goes through MessageService.HotCityInfo. CityListMessage and LocationCityMessage are the
     * separate city calls.
     */
    public void HotCityMessage(Subscriber<String> subscriber, HotCityRequestionModel hotCityRequestionModel){
        Observable observable = messageService.HotCityInfo(hotCityRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * Takes a SearchShopRequestionModel although the service method is named ShopListInfo.
     */
    public void ShopListMessage(Subscriber<String> subscriber, SearchShopRequestionModel searchShopRequestionModel){
        Observable observable = messageService.ShopListInfo(searchShopRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * Not the same as ShopDetailMessage1, which sends an IntentDetailRequestionModel to
     * MessageService.ShopDetail instead of ShopDetailInfo.
     */
    public void ShopDetailMessage(Subscriber<String> subscriber, ShopDetailRequestionModel shopDetailRequestionModel){
        Observable observable = messageService.ShopDetailInfo(shopDetailRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * FoodTypeRequestModel uses the Request spelling, not Requestion, which matters when searching
     * for its class.
     */
    public void FoodTypeMessage(Subscriber<String> subscriber, FoodTypeRequestModel foodTypeRequestModel){
        Observable observable = messageService.FoodTypeInfo(foodTypeRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * FoodListRequestionModel is shared with PackageListMessage. The two differ only in calling
     * FoodListInfo or PackageListInfo.
     */
    public void FoodListMessage(Subscriber<String> subscriber, FoodListRequestionModel foodListRequestionModel){
        Observable observable = messageService.FoodListInfo(foodListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * One of three calls here with no request argument, together with GetBankType and
     * ProvinceCityCountryMessage. Only the subscriber is supplied.
     */
    public void CityListMessage(Subscriber<String> subscriber){
        Observable observable = messageService.CityListInfo()
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * CountryByCityRequestionModel is also sent by AreaBusinessBycountyIDMessage, with the same
     * type but a different service method.
     */
    public void CountyByCityIDMessage(Subscriber<String> subscriber, CountryByCityRequestionModel countryByCityRequestionModel){
        Observable observable = messageService.CountyByCityIDInfo(countryByCityRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Second user of CountryByCityRequestionModel, going through AreaBusinessBycountyIDInfo.
     */
    public void AreaBusinessBycountyIDMessage(Subscriber<String> subscriber, CountryByCityRequestionModel countryByCityRequestionModel){
        Observable observable = messageService.AreaBusinessBycountyIDInfo(countryByCityRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * ShopTypeRequestionModel is used only here.
     */
    public void ShopTypeMessage(Subscriber<String> subscriber, ShopTypeRequestionModel shopTypeRequestionModel){
        Observable observable = messageService.ShopTypeInfo(shopTypeRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * FoodDetailRequestModel, like FoodTypeRequestModel, uses the Request spelling.
     */
    public void FoodDetailMessage(Subscriber<String> subscriber, FoodDetailRequestModel foodDetailRequestModel){
        Observable observable = messageService.FoodDetailInfo(foodDetailRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * PackageFoodDetailRequestionModel goes to MessageService.PackageDetailInfo. Nothing in this
     * method links it to a list call made earlier.
     */
    public void PackageDetailMessage(Subscriber<String> subscriber, PackageFoodDetailRequestionModel packageFoodDetailRequestionModel){
        Observable observable = messageService.PackageDetailInfo(packageFoodDetailRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * Sends the same FoodListRequestionModel type as FoodListMessage but through PackageListInfo.
     */
    public void PackageListMessage(Subscriber<String> subscriber, FoodListRequestionModel foodListRequestionModel){
        Observable observable = messageService.PackageListInfo(foodListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //couponBook

    public void CouponBookMessage(Subscriber<String> subscriber, IndentBookRequestionmodel indentBookRequestionmodel){
        // Sends an IndentBookRequestionmodel (lower-case m) to MessageService.CouponBookInfo.
        Observable observable = messageService.CouponBookInfo(indentBookRequestionmodel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * LocalCityRequestionmodel also ends in a lower-case m. The request goes to LocationCityInfo.
     */
    public void LocationCityMessage(Subscriber<String> subscriber, LocalCityRequestionmodel localCityRequestionmodel){
        Observable observable = messageService.LocationCityInfo(localCityRequestionmodel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * First of two CusCritiqueListMessage overloads. This one takes an IndentBookListRequtionModel
     * and calls CusCritiqueListInfo. The other takes a CusCritiqueListRequestionModel and calls
     * CusCritiqueList. Passing a bare null literal matches both, so the compiler rejects it
     * without a cast.
     */
    public void CusCritiqueListMessage(Subscriber<String> subscriber,IndentBookListRequtionModel indentBookListRequtionModel){
        Observable observable = messageService.CusCritiqueListInfo(indentBookListRequtionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * Service method ExShopCouponImg has no Info suffix. The model is
     * ShopCardImageRequestionModel, not a coupon model.
     */
    public void ExShopCouponImgMessage(Subscriber<String> subscriber, ShopCardImageRequestionModel shopCardImageRequestionModel){
        Observable observable = messageService.ExShopCouponImg(shopCardImageRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }



    /**
     * Sends ShopPercentRequestionModel to MessageService.ShopPercent and forwards the response
     * unchanged.
     */
    public void ShopPercentMessage(Subscriber<String> subscriber, ShopPercentRequestionModel shopPercentRequestionModel){
        Observable observable = messageService.ShopPercent(shopPercentRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * ShopCouponRuleRequestionModel is used only here, going through ExShopCouponRule.
     */
    public void ExShopCouponRuleMessage(Subscriber<String> subscriber, ShopCouponRuleRequestionModel shopCouponRuleRequestionModel){
        Observable observable = messageService.ExShopCouponRule(shopCouponRuleRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * CollectShopRequestionModel differs from CollectShopListRequestionModel, which
     * CollectShopList sends to a separate endpoint.
     */
    public void CollectShopMessage(Subscriber<String> subscriber, CollectShopRequestionModel collectShopRequestionModel){
        Observable observable = messageService.CollectShop(collectShopRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    /**
     * CollectFoodPackageRequestionModel differs from CollectFoodRequesitonModel, the argument of
     * CollectFoodPackageList.
     */
    public void CollectFoodPackageMessage(Subscriber<String> subscriber, CollectFoodPackageRequestionModel collectFoodPackageRequestionModel){
        Observable observable = messageService.CollectFoodPackage(collectFoodPackageRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //SendPhoneVerification

    public void SendPhoneVerificationMessage(Subscriber<String> subscriber, SendPhoneRequestionModel sendPhoneRequestionModel){
        // SendPhoneRequestionModel is used only by this call. The other phone-code calls here use
        // PhoneRequestionModel or CommentPhoneRequestionModel.
        Observable observable = messageService.SendPhoneVerification(sendPhoneRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * Takes a ShopCritiqueTopRequestionModel although the service method is named CusCritiqueTop.
     */
    public void CusCritiqueTopMessage(Subscriber<String> subscriber, ShopCritiqueTopRequestionModel shopCritiqueTopRequestionModel){
        Observable observable = messageService.CusCritiqueTop(shopCritiqueTopRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //LineCoupon
    public void LineCouponMessage(Subscriber<String> subscriber, CouponRequestionModel couponRequestionModel){
        // CouponRequestionModel is used only here, going through MessageService.LineCoupon.
        Observable observable = messageService.LineCoupon(couponRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //UserTotal
    public void UserTotalMessage1(Subscriber<String> subscriber, UserTotalModel userTotalModel){
        // Takes UserTotalModel, which CloudShopListMessage also sends. It is a different call from
        // UserTotalMessage.
        Observable observable = messageService.UserTotal(userTotalModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //ExCusReserveList
    public void ExCusReserveListMessage1(Subscriber<String> subscriber, ReserveListRequestionModel reserveListRequestionModel){
        // ReserveListRequestionModel is used only here. The method name keeps the trailing 1 while
        // the service method ExCusReserveList does not.
        Observable observable = messageService.ExCusReserveList(reserveListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // ShopDetail

    public void ShopDetailMessage1(Subscriber<String> subscriber, IntentDetailRequestionModel intentDetailRequestionModel){
        // Second shop-detail call. It differs from ShopDetailMessage in both argument type and
        // service method, so callers must pick the one matching the model they hold.
        Observable observable = messageService.ShopDetail(intentDetailRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // CusCritiqueList

    public void CusCritiqueListMessage(Subscriber<String> subscriber, CusCritiqueListRequestionModel cusCritiqueListRequestionModel){
        // Second CusCritiqueListMessage overload. Its CusCritiqueListRequestionModel comes from
        // the bean package, not the model package, and the call goes to
        // MessageService.CusCritiqueList.
        Observable observable = messageService.CusCritiqueList(cusCritiqueListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    // OpoinoinDetail

    public void OpoinoinDetailMessage(Subscriber<String> subscriber, OpoinoinDetailRequestionModel opoinoinDetailRequestionModel){
        // Sends OpoinoinDetailRequestionModel to the service method of the same stem.
        Observable observable = messageService.OpoinoinDetail(opoinoinDetailRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // ShopScoreAvg

    public void ShopScoreAvgMessage(Subscriber<String> subscriber, ShopScoreAvgRequestionModel shopScoreAvgRequestionModel){
        // ShopScoreAvgRequestionModel is used only here.
        Observable observable = messageService.ShopScoreAvg(shopScoreAvgRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UserCurMoneyl

    public void UserCurMoneylMessage(Subscriber<String> subscriber, UserCurMoneyRequestionModel userCurMoneyRequestionModel){
        // UserCurMoneyRequestionModel is also sent by UserSimpleMessage, UpdateUserName and
        // UpdatePhoneVerificationCode, each to its own service method.
        Observable observable = messageService.UserCurMoneyl(userCurMoneyRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UserEarnList

    public void UserEarnListMessage(Subscriber<String> subscriber, UserEarnListRequestionModel userEarnListRequestionModel){
        // UserEarnListRequestionModel is shared with UserPayList. The service method, UserEarnList
        // or UserPayList, is the only difference.
        Observable observable = messageService.UserEarnList(userEarnListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UserSimple

    public void UserSimpleMessage(Subscriber<String> subscriber, UserCurMoneyRequestionModel userCurMoneyRequestionModel){
        // Second user of UserCurMoneyRequestionModel, calling MessageService.UserSimple.
        Observable observable = messageService.UserSimple(userCurMoneyRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // BrforeRegisterByUserId

    public void BrforeRegisterByUserIdMessage(Subscriber<String> subscriber, CommentRequestionModel commentRequestionModel){
        // CommentRequestionModel is also what UserRecommendDetail sends. The spelling
        // Brforeregister comes from the service method name.
        Observable observable = messageService.BrforeRegisterByUserId(commentRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // SendPhoneVaildCodeForgetPassword

    public void SendPhoneVaildCodeForgetPassword(Subscriber<String> subscriber, CommentPhoneRequestionModel commentPhoneRequestionModel){
        // Shares CommentPhoneRequestionModel with SendPhoneVaildCode but goes through the
        // ForgetPassword variant of the service method.
        Observable observable = messageService.SendPhoneVaildCodeForgetPassword(commentPhoneRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UpdatePhoneVerification

    public void UpdatePhoneVerification(Subscriber<String> subscriber, VerificationRequestionModel verificationRequestionModel){
        // VerificationRequestionModel is shared with UpdateChangePhoneVerification, which calls a
        // different service method.
        Observable observable = messageService.UpdatePhoneVerification(verificationRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // ResetPassword

    public void ResetPassword(Subscriber<String> subscriber, ResetPasswordRequestionModel resetPasswordRequestionModel){
        // Same argument type as ResetPasswordMessage, but calls MessageService.ResetPassword.
        // Choosing between the two selects the endpoint.
        Observable observable = messageService.ResetPassword(resetPasswordRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UpdateUserNameInfo

    public void UpdateUserName(Subscriber<String> subscriber, UserCurMoneyRequestionModel userCurMoneyRequestionModel){
        // Calls the UpdateUserNameInfo overload that takes UserCurMoneyRequestionModel. Java
        // resolves this at compile time from the declared parameter type, not from what the object
        // holds at runtime.
        Observable observable = messageService.UpdateUserNameInfo(userCurMoneyRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //UpdatePhoneVerificationCode

    public void UpdatePhoneVerificationCode(Subscriber<String> subscriber, UserCurMoneyRequestionModel userCurMoneyRequestionModel){
        // Fourth user of UserCurMoneyRequestionModel, going through UpdatePhoneVerificationCode.
        Observable observable = messageService.UpdatePhoneVerificationCode(userCurMoneyRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UpdateChangePhoneVerification

    public void UpdateChangePhoneVerification(Subscriber<String> subscriber, VerificationRequestionModel verificationRequestionModel){
        // Second user of VerificationRequestionModel, going through UpdateChangePhoneVerification.
        Observable observable = messageService.UpdateChangePhoneVerification(verificationRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // SendPhoneVaildCode
    public void SendPhoneVaildCode(Subscriber<String> subscriber, CommentPhoneRequestionModel commentPhoneRequestionModel){
        // Same model type as SendPhoneVaildCodeForgetPassword, but calls the plain
        // SendPhoneVaildCode service method.
        Observable observable = messageService.SendPhoneVaildCode(commentPhoneRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UpdateUserPhone

    public void UpdateUserPhone(Subscriber<String> subscriber, ChangeUserNameRequestModel changeUserNameRequestModel){
        // Third user of ChangeUserNameRequestModel, going through MessageService.UpdateUserPhone.
        Observable observable = messageService.UpdateUserPhone(changeUserNameRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UpdateUserInfo

    public void UpdateUserInfo(Subscriber<String> subscriber, UpdateUserRequestionModel updateUserRequestionModel){
        // UpdateUserRequestionModel is used only here, and its fields are passed on without
        // checks.
        Observable observable = messageService.UpdateUserInfo(updateUserRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UserDetail

    public void UserDetail(Subscriber<String> subscriber, UserDetailRequestionModel userDetailRequestionModel){
        // UserDetailRequestionModel is used only here, going through MessageService.UserDetail.
        Observable observable = messageService.UserDetail(userDetailRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    // UserRecommendList
    public void UserRecommendList(Subscriber<String> subscriber, CommentPageRequestionModel commentPageRequestionModel){
        // CommentPageRequestionModel is shared by the recommend-list calls, the address list, the
        // withdraw detail and the Jinbi and score lists. The method chosen fixes the endpoint.
        Observable observable = messageService.UserRecommendList(commentPageRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UserAllRecommendList
    public void UserAllRecommendList(Subscriber<String> subscriber, UserAllRecommendListRequestionModel userAllRecommendListRequestionModel){
        // UserAllRecommendListRequestionModel is used only here, unlike the other recommend lists,
        // which share CommentPageRequestionModel.
        Observable observable = messageService.UserAllRecommendList(userAllRecommendListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UserRecommendList2
    public void UserRecommendList2(Subscriber<String> subscriber, CommentPageRequestionModel commentPageRequestionModel){
        // Takes the same CommentPageRequestionModel as UserRecommendList but calls
        // UserRecommendList2.
        Observable observable = messageService.UserRecommendList2(commentPageRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    // UserRecommendList1
    public void UserRecommendList1(Subscriber<String> subscriber, CommentPageRequestionModel commentPageRequestionModel){
        // Sibling of UserRecommendList and UserRecommendList2. The numbered suffix matches the
        // service method it calls.
        Observable observable = messageService.UserRecommendList1(commentPageRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    // UserRecommendDetail
    public void UserRecommendDetail(Subscriber<String> subscriber, CommentRequestionModel commentRequestionModel){
        // Second user of CommentRequestionModel, going through MessageService.UserRecommendDetail.
        Observable observable = messageService.UserRecommendDetail(commentRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UserRecommendListChild
    public void UserRecommendListChild(Subscriber<String> subscriber, CommentPageRequestionModel commentPageRequestionModel){
        // Another CommentPageRequestionModel caller, going through UserRecommendListChild.
        Observable observable = messageService.UserRecommendListChild(commentPageRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    // UserPayList
    public void UserPayList(Subscriber<String> subscriber, UserEarnListRequestionModel userEarnListRequestionModel){
        // Same UserEarnListRequestionModel type as UserEarnListMessage, but calls
        // MessageService.UserPayList.
        Observable observable = messageService.UserPayList(userEarnListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //ChainUserInfo
    public void ChainUserInfo(Subscriber<String> subscriber, UserEarnDetailRequestionModel userEarnDetailRequestionModel){
        // UserEarnDetailRequestionModel is used only here, going through ChainUserInfo.
        Observable observable = messageService.ChainUserInfo(userEarnDetailRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //AnalysisQR
    public void AnalysisQR(Subscriber<String> subscriber, String token){
        // Like CodeMessage, takes a bare token String rather than a model and hands it to
        // MessageService.AnalysisQR as is.
        Observable observable = messageService.AnalysisQR(token)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //PayInList
    public void PayInList(Subscriber<String> subscriber, PayInListRequestionModel payInListRequestionModel){
        // PayInListRequestionModel is used only here.
        Observable observable = messageService.PayInList(payInListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //CollectFoodPackageList
    public void CollectFoodPackageList(Subscriber<String> subscriber, CollectFoodRequesitonModel collectFoodRequesitonModel){
        // CollectFoodRequesitonModel (spelled Requesiton) goes to CollectFoodPackageList.
        Observable observable = messageService.CollectFoodPackageList(collectFoodRequesitonModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //CollectShopList
    public void CollectShopList(Subscriber<String> subscriber, CollectShopListRequestionModel collectShopListRequestionModel){
        // CollectShopListRequestionModel is used only here.
        Observable observable = messageService.CollectShopList(collectShopListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //PayPwdCheck
    public void PayPwdCheck(Subscriber<String> subscriber, PayPwdCheckRequestionModel payPwdCheckRequestionModel){
        // PayPwdCheckRequestionModel is used only here. The check's result reaches the caller only
        // through onNext or onError.
        Observable observable = messageService.PayPwdCheck(payPwdCheckRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //ScanTableQRCodeObj
    public void ScanTableQRCodeObj(Subscriber<String> subscriber, ScandTableRequestionMdeol scandTableRequestionMdeol){
        // ScandTableRequestionMdeol is spelled this way in its class name, and that spelling must
        // be kept when referring to it.
        Observable observable = messageService.ScanTableQRCodeObj(scandTableRequestionMdeol)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //UserFeedBackMsg
    public void UserFeedBackMsg(Subscriber<String> subscriber, FeedBackRequestionModel feedBackRequestionModel){
        // FeedBackRequestionModel is used only here, going through UserFeedBackMsg.
        Observable observable = messageService.UserFeedBackMsg(feedBackRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //FoodSearch
    public void FoodSearch(Subscriber<String> subscriber, FoodSearchRequestionModel foodSearchRequestionModel){
        // FoodSearchRequestionModel is used only here.
        Observable observable = messageService.FoodSearch(foodSearchRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //UpLoadCritique
    public void UpLoadCritique(Subscriber<String> subscriber, UpLoadCritiqueRequestionModel upLoadCritiqueRequestionModel){
        // UpLoadCritiqueRequestionModel is used only here. The critique content is passed on as
        // the caller built it.
        Observable observable = messageService.UpLoadCritique(upLoadCritiqueRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //CusSubmitOrder
    public void CusSubmitOrder(Subscriber<String> subscriber, FoodOrderListRequestionModel foodOrderListRequestionModel){
        // Takes a FoodOrderListRequestionModel although the service method is named
        // CusSubmitOrder. OrderShoppingCar is a separate order call with its own model.
        Observable observable = messageService.CusSubmitOrder(foodOrderListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //ApplyUserDetails
    public void ApplyUserDetails(Subscriber<String> subscriber, ApplyUserRequestionModel applyUserRequestionModel){
        // ApplyUserRequestionModel is distinct from ApplyUserInfoRequestionModel, which
        // ApplyUserInfo sends.
        Observable observable = messageService.ApplyUserDetails(applyUserRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //ApplyToempLoyee
    public void ApplyToempLoyee(Subscriber<String> subscriber, ApplyToempLoyeeRequestionModel applyToempLoyeeRequestionModel){
        // ApplyToempLoyeeRequestionModel is used only here, going through ApplyToempLoyee.
        Observable observable = messageService.ApplyToempLoyee(applyToempLoyeeRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //CusOrderUndone  未完成订单页面
    public void CusOrderUndone(Subscriber<String> subscriber, CusOrderUndoneRequestionModel cusOrderUndoneRequestionModel){
        // CusOrderUndoneRequestionModel is also what CusOrderCompleted sends. CusOrderUndoneDetail
        // takes a differently named class, CusOrderUndoneRequestModel.
        Observable observable = messageService.CusOrderUndone(cusOrderUndoneRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //CusOrderCompleted 用户已完成订单列表
    public void CusOrderCompleted(Subscriber<String> subscriber, CusOrderUndoneRequestionModel cusOrderUndoneRequestionModel){
        // Same argument type as CusOrderUndone, but calls MessageService.CusOrderCompleted.
        Observable observable = messageService.CusOrderCompleted(cusOrderUndoneRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //UserCritiqueList 评价列表
    public void UserCritiqueList(Subscriber<String> subscriber, UserCritiqueListRequestionModel userCritiqueListRequestionModel){
        // UserCritiqueListRequestionModel is distinct from UserCritiqueRequestionModel, which
        // UserCritique sends.
        Observable observable = messageService.UserCritiqueList(userCritiqueListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //点赞
    public void UserCritique(Subscriber<String> subscriber,UserCritiqueRequestionModel userCritiqueRequestionModel){
        // Takes UserCritiqueRequestionModel and goes through MessageService.UserCritique.
        Observable observable = messageService.UserCritique(userCritiqueRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //申请专员
    public void ApplyUserInfo(Subscriber<String> subscriber,ApplyUserInfoRequestionModel applyUserInfoRequestionModel){
        // ApplyUserInfoRequestionModel is used only here.
        Observable observable = messageService.ApplyUserInfo(applyUserInfoRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //上传图片
    public void UpLoadFile(Subscriber<String> subscriber,UpLoadFileRequestionModel upLoadFileRequestionModel){
        // UpLoadFileRequestionModel is also what UpLoadHead sends. Only the service method
        // differs.
        Observable observable = messageService.UpLoadFile(upLoadFileRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //上传头像
    public void UpLoadHead(Subscriber<String> subscriber,UpLoadFileRequestionModel upLoadFileRequestionModel){
        // Same argument type as UpLoadFile, but calls MessageService.UpLoadHead.
        Observable observable = messageService.UpLoadHead(upLoadFileRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //客户未完成订单详情
    public void CusOrderUndoneDetail(Subscriber<String> subscriber,CusOrderUndoneRequestModel cusOrderUndoneRequestModel){
        // Takes CusOrderUndoneRequestModel (Request, not Requestion), which is a different class
        // from the one CusOrderUndone takes.
        Observable observable = messageService.CusOrderUndoneDetail(cusOrderUndoneRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //商家收款记录
    public void PayOutList(Subscriber<String> subscriber, PayoutRequestionModel payoutRequestionModel){
        // PayoutRequestionModel is used only here, going through PayOutList.
        Observable observable = messageService.PayOutList(payoutRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //更新购物车
    public void UpDateShoppingCar(Subscriber<String> subscriber, UpdateShoppingCarRequestionModel updateShoppingCarRequestionModel){
        // UpdateShoppingCarRequestionModel is used only here. The method name keeps the capital D
        // of the service method UpDateShoppingCar.
        Observable observable = messageService.UpDateShoppingCar(updateShoppingCarRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //获取购物车
    public void LoadShoppingCar(Subscriber<String> subscriber, LoadShoppingCarRequestionModel loadShoppingCarRequestionModel){
        // LoadShoppingCarRequestionModel is used only here.
        Observable observable = messageService.LoadShoppingCar(loadShoppingCarRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //购物车下单
    public void OrderShoppingCar(Subscriber<String> subscriber, OrderShoppingCarRequestionModel orderShoppingCarRequestionModel){
        // OrderShoppingCarRequestionModel is distinct from the FoodOrderListRequestionModel used
        // by CusSubmitOrder.
        Observable observable = messageService.OrderShoppingCar(orderShoppingCarRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //取消订单
    public void CusOrderCancel(Subscriber<String> subscriber, CusOrderCancalRequestionModel cusOrderCancalRequestionModel){
        // CusOrderCancalRequestionModel (spelled Cancal) goes to MessageService.CusOrderCancel.
        Observable observable = messageService.CusOrderCancel(cusOrderCancalRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //UserPayDetail
    public void UserPayDetail(Subscriber<String> subscriber, UserPayDetailRequestionModel userPayDetailRequestionModel){
        // UserPayDetailRequestionModel is used only here.
        Observable observable = messageService.UserPayDetail(userPayDetailRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //商家确认收款
    public void ConfirmUpFood(Subscriber<String> subscriber, ConfirmUpFoodRequestionModel confirmUpFoodRequestionModel){
        // ConfirmUpFoodRequestionModel is used only here, going through ConfirmUpFood.
        Observable observable = messageService.ConfirmUpFood(confirmUpFoodRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //用户账号明细
    public void UserPayInfo(Subscriber<String> subscriber,UserPayInfoRequestionmodel userPayInfoRequestionmodel){
        // UserPayInfoRequestionmodel ends in a lower-case m.
        Observable observable = messageService.UserPayInfo(userPayInfoRequestionmodel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //用户钱包收入明细
    public void CardMoneyPayInDetail(Subscriber<String> subscriber,CardMoneyPayInDetailRequestionmodel cardMoneyPayInDetailRequestionmodel){
        // CardMoneyPayInDetailRequestionmodel also ends in a lower-case m.
        Observable observable = messageService.CardMoneyPayInDetail(cardMoneyPayInDetailRequestionmodel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //申请商家
    public void ApplyShopListInfo(Subscriber<String> subscriber, ApplayShopListInfoRequestionModel applayShopListInfoRequestionModel){
        // Method name ApplyShopListInfo differs from the service method it calls, ApplyShopList,
        // and from the model name ApplayShopListInfoRequestionModel.
        Observable observable = messageService.ApplyShopList(applayShopListInfoRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    // IsPhoneRegister   判断手机号是否已经被注册

    public void IsPhoneRegister(Subscriber<String> subscriber, IsPhoneRegisterRequestionModel isPhoneRegisterRequestionModel){
        // IsPhoneRegisterRequestionModel is used only here.
        Observable observable = messageService.IsPhoneRegister(isPhoneRegisterRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //PostIsRealCheck   实名认证
    public void PostIsRealCheck(Subscriber<String> subscriber, IsSetPayPassRequestModel isSetPayPassRequestModel){
        // Sends an IsSetPayPassRequestModel to PostIsRealCheck.
        Observable observable = messageService.PostIsRealCheck(isSetPayPassRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //AddRealCheck   添加实名认证信息
    public void AddRealCheck(Subscriber<String> subscriber, AddRealCheckRequestionModel addRealCheckRequestionModel){
        // AddRealCheckRequestionModel is used only here.
        Observable observable = messageService.AddRealCheck(addRealCheckRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //RealCheckInfo   获取实名认证信息
    public void RealCheckInfo(Subscriber<String> subscriber, IsSetPayPassRequestModel isSetPayPassRequestModel){
        // Method name RealCheckInfo maps to the service method GetRealCheckInfo, with an
        // IsSetPayPassRequestModel argument.
        Observable observable = messageService.GetRealCheckInfo(isSetPayPassRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //BankType   获取银行类别
    public void GetBankType(Subscriber<String> subscriber){
        // Sends no request model; the subscriber is the only argument.
        Observable observable = messageService.GetBankType()
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //PageListWithoutPaging   获取收货地址列表
    public void PageListWithoutPaging(Subscriber<String> subscriber, CommentPageRequestionModel commentPageRequestionModel){
        // Another CommentPageRequestionModel caller, going through PageListWithoutPaging.
        Observable observable = messageService.PageListWithoutPaging(commentPageRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //DeleteAddress   删除收货地址
    public void DeleteAddress(Subscriber<String> subscriber, AccountRquestionModel accountRquestionModel){
        // Takes AccountRquestionModel (spelled Rquestion), unlike UpdateAddress and AddAddress.
        Observable observable = messageService.DeleteAddress(accountRquestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //UpdateAddress   更新收货地址
    public void UpdateAddress(Subscriber<String> subscriber, UpdateAccountRequestionModel updateAccountRequestionModel){
        // UpdateAccountRequestionModel is also what AddAddress sends. The service method,
        // UpdateAddress or AddAddress, decides the outcome.
        Observable observable = messageService.UpdateAddress(updateAccountRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //AddAddress   添加收货地址
    public void AddAddress(Subscriber<String> subscriber, UpdateAccountRequestionModel updateAccountRequestionModel){
        // Same argument type as UpdateAddress, but calls MessageService.AddAddress.
        Observable observable = messageService.AddAddress(updateAccountRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //BankInfoById   查询银行卡信息
    public void BankInfoById(Subscriber<String> subscriber, AccountDetailRequestionModel accountDetailRequestionModel){
        // Method name BankInfoById maps to the service method ReceiptAccountById, with an
        // AccountDetailRequestionModel.
        Observable observable = messageService.ReceiptAccountById(accountDetailRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //BalanceWithdraw   提现
    public void BalanceWithdraw(Subscriber<String> subscriber, BalanceWithdrawRequestionModel balanceWithdrawRequestionModel){

        // BalanceWithdrawRequestionModel is used only here. Subscribing again sends the request
        // again, so the caller controls whether it is repeated.
        Observable observable = messageService.BalanceWithdraw(balanceWithdrawRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //BalanceWithdrawDetail   提现的明细
    public void BalanceWithdrawDetail(Subscriber<String> subscriber, CommentPageRequestionModel commentPageRequestionModel){

        // Another CommentPageRequestionModel caller, going through BalanceWithdrawDetail.
        Observable observable = messageService.BalanceWithdrawDetail(commentPageRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //BalanceWithdrawCancel  撤销提现
    public void BalanceWithdrawCancel(Subscriber<String> subscriber, IdRequestionModel idRequestionModel){

        // IdRequestionModel is also what ZengGuangTianCai sends, each to its own service method.
        Observable observable = messageService.BalanceWithdrawCancel(idRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //RollOutInfo  转出
    public void RollOutInfo(Subscriber<String> subscriber, RollOutRequestionModel rollOutRequestionModel){

        // RollOutRequestionModel is distinct from the CloudRollOutRequestionModel that the two
        // exchange calls send.
        Observable observable = messageService.RollOutInfo(rollOutRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //ApplyForDrawMoneyById  查询云收益资金申请信息
    public void ApplyForDrawMoneyById(Subscriber<String> subscriber, ApplyForDrawMoneyRequestionModel applyForDrawMoneyRequestionModel){

        // ApplyForDrawMoneyRequestionModel is used only here.
        Observable observable = messageService.ApplyForDrawMoneyById(applyForDrawMoneyRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //CloudExchangeJinbiMessage  将云币兑换成金币
    public void CloudExchangeJinbiMessage(Subscriber<String> subscriber, CloudRollOutRequestionModel cloudRollOutRequestionModel){
        // CloudRollOutRequestionModel is shared with JinbiExchangeCloudMessage. The service method
        // CloudExchangeJinbi is what separates the two.
        Observable observable = messageService.CloudExchangeJinbi(cloudRollOutRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //JinbiExchangeCloudMessage  将金币兑换成云币
    public void JinbiExchangeCloudMessage(Subscriber<String> subscriber, CloudRollOutRequestionModel cloudRollOutRequestionModel){
        // Same argument type as CloudExchangeJinbiMessage, but calls JinbiExchangeCloud.
        Observable observable = messageService.JinbiExchangeCloud(cloudRollOutRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //CloudShopListMessage  获取入驻商家列表
    public void CloudShopListMessage(Subscriber<String> subscriber, UserTotalModel userTotalModel){
        // Second user of UserTotalModel, after UserTotalMessage1, going through CloudShopList.
        Observable observable = messageService.CloudShopList(userTotalModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //ZengGuangTianCai
    public void ZengGuangTianCai(Subscriber<String> subscriber, IdRequestionModel idRequestionModel){
        // Second user of IdRequestionModel, going through MessageService.ZengGuangTianCai.
        Observable observable = messageService.ZengGuangTianCai(idRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //CloudDetailListMessage
    public void CloudDetailListMessage(Subscriber<String> subscriber, CloudDetailModel cloudDetailModel){
        // CloudDetailModel is used only here, going through CloudDetailList.
        Observable observable = messageService.CloudDetailList(cloudDetailModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //CloudDistributionDetailOfShopMessage  云收益明细   商家云收益明细
    public void CloudDistributionDetailOfShopMessage(Subscriber<String> subscriber, CloudDistributionDetailOfShopListRequestion cloudDistributionDetailOfShopListRequestion){
        // CloudDistributionDetailOfShopListRequestion has no Model suffix. It is also sent by
        // CloudDistributionDetailOfActivityMessage.
        Observable observable = messageService.CloudDistributionDetailOfShopList(cloudDistributionDetailOfShopListRequestion)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //CloudDistributionDetailOfActivityMessage  云收益明细   活动云收益明细
    public void CloudDistributionDetailOfActivityMessage(Subscriber<String> subscriber, CloudDistributionDetailOfShopListRequestion cloudDistributionDetailOfShopListRequestion){
        // Same argument type as CloudDistributionDetailOfShopMessage, but calls
        // CloudDistributionDetailOfActivityList.
        Observable observable = messageService.CloudDistributionDetailOfActivityList(cloudDistributionDetailOfShopListRequestion)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //CloudDistributionListMessage  云币分配明细列表
    public void CloudDistributionListMessage(Subscriber<String> subscriber, CloudDistributionListRequestionModel cloudDistributionListRequestionModel){
        // CloudDistributionListRequestionModel is used only here.
        Observable observable = messageService.CloudDistributionList(cloudDistributionListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //CloudDistributionDetailOfUserMessage  获取用户云币明细
    public void CloudDistributionDetailOfUserMessage(Subscriber<String> subscriber, CloudDistributionDetailOfUserListRequestionModel cloudDistributionDetailOfUserListRequestionModel){
        // CloudDistributionDetailOfUserListRequestionModel is used only here.
        Observable observable = messageService.CloudDistributionDetailOfUserList(cloudDistributionDetailOfUserListRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //CloudTypeMessage  云收益金额  云收益分配系数
    public void CloudTypeMessage(Subscriber<String> subscriber, IsSetPayPassRequestModel isSetPayPassRequestModel){
        // Sends an IsSetPayPassRequestModel to MessageService.CloudType.
        Observable observable = messageService.CloudType(isSetPayPassRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //UsingDoubleCloudTool
    public void UsingDoubleCloudTool(Subscriber<String> subscriber, IsSetPayPassRequestModel isSetPayPassRequestModel){
        // Another IsSetPayPassRequestModel caller, going through UsingDoubleCloudTool.
        Observable observable = messageService.UsingDoubleCloudTool(isSetPayPassRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //CloudToolInfoMessage
    public void CloudToolInfoMessage(Subscriber<String> subscriber, IsSetPayPassRequestModel isSetPayPassRequestModel){
        // Another IsSetPayPassRequestModel caller, going through CloudToolInfo.
        Observable observable = messageService.CloudToolInfo(isSetPayPassRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //InfoAboutCloudMessage  关于云收益
    public void InfoAboutCloudMessage(Subscriber<String> subscriber, IsSetPayPassRequestModel isSetPayPassRequestModel){
        // Another IsSetPayPassRequestModel caller, going through InfoAboutCloud.
        Observable observable = messageService.InfoAboutCloud(isSetPayPassRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //UsingRaiseCloudToolMessage  云收益免费提升工具
    public void UsingRaiseCloudToolMessage(Subscriber<String> subscriber, IsSetPayPassRequestModel isSetPayPassRequestModel){
        // Another IsSetPayPassRequestModel caller, going through UsingRaiseCloudTool.
        Observable observable = messageService.UsingRaiseCloudTool(isSetPayPassRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //JinbiDetailListMessage  获取用户金币明细列表
    public void JinbiDetailListMessage(Subscriber<String> subscriber, CommentPageRequestionModel commentPageRequestionModel){
        // Another CommentPageRequestionModel caller, going through JinbiDetailList.
        Observable observable = messageService.JinbiDetailList(commentPageRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //ScoreDetailListMessage  获取用户积分明细列表
    public void ScoreDetailListMessage(Subscriber<String> subscriber, CommentPageRequestionModel commentPageRequestionModel){
        // Another CommentPageRequestionModel caller, going through ScoreDetailList.
        Observable observable = messageService.ScoreDetailList(commentPageRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    //ScoreInfo  获取用户积分
    public void ScoreInfo(Subscriber<String> subscriber, IsSetPayPassRequestModel isSetPayPassRequestModel){
        // Sends an IsSetPayPassRequestModel to ScoreInfo.
        Observable observable = messageService.ScoreInfo(isSetPayPassRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //RealNameMessage  获取用户实名信息
    public void RealNameMessage(Subscriber<String> subscriber, IsSetPayPassRequestModel isSetPayPassRequestModel){
        // Method name RealNameMessage maps to the service method GetRealName.
        Observable observable = messageService.GetRealName(isSetPayPassRequestModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //CurrentVersionMessage  获取用户当前APP版本
    public void CurrentVersionMessage(Subscriber<String> subscriber, VersionRequestionModel versionRequestionModel){
        // VersionRequestionModel is used only here, going through CurrentVersion.
        Observable observable = messageService.CurrentVersion(versionRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //ProvinceCityCountryMessage  获取省市区信息
    public void ProvinceCityCountryMessage(Subscriber<String> subscriber){
        // Sends no request model, like CityListMessage and GetBankType.
        Observable observable = messageService.ProvinceCityCountry()
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }

    //AdvertByIdNumMessage  获取广告
    public void AdvertByIdNumMessage(Subscriber<String> subscriber, AdvertRequestionModel advertRequestionModel){
        // Method name drops the Info suffix that the service method AdvertByIdNumInfo has.
        Observable observable = messageService.AdvertByIdNumInfo(advertRequestionModel)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return o;
                    }
                });
        toSubscribe(observable, subscriber);
    }


    /**
     * Starts the request. subscribeOn(Schedulers.io()) moves the subscription, and so the blocking
     * call made by the RxJavaCallAdapterFactory.create() adapter, onto an I/O pool thread instead
     * of the caller's thread. observeOn(AndroidSchedulers.mainThread()) posts onNext, onError and
     * onCompleted to the main looper, so the subscriber may update views. The Subscription
     * returned by subscribe is not kept. To stop receiving a result, the caller unsubscribes the
     * Subscriber it passed in, which works because an RxJava 1 Subscriber is itself a
     * Subscription.
     */
    public <T> void toSubscribe(Observable<T> o, Subscriber<T> s){
        //Retrofit+Rxjava做线程切换
        o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

}
