/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps one server endpoint to a
 * typed call that yields an RxJava 1 Observable of a response bean. Retrofit builds the
 * implementation, joins each relative POST path to its base URL, serializes the @Body request
 * model through its converter, and parses the reply into the declared bean type. The Observables
 * are cold, so a request goes out only when someone subscribes, and each new subscription sends it
 * again. The interface holds no state and imposes no call order; several endpoints are reached by
 * more than one method with different request or reply types.
 */
package com.telnoza.android.service;

import com.telnoza.android.bean.AccountDetailInfo;
import com.telnoza.android.bean.AddRealCheck;
import com.telnoza.android.bean.AdvertByIdNumInfo;
import com.telnoza.android.bean.AnalysisQRInfo;
import com.telnoza.android.bean.ApplayShopListInfo;
import com.telnoza.android.bean.ApplyForDrawMoneyInfo;
import com.telnoza.android.bean.ApplyToempLoyeeInfo;
import com.telnoza.android.bean.ApplyUserDetailInfo;
import com.telnoza.android.bean.ApplyUserInfo;
import com.telnoza.android.bean.BalanceWithdrawInfo;
import com.telnoza.android.bean.BankAccountInfo;
import com.telnoza.android.bean.BusinessByCountryInfo;
import com.telnoza.android.bean.CardDetailInfo;
import com.telnoza.android.bean.CardListInfo;
import com.telnoza.android.bean.CardMoneyPayInDetail;
import com.telnoza.android.bean.ChangeCloudInfo;
import com.telnoza.android.bean.ChangeUserNameInfo;
import com.telnoza.android.bean.CityCountryInfo;
import com.telnoza.android.bean.CloudAboutInfo;
import com.telnoza.android.bean.CloudDetailListInfo;
import com.telnoza.android.bean.CloudDistributionListInfo;
import com.telnoza.android.bean.CloudShopList;
import com.telnoza.android.bean.CloudToolInfo;
import com.telnoza.android.bean.CloudTypeInfo;
import com.telnoza.android.bean.CodeInfo;
import com.telnoza.android.bean.CollectFoodListInfo;
import com.telnoza.android.bean.CollectShopInfo;
import com.telnoza.android.bean.CollectShopModel;
import com.telnoza.android.bean.CountryByCityInfo;
import com.telnoza.android.bean.CouponDetailInfo;
import com.telnoza.android.bean.CouponListInfo;
import com.telnoza.android.bean.CritiqueTopInfo;
import com.telnoza.android.bean.CusCritiqueListRequestionModel;
import com.telnoza.android.bean.CusOrderUndoneDetailInfo;
import com.telnoza.android.bean.CusOrderUndoneInfo;
import com.telnoza.android.bean.DoubleCloudToolInfo;
import com.telnoza.android.bean.EarnListInfo;
import com.telnoza.android.bean.ExpandListInfo;
import com.telnoza.android.bean.FailInfo;
import com.telnoza.android.bean.FoodDetailInfo;
import com.telnoza.android.bean.FoodProductListInfo;
import com.telnoza.android.bean.FoodSearchInfo;
import com.telnoza.android.bean.FoodTypeListInfo;
import com.telnoza.android.bean.HeadInfo;
import com.telnoza.android.bean.HotCityInfo;
import com.telnoza.android.bean.IndentBookInfo;
import com.telnoza.android.bean.IndentBookList1Info;
import com.telnoza.android.bean.IndentBookListInfo;
import com.telnoza.android.bean.IndentDetailInfo;
import com.telnoza.android.bean.IntegrationDetailListInfo;
import com.telnoza.android.bean.IntegrationInfo;
import com.telnoza.android.bean.IsPAyPassInfo;
import com.telnoza.android.bean.IsPhoneRegister;
import com.telnoza.android.bean.IsRealCheck;
import com.telnoza.android.bean.JinBiDetailListInfo;
import com.telnoza.android.bean.LoadShoppingCarInfo;
import com.telnoza.android.bean.LocationCityInfo;
import com.telnoza.android.bean.LoginInfo;
import com.telnoza.android.bean.MyQRCodeModel;
import com.telnoza.android.bean.OpenCityListInfo;
import com.telnoza.android.bean.OpoinoinDetailInfo;
import com.telnoza.android.bean.OrderCompleFinishInfo;
import com.telnoza.android.bean.OrderShopCarInfo;
import com.telnoza.android.bean.PackageFoodDetailInfo;
import com.telnoza.android.bean.PackageListInfo;
import com.telnoza.android.bean.ParentIdInfo;
import com.telnoza.android.bean.ParentInfo;
import com.telnoza.android.bean.PayInListInfo;
import com.telnoza.android.bean.PayOutInfo;
import com.telnoza.android.bean.PayPwdCheckInfo;
import com.telnoza.android.bean.PicVerficationCodeModel;
import com.telnoza.android.bean.RaiseCloudToolInfo;
import com.telnoza.android.bean.RealCheckInfo;
import com.telnoza.android.bean.RealName;
import com.telnoza.android.bean.RegisterInfo;
import com.telnoza.android.bean.ResetPassInfo;
import com.telnoza.android.bean.ScanTableQRCodeInfo;
import com.telnoza.android.bean.SendPhoneVerficationInfo;
import com.telnoza.android.bean.ShopCardImageModel;
import com.telnoza.android.bean.ShopContributionInfo;
import com.telnoza.android.bean.ShopCouponRuleInfo;
import com.telnoza.android.bean.ShopDetailInfo;
import com.telnoza.android.bean.ShopListInfo;
import com.telnoza.android.bean.ShopPercentInfo;
import com.telnoza.android.bean.ShopScoreAvgInfo;
import com.telnoza.android.bean.ShopTypeInfo;
import com.telnoza.android.bean.UpDataShoppingCarInfo;
import com.telnoza.android.bean.UpdateAccountModel;
import com.telnoza.android.bean.UpdateVerificationInfo;
import com.telnoza.android.bean.UserCritiqueListModel;
import com.telnoza.android.bean.UserCurMoneyInfo;
import com.telnoza.android.bean.UserDetailModel;
import com.telnoza.android.bean.UserEarnDetailInfo;
import com.telnoza.android.bean.UserNameInfo;
import com.telnoza.android.bean.UserPayInfo;
import com.telnoza.android.bean.UserRecommendDetailInfo;
import com.telnoza.android.bean.UserRecommendInfo;
import com.telnoza.android.bean.UserRecommendListChildInfo;
import com.telnoza.android.bean.UserRecommendListInfo;
import com.telnoza.android.bean.UserSimpleInfo;
import com.telnoza.android.bean.UserTotalInfo;
import com.telnoza.android.bean.UserTotalInformation;
import com.telnoza.android.bean.VersionInfo;
import com.telnoza.android.bean.ZengGuangTianCai;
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
import com.telnoza.android.model1.BankListModel;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MessageService {
    /**
     * 获取验证码
     */
    @POST("Login/SendSMSRegister")
    Observable<CodeInfo> CodeInfo(@Query("phone") String phoneNum);

    /**
     * 获取找回密码验证码
     */
    @POST("Register/PostSendPhoneVaildCodeForgetPassword")
    Observable<RegisterInfo>SendPhoneVaildCodeForgetPasswordInfo(@Body ResetPasswordRequestionModel requestionModel);
    /**
     * 云推广店铺列表
     */
    @POST("CloudManager/PostCloudShopList")
    Observable<CloudShopList> CloudShopList(@Body UserTotalModel userTotalModel);

    /**
     * 云推广型店铺详情
     */
    @POST("CloudManager/PostCloudDetailList")
    Observable<CloudDetailListInfo>CloudDetailList(@Body CloudDetailModel requestionModel);

    /**
     * 获取版本号
     */
    @POST("Version/PostCurrentVersion")
    Observable<VersionInfo> CurrentVersion(@Body VersionRequestionModel versionRequestionModel);

    /**
     * 获取bannar
     */
    @POST("Advert/PostReadAdvertByIdNum")
    Observable<AdvertByIdNumInfo> AdvertByIdNumInfo(@Body AdvertRequestionModel advertRequestionModel);

    /**
     * 获取店铺类型
     */
    @POST("ShopType/PostShopType")
    Observable<ShopTypeInfo>ShopTypeInfo(@Body ShopTypeRequestionModel shopTypeRequestionModel);
    /**
     * 获取热点城市
     */
    @POST("Area/PostHotCity")
    Observable<HotCityInfo> HotCityInfo(@Body HotCityRequestionModel hotCityRequestionModel);

    /**
     * 获取云相关信息
     */
    @POST("CloudManager/PostInfoAboutCloud")
    Observable<CloudAboutInfo> InfoAboutCloud(@Body IsSetPayPassRequestModel requestionModel);

    /**
     * 云推广类型
     */
    @POST("CloudManager/PostCloudType")
    Observable<CloudTypeInfo>CloudType(@Body IsSetPayPassRequestModel requestionModel);

    /**
     * 云推广工具
     */
    @POST("CloudManager/PostCloudToolInfo")
    Observable<CloudToolInfo>CloudToolInfo(@Body IsSetPayPassRequestModel requestionModel);
    /**
     * 获取所有城市
     */
    @POST("Area/PostCityList")
    Observable<OpenCityListInfo> CityListInfo();

    /**
     * 订座店铺列表
     */
    @POST("Shop/PostShopList")
    Observable<ShopListInfo> ShopListInfo(@Body SearchShopRequestionModel searchShopRequestionModel);

    /**
     * 支付密码是否设置
     */
    @POST("UserCenter/IsHavePayPassword")
    Observable<IsPAyPassInfo> IsHavePayPasswordInfo(@Body IsSetPayPassRequestModel searchShopRequestionModel);
    /**
     * 店铺详情
     */
    @POST("Shop/PostShopDetail")
    Observable<ShopDetailInfo> ShopDetailInfo(@Body ShopDetailRequestionModel searchShopRequestionModel);

    /**
     * 注册
     */
    @POST("Register/Register")
    Observable<RegisterInfo> Register1Info(@Body RegisterRequestModel registerRequestModel);

    /**
     * 查看推荐人
     */
    @POST("Register/PostBrforeRegisterByUserId")
    Observable<ParentInfo>BrforeRegisterByUserId(@Body CommentRequestionModel parentIdRequestionModel);
    /**
     * 注册获取验证码
     */
    @POST("Register/PostSendPhoneVaildCodeRegister")
    Observable<CodeInfo>RegisterCodeInfo(@Body PhoneRequestionModel requestionModel);
    /**
     * 注册
     */
    @POST("Login/Register")
    Observable<RegisterInfo> RegisterInfo(@Body RegisterRequestModel requestModel);

    /**
     * 重置密码
     */
    @POST("Register/ResetPassword")
    Observable<RegisterInfo> ResetPasswordInfo(@Body ResetPasswordRequestionModel resetPasswordRequestionModel);

    /**
     * 忘记密码
     */
    @POST("Register/ResetPassword")
    Observable<ResetPassInfo> ResetPassword(@Body ResetPasswordRequestionModel resetPasswordRequestionModel);

    /**
     * 登录
     */
    @POST("Login/PostLogin")
    Observable<LoginInfo> LoginInfo(@Body NewLoginRequestionModel resetPasswordRequestionModel);

    /**
     * 获取表格二维码扫描数据
     */
    @POST("CusOrder/PostScanTableQRCodeObj")
    Observable<ScanTableQRCodeInfo> ScanTableQRCodeObj(@Body ScandTableRequestionMdeol scandTableRequestionMdeol);

    /**
     * 店铺评价列表
     */
    @POST("CusCritique/PostCusCritiqueList")
    Observable<ShopTypeInfo> CusCritiqueListInfo(@Body ShopDetailRequestionModel searchShopRequestionModel);

    /**
     * 扫描及时下单
     */
    @POST("CusSubmitOrder/PostCusSubmitOrder")
    Observable<ChangeUserNameInfo> CusSubmitOrder(@Body FoodOrderListRequestionModel foodOrderListRequestionModel);

    /**
     * 发送手机验证
     */
    @POST("CusReserve/PostSendPhoneVerification")
    Observable<SendPhoneVerficationInfo> SendPhoneVerification(@Body SendPhoneRequestionModel sendPhoneRequestionModel);

    /**
     * 设置支付密码
     */
    @POST("UserCenter/PostSetPayPassword")
    Observable<ChangeUserNameInfo> SetPayPasswordInfo(@Body UpdatePasswordRequestModel updatePasswordRequestModel);

    /**
     * 更换手机验证
     */
    @POST("UserCenter/PostUpdatePhoneVerification")
    Observable<UpdateVerificationInfo> UpdateChangePhoneVerification(@Body VerificationRequestionModel userTotalModel1);
    /**
     * 修改用户信息
     */
    @POST("UserCenter/PostUpdateUserInfo")
    Observable<ChangeUserNameInfo> UpdateUserInfo(@Body UpdateUserRequestionModel userTotalModel1);

    /**
     * 套餐列表
     */
    @POST("Package/PostPackageList")
    Observable<PackageListInfo> PackageListInfo(@Body FoodListRequestionModel foodListRequestionModel);

    /**
     * 我的二维码
     */
    @POST("UserCenter/PostMyQRCode")
    Observable<MyQRCodeModel> MyQRCodeInfo(@Body IsSetPayPassRequestModel userTotalModel3);

    /**
     * 支付密码校验
     */
    @POST("Payment/PayPwdCheck")
    Observable<PayPwdCheckInfo> PayPwdCheck(@Body PayPwdCheckRequestionModel payPwdCheckRequestionModel);

    /**
     * 购物车
     */
    @POST("CusSubmitOrder/PostLoadShoppingCar")
    Observable<LoadShoppingCarInfo> LoadShoppingCar(@Body LoadShoppingCarRequestionModel loadShoppingCarRequestionModel);

    /**
     * 下订单
     */
    @POST("CusSubmitOrder/PostOrderShoppingCar")
    Observable<OrderShopCarInfo> OrderShoppingCar(@Body OrderShoppingCarRequestionModel orderShoppingCarRequestionModel);

    /**
     * 订座列表
     */
    @POST("CusReserve/PostCusCritiqueList")
    Observable<IndentBookListInfo> CusCritiqueListInfo(@Body IndentBookListRequtionModel indentBookListRequtionModel);

    /**
     * 我的订座列表
     */
    @POST("CusReserve/PostExCusReserveList")
    Observable<IndentBookList1Info> ExCusReserveList(@Body ReserveListRequestionModel reserveListRequestionModel);

    /**
     * 修改购物车
     */
    @POST("CusSubmitOrder/PostUpShoppingCar")
    Observable<UpDataShoppingCarInfo> UpDateShoppingCar(@Body UpdateShoppingCarRequestionModel updateShoppingCarRequestionModel);

    /**
     * 确认上菜
     */
    @POST("CusSubmitOrder/PostConfirmUpFood")
    Observable<ChangeUserNameInfo> ConfirmUpFood(@Body ConfirmUpFoodRequestionModel confirmUpFoodRequestionModel);

    /**
     * 手机是否注册
     */
    @POST("Register/PostIsPhoneRegister")
    Observable<IsPhoneRegister>IsPhoneRegister(@Body IsPhoneRegisterRequestionModel isPhoneRegisterRequestionModel);
    /**
     * 优惠券列表
     */
    @POST("UserCoupon/PostCouponList")
    Observable<CouponListInfo> CouponListInfo(@Body CouponListRequestionModel couponListRequestionModel);

    /**
     * 订座
     */
    @POST("CusReserve/PostCusReserve")
    Observable<IndentBookInfo> CouponBookInfo(@Body IndentBookRequestionmodel indentBookRequestionmodel);

    /**
     * 获取店铺优惠券
     */
    @POST("Shop/PostExShopCouponRule")
    Observable<ShopCouponRuleInfo> ExShopCouponRule(@Body ShopCouponRuleRequestionModel shopCouponRuleRequestionModel);

    /**
     * 获取店铺优惠券图片
     */
    @POST("Shop/PostExShopCouponImg")
    Observable<ShopCardImageModel> ExShopCouponImg(@Body ShopCardImageRequestionModel shopCardImageRequestionModel);

    /**
     * 收藏店铺
     */
    @POST("Shop/PostCollectShop")
    Observable<CollectShopModel> CollectShop(@Body CollectShopRequestionModel collectShopRequestionModel);

    /**
     * 收藏店铺列表
     */
    @POST("Shop/PostCollectShopList")
    Observable<CollectShopInfo> CollectShopList(@Body CollectShopListRequestionModel collectShopRequestionModel);

    /**
     * 提交意见反馈
     */
    @POST("UserCenter/PostUserFeedBackMsg")
    Observable<ChangeUserNameInfo> UserFeedBackMsg(@Body FeedBackRequestionModel feedBackRequestionModel);

    /**
     * 订座详情
     */
    @POST("CusReserve/PostShopDetail")
    Observable<IndentDetailInfo> ShopDetail(@Body IntentDetailRequestionModel intentDetailRequestionModel);

    /**
     * 未完成订单
     */
    @POST("CusOrder/PostCusOrderUndone")
    Observable<CusOrderUndoneInfo> CusOrderUndone(@Body CusOrderUndoneRequestionModel cusOrderUndoneRequestionModel);

    /**
     * 已完成订单
     */
    @POST("CusOrder/PostCusOrderCompleted")
    Observable<CusOrderUndoneInfo> CusOrderCompleted(@Body CusOrderUndoneRequestionModel cusOrderCompletedRequestionModel);

    /**
     * 获取更换手机验证码
     */
    @POST("UserCenter/PostUpdatePhoneVerificationCode")
    Observable<PicVerficationCodeModel> UpdatePhoneVerificationCode(@Body UserCurMoneyRequestionModel userTotalModel1);
    /**
     * 未完成订单详情
     */
    @POST("CusOrder/PostCusOrderUndoneDetail")
    Observable<CusOrderUndoneDetailInfo> CusOrderUndoneDetail(@Body CusOrderUndoneRequestModel cusOrderUndoneRequestModel);

    /**
     * 获取用户名信息
     */
    @POST("UserCenter/PostUpdateUserNameInfo")
    Observable<UserNameInfo> UpdateUserNameInfo(@Body UserCurMoneyRequestionModel userTotalModel1);

    /**
     * 获取用户信息
     */
    @POST("UserCenter/PostUserDetail")
    Observable<UserDetailModel> UserDetail(@Body UserDetailRequestionModel userTotalModel1);

    /**
     * 上传头像
     */
    @POST("FileUpload/PostUpLoadHead")
    Observable<HeadInfo> UpLoadHead(@Body UpLoadFileRequestionModel upLoadFileRequestionModel);

    /**
     * 获取用户信息
     */
    @POST("UserCenter/PostUserSimple")
    Observable<UserSimpleInfo> UserSimple(@Body UserCurMoneyRequestionModel userCurMoneyRequestionModel);

    /**
     * 用户支付信息
     */
    @POST("UserCenter/PostUserPayInfo")
    Observable<UserPayInfo> UserPayInfo(@Body UserPayInfoRequestionmodel userPayInfoRequestionmodel);

    /**
     * 用户当前余额
     */
    @POST("UserCenter/PostUserCurMoneyl")
    Observable<UserCurMoneyInfo> UserCurMoneyl(@Body UserCurMoneyRequestionModel userTotalModel1);
    /**
     * 用户统计
     */
    @POST("UserCenter/PostUserTotal")
    Observable<UserTotalInformation> UserTotal(@Body UserTotalModel userTotalModel1);

    /**
     * 用户统计
     */
    @POST("UserCenter/PostUserTotal")
    Observable<UserTotalInfo> UserTotalInfo(@Body UserTotalRequestModel userTotalModel1);

    /**
     * 修改手机号
     */
    @POST("UserCenter/PostUpdateUserPhone")
    Observable<ChangeUserNameInfo> UpdateUserPhone(@Body ChangeUserNameRequestModel userTotalModel1);
    /**
     * 修改推荐人
     */
    @POST("UserCenter/PostUpdateParentID")
    Observable<ChangeUserNameInfo> UpdateParentIDInfo(@Body ParentIdRequestionModel userTotalModel1);

    /**
     * 修改支付密码
     */
    @POST("UserCenter/PostUpdatePayPassword")
    Observable<ChangeUserNameInfo> UpdatePayPasswordInfo(@Body UpdatePasswordRequestModel userTotalModel1);

    /**
     * 修改密码
     */
    @POST("UserCenter/PostUpdatePassword")
    Observable<ChangeUserNameInfo> UpdatePasswordInfo(@Body UpdatePasswordRequestModel userTotalModel1);
    /**
     * 修改昵称
     */
    @POST("UserCenter/PostUpdateNickName")
    Observable<ChangeUserNameInfo> UpdateNickNameInfo(@Body ChangeUserNameRequestModel userTotalModel1);

    /**
     * 修改用户名
     */
    @POST("UserCenter/PostUpdateUserName")
    Observable<ChangeUserNameInfo> UpdateUserNameInfo(@Body ChangeUserNameRequestModel userTotalModel1);
    /**
     * 评价详情
     */
    @POST("CusCritique/PostFoodDetail")
    Observable<OpoinoinDetailInfo> OpoinoinDetail(@Body OpoinoinDetailRequestionModel opoinoinDetailRequestionModel);

    /**
     * 推荐统计
     */
    @POST("UserCenter/PostUserRecommendTotal")
    Observable<UserRecommendInfo> UserRecommendTotalInfo(@Body IsSetPayPassRequestModel userTotalModel1);

    /**
     * 推荐列表
     */
    @POST("UserCenter/PostUserRecommendList0")
    Observable<UserRecommendListInfo> UserRecommendList(@Body CommentPageRequestionModel userTotalModel1);

    /**
     * 支出列表
     */
    @POST("UserCenter/PostUserPayList")
    Observable<ExpandListInfo> UserPayList(@Body UserEarnListRequestionModel userTotalModel1);

    /**
     * 收益列表
     */
    @POST("UserCenter/PostUserEarnList")
    Observable<EarnListInfo> UserEarnList(@Body UserEarnListRequestionModel userTotalModel1);

    /**
     * 获取提现账户详情
     */
    @POST("ReceiptAccount/PostReceiptAccountById")
    Observable<AccountDetailInfo> ReceiptAccountById(@Body AccountDetailRequestionModel accountDetailRequestionModel);

    /**
     * 管理提现银行账户列表
     */
    @POST("ReceiptAccount/PostPageListWithoutPaging")
    Observable<BankAccountInfo> PageListWithoutPaging(@Body CommentPageRequestionModel commentPageRequestionModel);

    /**
     * 添加收款账户
     */
    @POST("ReceiptAccount/PostAddReceiptAccount")
    Observable<UpdateAccountModel> AddAddress(@Body UpdateAccountRequestionModel updateAccountRequestionModel);

    /**
     * 删除收款账户
     */
    @POST("ReceiptAccount/PostDeleteReceiptAccount")
    Observable<UpdateAccountModel> DeleteAddress(@Body AccountRquestionModel accountRquestionModel);

    /**
     * 更新收款账户
     */
    @POST("ReceiptAccount/PostUpdateReceiptAccount")
    Observable<UpdateAccountModel> UpdateAddress(@Body UpdateAccountRequestionModel updateAccountRequestionModel);

    /**
     * 余额提现
     */
    @POST("ReceiptAccount/PostBalanceWithdraw")
    Observable<UpdateAccountModel> BalanceWithdraw(@Body BalanceWithdrawRequestionModel balanceWithdrawRequestionModel);

    /**
     * 支付详情
     */
    @POST("UserCenter/PostUserPayDetail")
    Observable<OrderCompleFinishInfo> UserPayDetail(@Body UserPayDetailRequestionModel userPayDetailRequestionModel);
    /**
     * 取消提现
     */
    @POST("ReceiptAccount/PostBalanceWithdrawCancel")
    Observable<UpdateAccountModel> BalanceWithdrawCancel(@Body IdRequestionModel idRequestionModel);

    /**
     * 提现明细
     */
    @POST("ReceiptAccount/PostBalanceWithdrawDetail")
    Observable<BalanceWithdrawInfo> BalanceWithdrawDetail(@Body CommentPageRequestionModel commentPageRequestionModel);

    /**
     * 推荐列表
     */
    @POST("UserCenter/PostUserRecommendList1")
    Observable<UserRecommendListInfo> UserRecommendList1(@Body CommentPageRequestionModel userTotalModel1);

    /**
     * 推荐列表
     */
    @POST("UserCenter/PostUserRecommendList2")
    Observable<UserRecommendListInfo> UserRecommendList2(@Body CommentPageRequestionModel userTotalModel1);

    /**
     * 推荐子列表
     */
    @POST("UserCenter/PostUserRecommendListChild")
    Observable<UserRecommendListChildInfo> UserRecommendListChild(@Body CommentPageRequestionModel userTotalModel1);
    /**
     * 推荐详情
     */
    @POST("UserCenter/PostUserRecommendDetail")
    Observable<UserRecommendDetailInfo> UserRecommendDetail(@Body CommentRequestionModel commentRequestionModel);

    /**
     * 全部推荐列表
     */
    @POST("UserCenter/PostUserRecommendList")
    Observable<UserRecommendListInfo> UserAllRecommendList(@Body UserAllRecommendListRequestionModel userAllRecommendListRequestionModel);
    /**
     * 用户评价
     */
    @POST("UserCenter/PostUserCritique")
    Observable<ChangeUserNameInfo> UserCritique(@Body UserCritiqueRequestionModel userCritiqueRequestionModel);
    /**
     * 获取用户信息
     */
    @POST("UserCenter/PostChainUserInfo")
    Observable<UserEarnDetailInfo> ChainUserInfo(@Body UserEarnDetailRequestionModel userEarnDetailRequestionModel);
    /**
     * 上传文件
     */
    @POST("FileUpload/PostUpLoadFile")
    Observable<FailInfo> UpLoadFile(@Body UpLoadFileRequestionModel upLoadFileRequestionModel);
    /**
     * 用户评价列表
     */
    @POST("UserCenter/PostUserCritiqueList")
    Observable<UserCritiqueListModel> UserCritiqueList(@Body UserCritiqueListRequestionModel userCritiqueListRequestionModel);
    /**
     * 店铺评价列表
     */
    @POST("CusCritique/PostCusCritiqueList")
    Observable<CritiqueTopInfo> CusCritiqueList(@Body CusCritiqueListRequestionModel cusCritiqueListRequestionModel);
    /**
     * 店铺置顶评价
     */
    @POST("CusCritique/PostCusCritiqueTop")
    Observable<CritiqueTopInfo> CusCritiqueTop(@Body ShopCritiqueTopRequestionModel shopCritiqueTopRequestionModel);
    /**
     * 上传评价
     */
    @POST("FileUpload/PostUpLoadCritique")
    Observable<FailInfo> UpLoadCritique(@Body UpLoadCritiqueRequestionModel upLoadCritiqueRequestionModel);
    /**
     * 取消订单
     */
    @POST("CusOrder/PostCusOrderCancel")
    Observable<ChangeUserNameInfo> CusOrderCancel(@Body CusOrderCancalRequestionModel cusOrderCancalRequestionModel);

    /**
     * 获取套餐详情
     */
    @POST("Package/PostPackageDetail")
    Observable<PackageFoodDetailInfo> PackageDetailInfo(@Body PackageFoodDetailRequestionModel advertByIdNumRequestionModel);

    /**
     * 获取菜品详情
     */
    @POST("Food/PostFoodDetail")
    Observable<FoodDetailInfo> FoodDetailInfo(@Body FoodDetailRequestModel foodDetailRequestionModel);

    /**
     * 菜品列表
     */
    @POST("Food/PostFoodList")
    Observable<FoodProductListInfo> FoodListInfo(@Body FoodListRequestionModel foodProductListRequestionModel);


    /**
     * Fetches the food type list as FoodTypeListInfo from the Food controller, which also serves
     * FoodListInfo, FoodDetailInfo, FoodSearch and the food-package collection calls. The
     * FoodTypeRequestModel fields decide the JSON body. Because the Observable is cold, a screen
     * that resubscribes, for example on retry, sends the request again.
     */
    @POST("Food/PostFoodType")
    Observable<FoodTypeListInfo> FoodTypeInfo(@Body FoodTypeRequestModel foodTypeRequestModel);

    //银行类型列表
    @POST("ReceiptAccount/PostBankType")
    Observable<BankListModel> GetBankType();

    //我的现金列表

    @POST("UserCard/PostPayInList")
    Observable<PayInListInfo> PayInList(@Body PayInListRequestionModel payInListRequestionModel);

    //我的现金列表

    @POST("UserCard/PostPayOutList")
    Observable<PayOutInfo> PayOutList(@Body PayoutRequestionModel payoutRequestionModel);

    /**
     * Takes no parameters, so Retrofit still issues a POST but with an empty request body, just as
     * GetBankType and CityListInfo do. The reply is parsed as CityCountryInfo, which holds the
     * province, city and county data the ReceiptAccount controller returns.
     */
    @POST("ReceiptAccount/PostProvinceCityCountry")
    Observable<CityCountryInfo> ProvinceCityCountry();

    /**
     * Reads real-name check details. Its body is IsSetPayPassRequestModel, the same request type
     * used by the pay-password, cloud-info, QR-code, score and cloud-tool calls, so one filled
     * instance can drive any of these endpoints. Only the path picks the operation.
     */
    @POST("ReceiptAccount/PostRealCheckInfo")
    Observable<RealCheckInfo> GetRealCheckInfo(@Body IsSetPayPassRequestModel isSetPayPassRequestModel);

    /**
     * Submits real-name check data built in AddRealCheckRequestionModel and returns an
     * AddRealCheck reply. It sits with GetRealCheckInfo and PostIsRealCheck in the ReceiptAccount
     * controller; the server state that links these three calls is not enforced here. Every
     * subscription submits the data again.
     */
    @POST("ReceiptAccount/PostAddRealCheck")
    Observable<AddRealCheck> AddRealCheck(@Body AddRealCheckRequestionModel addRealCheckRequestionModel);

    /**
     * Asks whether the user has passed the real-name check, returning IsRealCheck. Unlike most
     * methods here, the Java name keeps the Post prefix of the path. The request body type is the
     * same IsSetPayPassRequestModel used by GetRealCheckInfo.
     */
    @POST("ReceiptAccount/PostIsRealCheck")
    Observable<IsRealCheck> PostIsRealCheck(@Body IsSetPayPassRequestModel isSetPayPassRequestModel);

    /**
     * Posts a coupon request to the UserCoupon controller. The reply is parsed as
     * CollectShopModel, the same type CollectShop and CollectFoodPackage return, so code that
     * reads one of these three replies can read the others. Resubscribing repeats the request, and
     * the server sees it again.
     */
    @POST("UserCoupon/PostCoupon")
    Observable<CollectShopModel> LineCoupon(@Body CouponRequestionModel couponRequestionModel);

    /**
     * Fetches the user's real name as a RealName bean. The IsSetPayPassRequestModel body means the
     * caller fills the same fields it would send for PostIsRealCheck or GetRealCheckInfo.
     */
    @POST("ReceiptAccount/PostRealName")
    Observable<RealName> GetRealName(@Body IsSetPayPassRequestModel isSetPayPassRequestModel);

    /**
     * Loads the user's card list into CardListInfo. The parameter is named like a coupon model,
     * but its declared type CardListRequestionModel decides what the converter serializes.
     * CardDetailInfo, CardMoneyPayInDetail and CardPayInfo query the same UserCard controller.
     */
    @POST("UserCard/PostCardList")
    Observable<CardListInfo> CardListInfo(@Body CardListRequestionModel couponListRequestionModel);

    //云推广分配列表
    @POST("CloudManager/PostCloudDistributionList")
    Observable<CloudDistributionListInfo> CloudDistributionList(@Body CloudDistributionListRequestionModel requestionModel);

    //解析二维码
    @POST("QRAnalysis/PostAnalysisQR")
    Observable<AnalysisQRInfo> AnalysisQR(@Query("pa") String pa);

    /**
     * Reads one withdrawal application, identified by the contents of
     * ApplyForDrawMoneyRequestionModel, into ApplyForDrawMoneyInfo. It belongs to the
     * ReceiptAccount group that also adds, updates and deletes receipt accounts and starts or
     * cancels balance withdrawals.
     */
    @POST("ReceiptAccount/PostApplyForDrawMoneyById")
    Observable<ApplyForDrawMoneyInfo> ApplyForDrawMoneyById(@Body ApplyForDrawMoneyRequestionModel applyForDrawMoneyRequestionModel);

    /**
     * Fetches the shop list for the apply flow. The request and reply types keep the spelling
     * Applay, while the method and path use Apply. Only the path and the
     * ApplayShopListInfoRequestionModel fields shape the call.
     */
    @POST("UserCenter/PostApplyShopList")
    Observable<ApplayShopListInfo> ApplyShopList(@Body ApplayShopListInfoRequestionModel applayShopListInfoRequestionModel);

    /**
     * Sends an ApplyToempLoyee request to the UserCenter controller, with the body taken from
     * ApplyToempLoyeeRequestionModel, and returns ApplyToempLoyeeInfo. Since this is a
     * state-changing POST, each subscription posts the application again.
     */
    @POST("UserCenter/PostApplyToempLoyee")
    Observable<ApplyToempLoyeeInfo> ApplyToempLoyee(@Body ApplyToempLoyeeRequestionModel applyToempLoyeeRequestionModel);

    /**
     * The names cross over here: ApplyUserDetails returns ApplyUserInfo, while the next method,
     * ApplyUserInfo, returns ApplyUserDetailInfo. When changing either one, go by the declared
     * reply bean, not the method name, or the parsed fields will not match.
     */
    @POST("UserCenter/PostApplyUserDetails")
    Observable<ApplyUserInfo> ApplyUserDetails(@Body ApplyUserRequestionModel applyUserRequestionModel);

    /**
     * Fetches applicant data from UserCenter/PostApplyUserInfo into ApplyUserDetailInfo, using
     * ApplyUserInfoRequestionModel rather than the ApplyUserRequestionModel taken by
     * ApplyUserDetails.
     */
    @POST("UserCenter/PostApplyUserInfo")
    Observable<ApplyUserDetailInfo> ApplyUserInfo(@Body ApplyUserInfoRequestionModel applyUserInfoRequestionModel);

    /**
     * Lists business areas for a county. It takes CountryByCityRequestionModel, the same request
     * type as CountyByCityIDInfo, so a caller can fill one model and query counties and then
     * business areas. The model's fields decide which ID the server reads.
     */
    @POST("Area/PostAreaBusinessBycountyID")
    Observable<BusinessByCountryInfo> AreaBusinessBycountyIDInfo(@Body CountryByCityRequestionModel countryByCityRequestionModel);

    /**
     * Reads one card's detail into CardDetailInfo. The card is chosen by the fields of
     * CardDetailRequestionModel.
     */
    @POST("UserCard/PostCardDetail")
    Observable<CardDetailInfo> CardDetailInfo(@Body CardDetailRequestionModel cardDetailRequestionModel);

    /**
     * Reads the pay-in detail of a card's money into CardMoneyPayInDetail. The request type's name
     * ends in lowercase "model", which has to be matched exactly in imports.
     */
    @POST("UserCard/PostCardMoneyPayInDetail")
    Observable<CardMoneyPayInDetail> CardMoneyPayInDetail(@Body CardMoneyPayInDetailRequestionmodel cardMoneyPayInDetailRequestionmodel);

    /**
     * Posts card payment data to UserCard/PostCardPayInfo. The reply is parsed as CouponListInfo,
     * the same bean the CouponListInfo method returns, so the caller reads the card-payment result
     * through coupon-list fields.
     */
    @POST("UserCard/PostCardPayInfo")
    Observable<CouponListInfo> CardPayInfo(@Body CardPayRequestionModel cardPayRequestionModel);

    /**
     * Three methods post to Register/PostSendPhoneVaildCodeForgetPassword: this one with
     * PhoneRequestionModel returning CodeInfo, SendPhoneVaildCodeForgetPassword with
     * CommentPhoneRequestionModel returning CodeInfo, and SendPhoneVaildCodeForgetPasswordInfo
     * with ResetPasswordRequestionModel returning RegisterInfo. The JSON sent differs only by
     * which model's fields are serialized.
     */
    @POST("Register/PostSendPhoneVaildCodeForgetPassword")
    Observable<CodeInfo> ChangePassCodeInfo(@Body PhoneRequestionModel phoneRequestionModel);

    /**
     * Loads cloud distribution detail by activity. It shares
     * CloudDistributionDetailOfShopListRequestion and the ShopContributionInfo reply with the
     * shop-list variant below, so one request object can query both views.
     */
    @POST("CloudManager/PostCloudDistributionDetailOfActivityList")
    Observable<ShopContributionInfo> CloudDistributionDetailOfActivityList(@Body CloudDistributionDetailOfShopListRequestion requestion);

    /**
     * Loads the same kind of cloud distribution detail grouped by shop, with identical request and
     * reply types to the activity variant; only the path separates them.
     */
    @POST("CloudManager/PostCloudDistributionDetailOfShopList")
    Observable<ShopContributionInfo> CloudDistributionDetailOfShopList(@Body CloudDistributionDetailOfShopListRequestion requestion);

    /**
     * Loads cloud distribution detail grouped by user. It needs its own
     * CloudDistributionDetailOfUserListRequestionModel but parses into the same
     * ShopContributionInfo as the activity and shop variants, so list code can render all three.
     */
    @POST("CloudManager/PostCloudDistributionDetailOfUserList")
    Observable<ShopContributionInfo> CloudDistributionDetailOfUserList(@Body CloudDistributionDetailOfUserListRequestionModel requestionModel);

    /**
     * Exchanges cloud for Jinbi. JinbiExchangeCloud uses the same CloudRollOutRequestionModel and
     * ChangeCloudInfo types, so the direction of the exchange is chosen only by the path. Since
     * each subscription sends the POST again, resubscribing would repeat the exchange.
     */
    @POST("CloudManager/PostCloudExchangeJinbi")
    Observable<ChangeCloudInfo> CloudExchangeJinbi(@Body CloudRollOutRequestionModel cloudRollOutRequestionModel);

    /**
     * Posts a favorite request for a food or package and returns CollectShopModel, the same reply
     * type as CollectShop. Whether it adds or removes the favorite depends on the request fields
     * and the server, not on this declaration.
     */
    @POST("Food/PostCollectFoodPackage")
    Observable<CollectShopModel> CollectFoodPackage(@Body CollectFoodPackageRequestionModel collectFoodPackageRequestionModel);

    /**
     * Lists favorited foods and packages as CollectFoodListInfo. Its request type
     * CollectFoodRequesitonModel, spelled as it stands, is a different class from the
     * CollectFoodPackageRequestionModel used to add a favorite.
     */
    @POST("Food/PostCollectFoodPackageList")
    Observable<CollectFoodListInfo> CollectFoodPackageList(@Body CollectFoodRequesitonModel collectFoodRequesitonModel);

    /**
     * Lists the counties of a city into CountryByCityInfo. The request type is shared with
     * AreaBusinessBycountyIDInfo, which queries one level deeper.
     */
    @POST("Area/PostCountyByCityID")
    Observable<CountryByCityInfo> CountyByCityIDInfo(@Body CountryByCityRequestionModel countryByCityRequestionModel);

    /**
     * Reads one coupon's detail into CouponDetailInfo; CouponListInfo gives the list it is picked
     * from.
     */
    @POST("UserCoupon/PostCouponDetail")
    Observable<CouponDetailInfo> CouponDetail(@Body CouponDetailRequestionModel couponDetailRequestionModel);

    /**
     * Searches foods, with the query terms carried in FoodSearchRequestionModel, and returns
     * FoodSearchInfo. Every subscription sends a new request, so rapid re-searches each reach the
     * server.
     */
    @POST("Food/PostFoodSearch")
    Observable<FoodSearchInfo> FoodSearch(@Body FoodSearchRequestionModel foodSearchRequestionModel);

    /**
     * Pages through Jinbi detail records. CommentPageRequestionModel is the paging body shared
     * with ScoreDetailList, BalanceWithdrawDetail, PageListWithoutPaging and the recommend lists,
     * so a caller can reuse one model and change its fields per page.
     */
    @POST("ReceiptAccount/PostJinbiDetailList")
    Observable<JinBiDetailListInfo> JinbiDetailList(@Body CommentPageRequestionModel commentPageRequestionModel);

    /**
     * Exchanges Jinbi for cloud, the reverse of CloudExchangeJinbi, with the same body and reply
     * types. Both post to CloudManager, so only the path picks the direction.
     */
    @POST("CloudManager/PostJinbiExchangeCloud")
    Observable<ChangeCloudInfo> JinbiExchangeCloud(@Body CloudRollOutRequestionModel cloudRollOutRequestionModel);

    /**
     * Resolves the location city from LocalCityRequestionmodel into LocationCityInfo, within the
     * same Area controller as HotCityInfo, CityListInfo and the county queries.
     */
    @POST("Area/PostLocationCity")
    Observable<LocationCityInfo> LocationCityInfo(@Body LocalCityRequestionmodel localCityRequestionmodel);

    /**
     * Reads the parent user as ParentIdInfo. It takes ParentIdRequestionModel, the same body type
     * as UpdateParentIDInfo, so the caller can show the current value and then post the change
     * with the same model.
     */
    @POST("UserCenter/PostParentUser")
    Observable<ParentIdInfo> ParentUserInfo(@Body ParentIdRequestionModel parentIdRequestionModel);

    /**
     * Sends a RollOutRequestionModel to ReceiptAccount/PostSetPayPassword and parses the reply as
     * UpdateAccountModel. That is the same reply type returned by the receipt-account add, update,
     * delete and withdraw calls, so their results can share one handler.
     */
    @POST("ReceiptAccount/PostSetPayPassword")
    Observable<UpdateAccountModel> RollOutInfo(@Body RollOutRequestionModel rollOutRequestionModel);

    /**
     * Pages through score detail records into IntegrationDetailListInfo, using the shared
     * CommentPageRequestionModel paging body.
     */
    @POST("ReceiptAccount/PostScoreDetailList")
    Observable<IntegrationDetailListInfo> ScoreDetailList(@Body CommentPageRequestionModel commentPageRequestionModel);

    /**
     * Reads the user's score summary into IntegrationInfo, with the same IsSetPayPassRequestModel
     * body used by the other per-user lookups.
     */
    @POST("ReceiptAccount/PostScore")
    Observable<IntegrationInfo> ScoreInfo(@Body IsSetPayPassRequestModel isSetPayPassRequestModel);

    /**
     * Requests a phone validation code from the UserCenter controller, unlike the Register-path
     * variants. It shares CommentPhoneRequestionModel and the CodeInfo reply with
     * SendPhoneVaildCodeForgetPassword, so only the path separates the two.
     */
    @POST("UserCenter/PostSendPhoneVaildCode")
    Observable<CodeInfo> SendPhoneVaildCode(@Body CommentPhoneRequestionModel commentPhoneRequestionModel);

    /**
     * Requests the forgot-password code with CommentPhoneRequestionModel. ChangePassCodeInfo and
     * SendPhoneVaildCodeForgetPasswordInfo post to the same path with other body types.
     */
    @POST("Register/PostSendPhoneVaildCodeForgetPassword")
    Observable<CodeInfo> SendPhoneVaildCodeForgetPassword(@Body CommentPhoneRequestionModel commentPhoneRequestionModel);

    /**
     * Fetches ShopPercentInfo for a shop chosen by ShopPercentRequestionModel, alongside
     * ShopScoreAvg in the Shop controller.
     */
    @POST("Shop/PostShopPercent")
    Observable<ShopPercentInfo> ShopPercent(@Body ShopPercentRequestionModel shopPercentRequestionModel);

    /**
     * Fetches the shop's average score into ShopScoreAvgInfo. It is separate from CusCritiqueTop
     * and CusCritiqueList, which return the review entries themselves.
     */
    @POST("Shop/PostShopScoreAvg")
    Observable<ShopScoreAvgInfo> ShopScoreAvg(@Body ShopScoreAvgRequestionModel shopScoreAvgRequestionModel);

    /**
     * Posts a phone-change verification to the Register controller. UpdateChangePhoneVerification
     * uses the same VerificationRequestionModel body and UpdateVerificationInfo reply but posts to
     * the UserCenter path, so changing one leaves the other untouched.
     */
    @POST("Register/PostUpdatePhoneVerification")
    Observable<UpdateVerificationInfo> UpdatePhoneVerification(@Body VerificationRequestionModel verificationRequestionModel);

    /**
     * Applies the double cloud tool for the user in the IsSetPayPassRequestModel body and returns
     * DoubleCloudToolInfo. As a state-changing POST, it is sent again on every subscription.
     */
    @POST("CloudManager/PostUsingDoubleCloudTool")
    Observable<DoubleCloudToolInfo> UsingDoubleCloudTool(@Body IsSetPayPassRequestModel isSetPayPassRequestModel);

    /**
     * Applies the raise cloud tool with the same body type as the double tool, returning
     * RaiseCloudToolInfo. CloudToolInfo reports the tool data these calls act on.
     */
    @POST("CloudManager/PostUsingRaiseCloudTool")
    Observable<RaiseCloudToolInfo> UsingRaiseCloudTool(@Body IsSetPayPassRequestModel isSetPayPassRequestModel);

    /**
     * Posts IdRequestionModel, the same single-ID body type as BalanceWithdrawCancel, to
     * CloudManager/PostZengGuangTianCai and parses the reply into the ZengGuangTianCai bean.
     */
    @POST("CloudManager/PostZengGuangTianCai")
    Observable<ZengGuangTianCai> ZengGuangTianCai(@Body IdRequestionModel idRequestionModel);

}
