/*
 * Declares the back end's HTTP endpoints for Retrofit, which builds an implementation of this
 * interface and turns each method into one request: the annotations fix the HTTP method, path and
 * key names, and the arguments fill them. Each call returns a cold RxJava Observable, so no
 * request goes out until it is subscribed, and each new subscription sends the request again. Most
 * reads that take an int page answer with a BaseListBean page, while other reads answer with one
 * bean or a plain list inside NetBean. Several paths have overloads that differ only in the extra
 * keys they add.
 */
package com.belveren.module_base.api;

import com.belveren.module_base.bean.AboutPureBuyBean;
import com.belveren.module_base.bean.AccountRecordSumBean;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.AfterSaleApplyProcessBean;
import com.belveren.module_base.bean.AfterSaleApplyTypeBean;
import com.belveren.module_base.bean.AllFeeBean;
import com.belveren.module_base.bean.AllTeamCountBean;
import com.belveren.module_base.bean.AppIdBean;
import com.belveren.module_base.bean.AuthenticationBean;
import com.belveren.module_base.bean.AutoAddressBean;
import com.belveren.module_base.bean.BarrageBean;
import com.belveren.module_base.bean.BrandBean;
import com.belveren.module_base.bean.CardListBean;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.bean.CommentListBean;
import com.belveren.module_base.bean.CommissionBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.CurMonthOgBean;
import com.belveren.module_base.bean.CurMonthPlateBean;
import com.belveren.module_base.bean.DemotionTaskBean;
import com.belveren.module_base.bean.DistrictBean;
import com.belveren.module_base.bean.FeeBean;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.GoodsCheckBean;
import com.belveren.module_base.bean.GoodsCollectBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.bean.HeadCateBean;
import com.belveren.module_base.bean.HelpCenterBean;
import com.belveren.module_base.bean.HelpDetailBean;
import com.belveren.module_base.bean.HomeJingXuanBean;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.bean.HomeTaskPopupBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.InviteFriendsBean;
import com.belveren.module_base.bean.IsShowUserLevelBean;
import com.belveren.module_base.bean.LabelBean;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.bean.LookMarkBean;
import com.belveren.module_base.bean.MerchantEntryBean;
import com.belveren.module_base.bean.MessageBean;
import com.belveren.module_base.bean.MidCategoryTagBean;
import com.belveren.module_base.bean.MonthFeeBean;
import com.belveren.module_base.bean.NewVersionBean1;
import com.belveren.module_base.bean.NewVersionBean;
import com.belveren.module_base.bean.NextTaskList;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.bean.OrderNumBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.PerDayCountBean;
import com.belveren.module_base.bean.PicInfoBean;
import com.belveren.module_base.bean.PicListBean;
import com.belveren.module_base.bean.PlateCountBean;
import com.belveren.module_base.bean.PlateDishBean;
import com.belveren.module_base.bean.PlateListBean;
import com.belveren.module_base.bean.ProfitInfoBean;
import com.belveren.module_base.bean.RegionBean;
import com.belveren.module_base.bean.RightsBanner;
import com.belveren.module_base.bean.SaleShareInfoBean;
import com.belveren.module_base.bean.SeckillUrlBean;
import com.belveren.module_base.bean.ShareFlashsaleInfoBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.bean.SubmitOrderBean;
import com.belveren.module_base.bean.TeacherBean;
import com.belveren.module_base.bean.UploadBean;
import com.belveren.module_base.bean.UserAccountBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.UserLevelUpgradeBean;
import com.belveren.module_base.bean.WaitPayChunCodeBean;
import com.belveren.module_base.bean.WeekFeeBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.bean.contribution.ContributionH5Bean;
import com.belveren.module_base.bean.index.IndexBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.bean.lazywelfare.LazyIndexBean;
import com.belveren.module_base.bean.lazywelfare.LazyShareBean;
import com.belveren.module_base.bean.lazywelfare.WebWhiteListBean;
import com.belveren.module_base.bean.lazywelfare.WelfareUrlBean;
import com.cg.tvlive.bean.CreateLiveResult;
import com.cg.tvlive.bean.IMSignBean;
import com.cg.tvlive.bean.LiveBlackBookBean;
import com.cg.tvlive.bean.LiveCenterBean;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LiveFansBean;
import com.cg.tvlive.bean.LivePlanBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveRoomAdminBean;
import com.cg.tvlive.bean.LiveRoomBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;

import com.belveren.module_base.api.model.BaseListBean;
import com.belveren.module_base.api.model.NetBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The back end's endpoints. Paths are "index.php/Api/<Controller>/<action>" relative to
 * Config.BASE_HOST, the action being the method name. Reads are GET with query parameters, writes
 * are form POSTs, uploads are multipart POSTs with the token in the query. Keys are the snake_case
 * of the callers' argument names; a null argument is not sent; lists and arrays are sent as the
 * same key repeated. The logged-in user's token always travels as "token" (verify_token is the
 * token of a previous verification step). Every answer but getRegionJsonFile is a NetBean
 * envelope.
 */
public interface ApiService {

    /**
     * All ten fields are Strings, is_default included, so that key carries whatever text the
     * caller passes rather than a boolean.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Address/addAddress")
    Observable<NetBean<Object>> addAddress(@Field("token") String token, @Field("address_id") String addressId, @Field("consignee") String consignee, @Field("mobile") String mobile, @Field("province") String province, @Field("city") String city, @Field("district") String district, @Field("address") String address, @Field("label") String label, @Field("is_default") String isDefault);

    /**
     * addressLabel, on the same Address controller, returns labels as a LabelBean list.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Address/addAddressLabel")
    Observable<NetBean<Object>> addAddressLabel(@Field("token") String token, @Field("name") String name, @Field("type") String type);

    /**
     * amount is a primitive int, so it is always in the form (0 goes as "0"); money beside it is
     * text and can be left out with null.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Money/addBankCard")
    Observable<NetBean<Object>> addBankCard(@Field("token") String token, @Field("verify_token") String verifyToken, @Field("name") String name, @Field("amount") int amount, @Field("province") String province, @Field("money") String money, @Field("city") String city, @Field("account") String account);

    /**
     * number is always sent; flash_sale_id can be null, so one call covers items with and without
     * a flash sale id.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Cart/addCart")
    Observable<NetBean<Object>> addCart(@Field("token") String token, @Field("goods_id") String goodsId, @Field("number") int number, @Field("spec") String spec, @Field("flash_sale_id") String flashSaleId);

    /**
     * The data is a plain list of LabelBean, not a paged BaseListBean.
     */
    @GET("index.php/Api/Address/addressLabel")
    Observable<NetBean<List<LabelBean>>> addressLabel(@Query("token") String token);

    /**
     * page is always sent; with a null keyword the query has only token and page.
     */
    @GET("index.php/Api/Address/addressList")
    Observable<NetBean<BaseListBean<AddressBean>>> addressList(@Query("token") String token, @Query("page") int page, @Query("keyword") String keyword);

    /**
     * The three ints are always present; img is repeated once per string without a [] suffix, e.g.
     * img=a&img=b, and an empty list adds no img key.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Order/aftersaleApply")
    Observable<NetBean<Object>> aftersaleApply(@Field("token") String token, @Field("order_id") String orderId, @Field("aftersale_type") int aftersaleType, @Field("record_id") int recordId, @Field("goods_status") int goodsStatus, @Field("remark") String remark, @Field("img") List<String> img);

    /**
     * No token is sent, and the data is a single String.
     */
    @GET("index.php/Api/Common/agreement")
    Observable<NetBean<String>> agreement(@Query("pro_id") int proId);

    /**
     * Six String keys; wxpay on the same Pay controller sends these plus openid, and this call's
     * data is a String instead of WxPayBean.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Pay/alipay")
    Observable<NetBean<String>> alipay(@Field("token") String token, @Field("order_id") String orderId, @Field("address_id") String addressId, @Field("pay_code") String payCode, @Field("trade_type") String tradeType, @Field("pay_channel") String payChannel);

    /**
     * Same seven keys as payByChunCode and wxpayByChunCode; only the path and the data type
     * differ.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Pay/alipayByChunCode")
    Observable<NetBean<String>> alipayByChunCode(@Field("token") String token, @Field("user_coupon_id") String userCouponId, @Field("pay_code") String payCode, @Field("trade_type") String tradeType, @Field("address_id") String addressId, @Field("type") String type, @Field("order_id") String orderId);

    /**
     * All five keys after token are Strings, so any of them can be left out with null.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Order/applyInvoice")
    Observable<NetBean<Object>> applyInvoice(@Field("token") String token, @Field("order_id") String orderId, @Field("invoice_title") String invoiceTitle, @Field("invoice_number") String invoiceNumber, @Field("apply_mobile") String applyMobile, @Field("apply_email") String applyEmail);

    /**
     * price is a double turned into text by its toString: 12.5 goes as "12.5" and 10 as "10.0".
     */
    @FormUrlEncoded
    @POST("index.php/Api/Money/applyInvoiceNo")
    Observable<NetBean<Object>> applyInvoiceNo(@Field("token") String token, @Field("record_id") String recordId, @Field("msg") String msg, @Field("captype") String captype, @Field("price") double price, @Field("username") String username, @Field("bank_no") String bankNo);

    /**
     * The data is the TeacherBean that the bind produced.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/bindTeacher")
    Observable<NetBean<TeacherBean>> bindTeacher(@Field("token") String token, @Field("teacher_code") String teacherCode);

    /**
     * Not paged: there is no page key and the data is one BrandBean.
     */
    @GET("index.php/Api/Goods/brandPage")
    Observable<NetBean<BrandBean>> brandPage(@Query("token") String token, @Query("keyword") String keyword);

    /**
     * Only token and order_id go in the form.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Order/cancelOrder")
    Observable<NetBean<Object>> cancelOrder(@Field("token") String token, @Field("order_id") String orderId);

    /**
     * Paged; each item parses as the nested CategoryBean.Goods type.
     */
    @GET("index.php/Api/Goods/catePage")
    Observable<NetBean<BaseListBean<CategoryBean.Goods>>> catePage(@Query("token") String token, @Query("category_id") int categoryId, @Query("page") int page);

    /**
     * No token; category_id is an int and always sent, and the data is a HomeListBean.
     */
    @GET("index.php/Api/Index/categoryPage")
    Observable<NetBean<HomeListBean>> categoryPage(@Query("category_id") int categoryId);

    /**
     * Carries verify_token and a code together; money and amount use the same keys and types as
     * onCheckVerifyCode.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/changeMobile")
    Observable<NetBean<Object>> changeMobile(@Field("token") String token, @Field("mobile") String mobile, @Field("money") String money, @Field("amount") int amount, @Field("verify_token") String verifyToken, @Field("code") String code);

    /**
     * num is a primitive int and is sent even when it is 0.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Cart/changeNum")
    Observable<NetBean<Object>> changeNum(@Field("token") String token, @Field("id") String id, @Field("num") int num);

    /**
     * Only mobile is sent; no token.
     */
    @GET("index.php/Api/User/checkUsers")
    Observable<NetBean<Object>> checkUsers(@Query("mobile") String mobile);

    /**
     * Posts the record_id that checkoutFeeStatus later reads with a GET.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Money/checkoutFee")
    Observable<NetBean<Object>> checkoutFee(@Field("token") String token, @Field("record_id") String recordId);

    /**
     * Same record_id key as checkoutFee, here in the query string.
     */
    @GET("index.php/Api/Money/checkoutFeeStatus")
    Observable<NetBean<Object>> checkoutFeeStatus(@Query("token") String token, @Query("record_id") String recordId);

    /**
     * popup_id is an int and always present.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/closePopup")
    Observable<NetBean<Object>> closePopup(@Field("token") String token, @Field("popup_id") int popupId);

    @FormUrlEncoded
    @POST("index.php/Api/User/closeV2Alert")
    Observable<NetBean<Object>> closeV2Alert(@Field("token") String token);

    /**
     * The data is a String rather than Object.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Goods/collect")
    Observable<NetBean<String>> collect(@Field("token") String token, @Field("goods_id") String goodsId);

    /**
     * No token; flag and page make up the whole query.
     */
    @GET("index.php/Api/Goods/commentList")
    Observable<NetBean<BaseListBean<CommentListBean>>> commentList(@Query("flag") String flag, @Query("page") int page);

    /**
     * Only token and order_id go in the form.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Order/confirmOrder")
    Observable<NetBean<Object>> confirmOrder(@Field("token") String token, @Field("order_id") String orderId);

    /**
     * id is a String key here, as in setDefaultAddress.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Address/delAddress")
    Observable<NetBean<Object>> delAddress(@Field("token") String token, @Field("id") String id);

    /**
     * ids is an array repeated per element, e.g. ids=4&ids=9; an empty array sends only the token.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Cart/delCart")
    Observable<NetBean<Object>> delCart(@Field("token") String token, @Field("ids") String[] ids);

    /**
     * First of two overloads on one path: this one takes a List of goods ids.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Goods/delGoodsCollect")
    Observable<NetBean<Object>> delGoodsCollect(@Field("token") String token, @Field("goods_id") List<String> goodsId);

    /**
     * Array form of the call above; both build the same repeated goods_id keys from the same ids.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Goods/delGoodsCollect")
    Observable<NetBean<Object>> delGoodsCollect(@Field("token") String token, @Field("goods_id") String[] goodsId);

    /**
     * The entries to delete go under the key data, repeated per string.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/delMyLookMark")
    Observable<NetBean<Object>> delMyLookMark(@Field("token") String token, @Field("data") List<String> data);

    /**
     * Only token and order_id go in the form.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Order/delOrder")
    Observable<NetBean<Object>> delOrder(@Field("token") String token, @Field("order_id") String orderId);

    /**
     * Keyed by flashsale_goods_id; flashSaleDetail below uses other keys.
     */
    @GET("index.php/Api/Goods/flashDetail")
    Observable<NetBean<FlashGoodsDetailsBean>> flashDetail(@Query("token") String token, @Query("flashsale_goods_id") String flashsaleGoodsId);

    /**
     * Note the key good_id here, not goods_id as in the other Goods calls; id is a second String
     * key.
     */
    @GET("index.php/Api/Goods/flashSaleDetail")
    Observable<NetBean<FlashSaleDetailsBean>> flashSaleDetail(@Query("token") String token, @Query("good_id") String goodId, @Query("id") String id);

    /**
     * No token: msg, key and password only.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/forget")
    Observable<NetBean<Object>> forget(@Field("msg") String msg, @Field("key") String key, @Field("password") String password);

    /**
     * Token only; the data is one AboutPureBuyBean.
     */
    @GET("index.php/Api/User/getAboutPureBuyInfo")
    Observable<NetBean<AboutPureBuyBean>> getAboutPureBuyInfo(@Query("token") String token);

    /**
     * begin_time is text and bill_type an int; getUserAccountRecordInfo pages records with the
     * same two keys.
     */
    @GET("index.php/Api/User/getAccountRecordSumInfo")
    Observable<NetBean<AccountRecordSumBean>> getAccountRecordSumInfo(@Query("token") String token, @Query("begin_time") String beginTime, @Query("bill_type") int billType);

    /**
     * id selects one address; the data is a single AddressBean.
     */
    @GET("index.php/Api/Address/getAddress")
    Observable<NetBean<AddressBean>> getAddress(@Query("token") String token, @Query("id") String id);

    /**
     * live_id is an int here, as in every Live call that takes one.
     */
    @GET("index.php/Api/Live/getAdminLists")
    Observable<NetBean<List<LiveRoomAdminBean>>> getAdminLists(@Query("token") String token, @Query("live_id") int liveId);

    /**
     * Token only.
     */
    @GET("index.php/Api/Money/getAllFee")
    Observable<NetBean<AllFeeBean>> getAllFee(@Query("token") String token);

    /**
     * Token only.
     */
    @GET("index.php/Api/Money/getAllTeamCount")
    Observable<NetBean<AllTeamCountBean>> getAllTeamCount(@Query("token") String token);

    /**
     * No token; pay_code and scene only, with scene also a key of payList.
     */
    @GET("index.php/Api/Pay/getAppId")
    Observable<NetBean<AppIdBean>> getAppId(@Query("pay_code") String payCode, @Query("scene") String scene);

    /**
     * after_sale_order_id is the only key besides token; the steps come back as a list.
     */
    @GET("index.php/Api/Order/getApplyProcess")
    Observable<NetBean<List<AfterSaleApplyProcessBean>>> getApplyProcess(@Query("token") String token, @Query("after_sale_order_id") String afterSaleOrderId);

    /**
     * Token only; the data is a list of BarrageBean.
     */
    @GET("index.php/Api/Index/getBarrage")
    Observable<NetBean<List<BarrageBean>>> getBarrage(@Query("token") String token);

    /**
     * type is an int and always sent.
     */
    @GET("index.php/Api/Money/getCardList")
    Observable<NetBean<CardListBean>> getCardList(@Query("token") String token, @Query("type") int type);

    /**
     * The data is a bare Integer, not a bean.
     */
    @GET("index.php/Api/Cart/getCartNum")
    Observable<NetBean<Integer>> getCartNum(@Query("token") String token);

    /**
     * Token only.
     */
    @GET("index.php/Api/Money/getCommission")
    Observable<NetBean<CommissionBean>> getCommission(@Query("token") String token);

    /**
     * Token only.
     */
    @GET("index.php/Api/Goods/getContactInfo")
    Observable<NetBean<ContactInfoBean>> getContactInfo(@Query("token") String token);

    /**
     * type is an int and always sent.
     */
    @GET("index.php/Api/Money/getCurMonthOg")
    Observable<NetBean<CurMonthOgBean>> getCurMonthOg(@Query("token") String token, @Query("type") int type);

    /**
     * Token only; getPlateMoney answers with the same CurMonthPlateBean type.
     */
    @GET("index.php/Api/Money/getCurMonthPlate")
    Observable<NetBean<CurMonthPlateBean>> getCurMonthPlate(@Query("token") String token);

    /**
     * Token only.
     */
    @GET("index.php/Api/User/getDemotionTask")
    Observable<NetBean<DemotionTaskBean>> getDemotionTask(@Query("token") String token);

    /**
     * Paged by page; items parse as LiveFansBean.
     */
    @GET("index.php/Api/Live/getFans")
    Observable<NetBean<BaseListBean<LiveFansBean>>> getFans(@Query("token") String token, @Query("page") int page);

    /**
     * Token only.
     */
    @GET("index.php/Api/Money/getFee")
    Observable<NetBean<FeeBean>> getFee(@Query("token") String token);

    /**
     * Paged by page; items parse as GoodsCollectBean.
     */
    @GET("index.php/Api/Goods/getGoodsCollectList")
    Observable<NetBean<BaseListBean<GoodsCollectBean>>> getGoodsCollectList(@Query("token") String token, @Query("page") int page);

    /**
     * order_type is an int; the list shares AfterSaleApplyTypeBean with getRefundReason and
     * getRefundReason2.
     */
    @GET("index.php/Api/Order/getGoodsStatus")
    Observable<NetBean<List<AfterSaleApplyTypeBean>>> getGoodsStatus(@Query("token") String token, @Query("order_type") int orderType);

    /**
     * Token only.
     */
    @GET("index.php/Api/Index/getH5Url")
    Observable<NetBean<ContributionH5Bean>> getH5Url(@Query("token") String token);

    /**
     * id is an int and always sent.
     */
    @GET("index.php/Api/Common/getHelpDetail")
    Observable<NetBean<HelpDetailBean>> getHelpDetail(@Query("token") String token, @Query("id") int id);

    /**
     * Token only.
     */
    @GET("index.php/Api/Common/getHelpList")
    Observable<NetBean<HelpCenterBean>> getHelpList(@Query("token") String token);

    /**
     * Token only; the data is an IMSignBean.
     */
    @GET("index.php/Api/Live/getIMUserSign")
    Observable<NetBean<IMSignBean>> getIMUserSign(@Query("token") String token);

    /**
     * Token only; the data is an IndexV2Bean.
     */
    @GET("index.php/Api/Index/getIndexData")
    Observable<NetBean<IndexV2Bean>> getIndexData(@Query("token") String token);

    /**
     * The data is IndexV2Bean.Topic1Bean, a type nested inside the one getIndexData returns.
     */
    @GET("index.php/Api/Index/getIndexGroupMsg")
    Observable<NetBean<IndexV2Bean.Topic1Bean>> getIndexGroupMsg(@Query("token") String token);

    /**
     * Token only.
     */
    @GET("index.php/Api/Common/getInviteFriendsShare")
    Observable<NetBean<InviteFriendsBean>> getInviteFriendsShare(@Query("token") String token);

    /**
     * Token only.
     */
    @GET("index.php/Api/Common/getLazyShareParams")
    Observable<NetBean<LazyShareBean>> getLazyShareParams(@Query("token") String token);

    /**
     * parent_id and pid are both Strings, so either can be left out with null.
     */
    @GET("index.php/Api/Index/getLazyUrl")
    Observable<NetBean<LazyIndexBean>> getLazyUrl(@Query("token") String token, @Query("parent_id") String parentId, @Query("pid") String pid);

    /**
     * live_id is an int and always sent.
     */
    @GET("index.php/Api/Live/getLiveBlackBook")
    Observable<NetBean<LiveBlackBookBean>> getLiveBlackBook(@Query("token") String token, @Query("live_id") int liveId);

    /**
     * type is a String here, so a null type leaves it out while page is always sent.
     */
    @GET("index.php/Api/Live/getLiveList")
    Observable<NetBean<BaseListBean<LivePlanBean>>> getLiveList(@Query("token") String token, @Query("page") int page, @Query("type") String type);

    /**
     * Token only.
     */
    @GET("index.php/Api/Common/getMerchantEntryShare")
    Observable<NetBean<MerchantEntryBean>> getMerchantEntryShare(@Query("token") String token);

    /**
     * Paged by page; items parse as MessageBean.
     */
    @GET("index.php/Api/User/getMessage")
    Observable<NetBean<BaseListBean<MessageBean>>> getMessage(@Query("token") String token, @Query("page") int page);

    /**
     * Token only.
     */
    @GET("index.php/Api/Money/getMonthFee")
    Observable<NetBean<MonthFeeBean>> getMonthFee(@Query("token") String token);

    /**
     * type, page and status are ints and always sent; only time can be left out by passing null.
     */
    @GET("index.php/Api/Order/getMyChunCodeList")
    Observable<NetBean<BaseListBean<Object>>> getMyChunCodeList(@Query("token") String token, @Query("type") int type, @Query("page") int page, @Query("status") int status, @Query("time") String time);

    /**
     * The data is a plain list; delMyLookMark removes entries by the key data.
     */
    @GET("index.php/Api/User/getMyLookMarkList")
    Observable<NetBean<List<LookMarkBean>>> getMyLookMarkList(@Query("token") String token);

    /**
     * No token: only the version string.
     */
    @GET("index.php/Api/Common/getNewVersion")
    Observable<NetBean<NewVersionBean1>> getNewVersion(@Query("version") String version);

    /**
     * token and code, where code is a String key.
     */
    @GET("index.php/Api/Common/getNewVersionInfo")
    Observable<NetBean<NewVersionBean>> getNewVersionInfo(@Query("token") String token, @Query("code") String code);

    /**
     * Token only.
     */
    @GET("index.php/Api/User/getNextTaskInfoBean")
    Observable<NetBean<NextTaskList>> getNextTaskInfoBean(@Query("token") String token);

    /**
     * Token only; userAuthV2 answers with the same AuthenticationBean type.
     */
    @GET("index.php/Api/User/getOverseasAuth")
    Observable<NetBean<AuthenticationBean>> getOverseasAuth(@Query("token") String token);

    /**
     * Token only.
     */
    @GET("index.php/Api/Money/getPerDayCount")
    Observable<NetBean<PerDayCountBean>> getPerDayCount(@Query("token") String token);

    /**
     * pic_id is an int, the same key uploadUrl posts.
     */
    @GET("index.php/Api/Money/getPicInfo")
    Observable<NetBean<PicInfoBean>> getPicInfo(@Query("token") String token, @Query("pic_id") int picId);

    /**
     * Token only.
     */
    @GET("index.php/Api/Money/getPicList")
    Observable<NetBean<PicListBean>> getPicList(@Query("token") String token);

    /**
     * Token only.
     */
    @GET("index.php/Api/Money/getPlateCount")
    Observable<NetBean<PlateCountBean>> getPlateCount(@Query("token") String token);

    /**
     * type is an int and always sent.
     */
    @GET("index.php/Api/Money/getPlateDish")
    Observable<NetBean<PlateDishBean>> getPlateDish(@Query("token") String token, @Query("type") int type);

    /**
     * type is an int and always sent.
     */
    @GET("index.php/Api/Money/getPlateList")
    Observable<NetBean<PlateListBean>> getPlateList(@Query("token") String token, @Query("type") int type);

    /**
     * Same PlateDishBean type as getPlateDish and getPlateMin.
     */
    @GET("index.php/Api/Money/getPlateMax")
    Observable<NetBean<PlateDishBean>> getPlateMax(@Query("token") String token);

    /**
     * Same PlateDishBean type as getPlateDish and getPlateMax.
     */
    @GET("index.php/Api/Money/getPlateMin")
    Observable<NetBean<PlateDishBean>> getPlateMin(@Query("token") String token);

    /**
     * Same CurMonthPlateBean type as getCurMonthPlate.
     */
    @GET("index.php/Api/Money/getPlateMoney")
    Observable<NetBean<CurMonthPlateBean>> getPlateMoney(@Query("token") String token);

    /**
     * order_type and goods_type are ints, so both are always in the query.
     */
    @GET("index.php/Api/Order/getRefundReason")
    Observable<NetBean<List<AfterSaleApplyTypeBean>>> getRefundReason(@Query("token") String token, @Query("order_type") int orderType, @Query("goods_type") int goodsType);

    /**
     * Keyed by an int record_id instead of the two type ints of getRefundReason.
     */
    @GET("index.php/Api/Order/getRefundReason2")
    Observable<NetBean<List<AfterSaleApplyTypeBean>>> getRefundReason2(@Query("token") String token, @Query("record_id") int recordId);

    /**
     * version is sent as text alongside the token; the data is one RegionBean.
     */
    @GET("index.php/Api/Address/getRegionJson")
    Observable<NetBean<RegionBean>> getRegionJson(@Query("token") String token, @Query("version") String version);

    /** The region file itself: a plain JSON list at a full URL from getRegionJson, no NetBean envelope. */
    @GET
    Observable<List<DistrictBean>> getRegionJsonFile(@Header("token") String token, @Url String url);

    /**
     * Token only.
     */
    @GET("index.php/Api/Index/getSeckillUrl")
    Observable<NetBean<SeckillUrlBean>> getSeckillUrl(@Query("token") String token);

    /**
     * The data is a list of ShareFlashsaleInfoBean.
     */
    @GET("index.php/Api/Index/getShareFlashsaleInfo")
    Observable<NetBean<List<ShareFlashsaleInfoBean>>> getShareFlashsaleInfo(@Query("token") String token);

    /**
     * Shortest of three overloads on one path: just token and title.
     */
    @GET("index.php/Api/Common/getShareInfo")
    Observable<NetBean<ShareInfoBean>> getShareInfo(@Query("token") String token, @Query("title") String title);

    /**
     * Adds order_id; with a null order_id it sends the same query as the two-argument form.
     */
    @GET("index.php/Api/Common/getShareInfo")
    Observable<NetBean<ShareInfoBean>> getShareInfo(@Query("token") String token, @Query("title") String title, @Query("order_id") String orderId);

    /**
     * Adds an int type, which is always present, so this form always sends one key more than the
     * others.
     */
    @GET("index.php/Api/Common/getShareInfo")
    Observable<NetBean<ShareInfoBean>> getShareInfo(@Query("token") String token, @Query("title") String title, @Query("order_id") String orderId, @Query("type") int type);

    /**
     * share_type is a String key.
     */
    @GET("index.php/Api/Index/getShareSaleHomeInfo")
    Observable<NetBean<SaleShareInfoBean>> getShareSaleHomeInfo(@Query("token") String token, @Query("share_type") String shareType);

    /**
     * Token only; the data is an InvitationBean.
     */
    @GET("index.php/Api/Common/getShareUrl")
    Observable<NetBean<InvitationBean>> getShareUrl(@Query("token") String token);

    /**
     * No token; page and page_size are ints and both always sent, e.g. page=1&page_size=20.
     */
    @GET("index.php/Api/Index/getSpecialListData")
    Observable<NetBean<SpecialListBean>> getSpecialListData(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * No token; only page, and items parse as IndexBean.
     */
    @GET("index.php/Api/Index/getStaggeredData")
    Observable<NetBean<BaseListBean<IndexBean>>> getStaggeredData(@Query("page") int page);

    /**
     * Token only.
     */
    @GET("index.php/Api/User/getUserAccountInfo")
    Observable<NetBean<UserAccountBean>> getUserAccountInfo(@Query("token") String token);

    /**
     * Paged records with the begin_time and bill_type keys of getAccountRecordSumInfo; items stay
     * untyped Object.
     */
    @GET("index.php/Api/User/getUserAccountRecordInfo")
    Observable<NetBean<BaseListBean<Object>>> getUserAccountRecordInfo(@Query("token") String token, @Query("page") int page, @Query("begin_time") String beginTime, @Query("bill_type") int billType);

    /**
     * The data is a plain list, not a page.
     */
    @GET("index.php/Api/Order/getWaitPayChunCodeList")
    Observable<NetBean<List<WaitPayChunCodeBean>>> getWaitPayChunCodeList(@Query("token") String token);

    /**
     * No token; page only, and items stay untyped Object.
     */
    @GET("index.php/Api/Common/getWangAndroidHomePage")
    Observable<NetBean<BaseListBean<Object>>> getWangAndroidHomePage(@Query("page") int page);

    /**
     * Token only.
     */
    @GET("index.php/Api/Common/getWebWhiteList")
    Observable<NetBean<WebWhiteListBean>> getWebWhiteList(@Query("token") String token);

    /**
     * Token only.
     */
    @GET("index.php/Api/Money/getWeekFee")
    Observable<NetBean<WeekFeeBean>> getWeekFee(@Query("token") String token);

    /**
     * Token only.
     */
    @GET("index.php/Api/Index/getWelfareUrl")
    Observable<NetBean<WelfareUrlBean>> getWelfareUrl(@Query("token") String token);

    /**
     * The path segment is geteedbackType, matching the method name as written; the data is a
     * LabelBean list like addressLabel.
     */
    @GET("index.php/Api/Common/geteedbackType")
    Observable<NetBean<List<LabelBean>>> geteedbackType(@Query("token") String token);

    /**
     * goods_id is a String key.
     */
    @GET("index.php/Api/Order/goodsCheck")
    Observable<NetBean<GoodsCheckBean>> goodsCheck(@Query("token") String token, @Query("goods_id") String goodsId);

    /**
     * Same GoodsDetailBean type as rightsDetail.
     */
    @GET("index.php/Api/Goods/goodsDetail")
    Observable<NetBean<GoodsDetailBean>> goodsDetail(@Query("token") String token, @Query("goods_id") String goodsId);

    /**
     * No token; page is always sent, keyword and order only when not null.
     */
    @GET("index.php/Api/Goods/goodsIndex")
    Observable<NetBean<BaseListBean<GoodsListBean>>> goodsIndex(@Query("page") int page, @Query("keyword") String keyword, @Query("order") String order);

    /**
     * No token; type is an int and always sent.
     */
    @GET("index.php/Api/Goods/goodsType")
    Observable<NetBean<GoodsTypeBean>> goodsType(@Query("type") int type, @Query("keyword") String keyword);

    /**
     * The data is a list of plain Strings.
     */
    @GET("index.php/Api/Goods/guess")
    Observable<NetBean<List<String>>> guess(@Query("token") String token);

    /**
     * Takes no parameters, so the request has no query string.
     */
    @GET("index.php/Api/Index/headCate")
    Observable<NetBean<List<HeadCateBean>>> headCate();

    /**
     * Takes no parameters, so the request has no query string.
     */
    @GET("index.php/Api/Index/homeIndex")
    Observable<NetBean<HomeJingXuanBean>> homeIndex();

    /**
     * Takes no parameters, so the request has no query string.
     */
    @GET("index.php/Api/Index/homePinPai")
    Observable<NetBean<List<HomePinPaiBean>>> homePinPai();

    /**
     * Token only.
     */
    @GET("index.php/Api/User/homeTaskPopup")
    Observable<NetBean<HomeTaskPopupBean>> homeTaskPopup(@Query("token") String token);

    /**
     * Token only.
     */
    @GET("index.php/Api/User/isShowUserLevelDialog")
    Observable<NetBean<IsShowUserLevelBean>> isShowUserLevelDialog(@Query("token") String token);

    /**
     * The data is a list of UserLevelUpgradeBean.
     */
    @GET("index.php/Api/User/levelEquity")
    Observable<NetBean<List<UserLevelUpgradeBean>>> levelEquity(@Query("token") String token);

    /**
     * Only token and live_id go in the form.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Live/liveCancel")
    Observable<NetBean<Object>> liveCancel(@Field("token") String token, @Field("live_id") int liveId);

    /**
     * Token only.
     */
    @GET("index.php/Api/Live/liveCenter")
    Observable<NetBean<LiveCenterBean>> liveCenter(@Query("token") String token);

    /**
     * live_id is an int and always sent.
     */
    @GET("index.php/Api/Live/liveDetail")
    Observable<NetBean<LiveDetailsBean>> liveDetail(@Query("token") String token, @Query("live_id") int liveId);

    /**
     * Same four keys as liveKickOut and liveSetLiveAdmin; type is an int sent every time.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Live/liveForbidTalk")
    Observable<NetBean<Object>> liveForbidTalk(@Field("token") String token, @Field("live_id") int liveId, @Field("user_id") int userId, @Field("type") int type);

    /**
     * Same four keys as liveForbidTalk and liveSetLiveAdmin.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Live/liveKickOut")
    Observable<NetBean<Object>> liveKickOut(@Field("token") String token, @Field("live_id") int liveId, @Field("user_id") int userId, @Field("type") int type);

    /**
     * Only token and live_id go in the form.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Live/livePause")
    Observable<NetBean<Object>> livePause(@Field("token") String token, @Field("live_id") int liveId);

    /**
     * goods_ids is repeated per Integer, e.g. goods_ids=3&goods_ids=7; the data is a
     * CreateLiveResult.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Live/livePrePlay")
    Observable<NetBean<CreateLiveResult>> livePrePlay(@Field("token") String token, @Field("content") String content, @Field("start_time") String startTime, @Field("poster") String poster, @Field("type") String type, @Field("goods_ids") List<Integer> goodsIds);

    /**
     * Only token and live_id go in the form.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Live/liveResume")
    Observable<NetBean<Object>> liveResume(@Field("token") String token, @Field("live_id") int liveId);

    /**
     * Same four keys as liveForbidTalk and liveKickOut.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Live/liveSetLiveAdmin")
    Observable<NetBean<Object>> liveSetLiveAdmin(@Field("token") String token, @Field("live_id") int liveId, @Field("user_id") int userId, @Field("type") int type);

    /**
     * live_id is an int and always sent.
     */
    @GET("index.php/Api/Live/liveSharePoster")
    Observable<NetBean<LivePosterShareBean>> liveSharePoster(@Query("token") String token, @Query("live_id") int liveId);

    /**
     * live_id is an int and always sent.
     */
    @GET("index.php/Api/Live/liveShareWx")
    Observable<NetBean<LiveShareBean>> liveShareWx(@Query("token") String token, @Query("live_id") int liveId);

    /**
     * Unlike the other start and stop calls, its data is a LiveRoomBean.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Live/liveStart")
    Observable<NetBean<LiveRoomBean>> liveStart(@Field("token") String token, @Field("live_id") int liveId);

    /**
     * Only token and live_id go in the form.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Live/liveStop")
    Observable<NetBean<Object>> liveStop(@Field("token") String token, @Field("live_id") int liveId);

    /**
     * The data has the paged BaseListBean type, though no page key is sent.
     */
    @GET("index.php/Api/Live/liveTakeGoods")
    Observable<NetBean<BaseListBean<LiveTakeGoodsBean>>> liveTakeGoods(@Query("token") String token, @Query("keyword") String keyword);

    /**
     * No token; mobile, password, key, the int type and client make up the form, and the data is a
     * UserBean.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/login")
    Observable<NetBean<UserBean>> login(@Field("mobile") String mobile, @Field("password") String password, @Field("key") String key, @Field("type") int type, @Field("client") String client);

    /**
     * order_id is a String key.
     */
    @GET("index.php/Api/Order/logisticsInfo")
    Observable<NetBean<LogisticsBean>> logisticsInfo(@Query("token") String token, @Query("order_id") String orderId);

    /**
     * address is free text in the query string, so Retrofit percent-encodes it.
     */
    @GET("index.php/Api/Address/matchAddress")
    Observable<NetBean<AutoAddressBean>> matchAddress(@Query("token") String token, @Query("address") String address);

    /**
     * ids is one String here, unlike delCart's array, so any joining of several ids is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Order/merge")
    Observable<NetBean<Object>> merge(@Field("token") String token, @Field("ids") String ids);

    /**
     * No token; category_id is an int.
     */
    @GET("index.php/Api/Goods/midCategoryTag")
    Observable<NetBean<List<MidCategoryTagBean>>> midCategoryTag(@Query("category_id") int categoryId);

    /**
     * Takes page but answers with a plain list of GoodsTypeBean.Goods, not a BaseListBean.
     */
    @GET("index.php/Api/Goods/midCategoryV2")
    Observable<NetBean<List<GoodsTypeBean.Goods>>> midCategoryV2(@Query("category_id") int categoryId, @Query("page") int page);

    /**
     * Takes no parameters, so the request has no query string.
     */
    @GET("index.php/Api/Goods/newCategory")
    Observable<NetBean<List<CategoryBean>>> newCategory();

    /**
     * Only token and pay_code go in the form.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Pay/notify")
    Observable<NetBean<Object>> notify(@Field("token") String token, @Field("pay_code") String payCode);

    /**
     * money is text and amount an int that is always sent.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/onCheckVerifyCode")
    Observable<NetBean<Object>> onCheckVerifyCode(@Field("token") String token, @Field("mobile") String mobile, @Field("money") String money, @Field("amount") int amount);

    /**
     * order_id is a String key.
     */
    @GET("index.php/Api/Order/orderDetail")
    Observable<NetBean<OrderDetailBean>> orderDetail(@Query("token") String token, @Query("order_id") String orderId);

    /**
     * page and type are ints and always sent; items stay untyped Object.
     */
    @GET("index.php/Api/Order/orderList")
    Observable<NetBean<BaseListBean<Object>>> orderList(@Query("token") String token, @Query("page") int page, @Query("type") int type);

    /**
     * Token only.
     */
    @GET("index.php/Api/Order/orderNum")
    Observable<NetBean<OrderNumBean>> orderNum(@Query("token") String token);

    /**
     * Six String keys; any null one, such as task_info_id, drops out of the form.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Pay/pay")
    Observable<NetBean<Object>> pay(@Field("token") String token, @Field("order_id") String orderId, @Field("address_id") String addressId, @Field("user_coupon_id") String userCouponId, @Field("trade_type") String tradeType, @Field("task_info_id") String taskInfoId);

    /**
     * Same seven keys as alipayByChunCode and wxpayByChunCode.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Pay/payByChunCode")
    Observable<NetBean<Object>> payByChunCode(@Field("token") String token, @Field("user_coupon_id") String userCouponId, @Field("pay_code") String payCode, @Field("trade_type") String tradeType, @Field("address_id") String addressId, @Field("type") String type, @Field("order_id") String orderId);

    /**
     * scene is a String key, as in getAppId.
     */
    @GET("index.php/Api/Pay/payList")
    Observable<NetBean<List<PayListBean>>> payList(@Query("token") String token, @Query("scene") String scene);

    /**
     * Takes no parameters, so the request carries no token.
     */
    @GET("index.php/Api/User/profitInfo")
    Observable<NetBean<ProfitInfoBean>> profitInfo();

    /**
     * No token; code is an int here, so it goes as its decimal text.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/register")
    Observable<NetBean<UserBean>> register(@Field("mobile") String mobile, @Field("email") String email, @Field("password") String password, @Field("code") int code, @Field("client") String client);

    /**
     * Two overloads post to one remind path with different keys; this one sends only str.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Index/remind")
    Observable<NetBean<Object>> remind(@Field("token") String token, @Field("str") String str);

    /**
     * The other remind form: order_id, title and an int bind_status that is always sent.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Index/remind")
    Observable<NetBean<Object>> remind(@Field("token") String token, @Field("order_id") String orderId, @Field("title") String title, @Field("bind_status") int bindStatus);

    /**
     * lng and lat are text, so their digits go exactly as the caller formatted them.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Order/resetAddress")
    Observable<NetBean<Object>> resetAddress(@Field("token") String token, @Field("order_id") String orderId, @Field("receiver") String receiver, @Field("mobile") String mobile, @Field("address") String address, @Field("lng") String lng, @Field("lat") String lat, @Field("province") String province);

    /**
     * Same GoodsDetailBean type as goodsDetail.
     */
    @GET("index.php/Api/Goods/rightsDetail")
    Observable<NetBean<GoodsDetailBean>> rightsDetail(@Query("token") String token, @Query("goods_id") String goodsId);

    /**
     * Paged by page; items stay untyped Object.
     */
    @GET("index.php/Api/Goods/rightsGoodsList")
    Observable<NetBean<BaseListBean<Object>>> rightsGoodsList(@Query("token") String token, @Query("page") int page);

    /**
     * The data is a list of RightsBanner.
     */
    @GET("index.php/Api/Goods/rightsSlider")
    Observable<NetBean<List<RightsBanner>>> rightsSlider(@Query("token") String token);

    /**
     * event is an int here, while sendMsg sends its event as text along with a token.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/sendCode")
    Observable<NetBean<Object>> sendCode(@Field("mobile") String mobile, @Field("event") int event);

    /**
     * No key is int here, so each of mobile and event can be left out with null.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/sendMsg")
    Observable<NetBean<Object>> sendMsg(@Field("token") String token, @Field("mobile") String mobile, @Field("event") String event);

    /**
     * ids is an array repeated per element, as in delCart.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Cart/setCartGoods")
    Observable<NetBean<Object>> setCartGoods(@Field("token") String token, @Field("ids") String[] ids);

    /**
     * id is a String key, as in delAddress.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Address/setDefaultAddress")
    Observable<NetBean<Object>> setDefaultAddress(@Field("token") String token, @Field("id") String id);

    /** Checks the pay password (its MD5) before a cash out. */
    @FormUrlEncoded
    @POST("index.php/Api/User/checkPayPass")
    Observable<NetBean<Object>> checkPayPass(@Field("token") String token, @Field("password") String password);

    /**
     * code here is a String, unlike register's int code.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/setPaypass")
    Observable<NetBean<Object>> setPaypass(@Field("token") String token, @Field("password") String password, @Field("code") String code);

    /**
     * Same three keys as setUserPass; only the path differs.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/setUserLoginPass")
    Observable<NetBean<Object>> setUserLoginPass(@Field("token") String token, @Field("password") String password, @Field("verify_token") String verifyToken);

    /**
     * Same three keys as setUserLoginPass; only the path differs.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/setUserPass")
    Observable<NetBean<Object>> setUserPass(@Field("token") String token, @Field("password") String password, @Field("verify_token") String verifyToken);

    /**
     * code is a String key.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/shareCode")
    Observable<NetBean<Object>> shareCode(@Field("token") String token, @Field("code") String code);

    /**
     * Token only.
     */
    @GET("index.php/Api/Cart/shopCartList")
    Observable<NetBean<ShopCartListBean>> shopCartList(@Query("token") String token);

    /**
     * A plain list of GoodsListBean, the item type that goodsIndex pages.
     */
    @GET("index.php/Api/Cart/shopFavorite")
    Observable<NetBean<List<GoodsListBean>>> shopFavorite(@Query("token") String token);

    /**
     * task_id and content are both Strings.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/submitAuditTask")
    Observable<NetBean<Object>> submitAuditTask(@Field("token") String token, @Field("task_id") String taskId, @Field("content") String content);

    /**
     * img_arr is an array repeated per element; an empty array leaves the key out.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Common/submitFeedback")
    Observable<NetBean<Object>> submitFeedback(@Field("token") String token, @Field("content_type_id") String contentTypeId, @Field("content") String content, @Field("phone") String phone, @Field("img_arr") String[] imgArr);

    /**
     * One endpoint for the order preview and the final submit; the value in a key depends on act.
     * Preview from a goods page (act is the cpsid, usually empty): goods_id, spec_id, goods_num,
     * num (count or flash-sale record id), address_id. Cart preview / cart submit: record_id holds
     * the joined goods ids, type = "buy_cart". Final submit (act = "submit_order"): record_id,
     * then goods_id = user coupon id, spec_id = pay type, goods_num = bind wechat id,
     * num = address id, address_id = task info id.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Order/submitOrder")
    Observable<NetBean<SubmitOrderBean>> submitOrder(@Field("token") String token, @Field("bind_wechat_id") String bindWechatId, @Field("order_id") String orderId, @Field("cart_ids") String cartIds, @Field("record_id") String recordId, @Field("goods_id") String goodsId, @Field("spec_id") int specId, @Field("goods_num") String goodsNum, @Field("num") String num, @Field("address_id") String addressId, @Field("type") String type, @Field("act") String act, @Field("now_task_id") String nowTaskId);

    /**
     * Same keys as submitOrder, plus spec_ids (the joined spec ids for the cart, else the bind
     * wechat id / cpsid) and sub_order_list (the caller's pre-joined sub-order string).
     */
    @FormUrlEncoded
    @POST("index.php/Api/Order/submitOrderV2")
    Observable<NetBean<SubmitOrderBean>> submitOrderV2(@Field("token") String token, @Field("bind_wechat_id") String bindWechatId, @Field("order_id") String orderId, @Field("cart_ids") String cartIds, @Field("record_id") String recordId, @Field("goods_id") String goodsId, @Field("spec_id") int specId, @Field("goods_num") String goodsNum, @Field("num") String num, @Field("address_id") String addressId, @Field("type") String type, @Field("act") String act, @Field("now_task_id") String nowTaskId, @Field("spec_ids") String specIds, @Field("sub_order_list") String subOrderList);

    /** Same keys as submitOrder, plus cpsid, generate_and_bind_card and bind_card_id (card_id in the preview). */
    @FormUrlEncoded
    @POST("index.php/Api/Order/submitOrderV3")
    Observable<NetBean<SubmitOrderBean>> submitOrderV3(@Field("token") String token, @Field("bind_wechat_id") String bindWechatId, @Field("order_id") String orderId, @Field("cart_ids") String cartIds, @Field("record_id") String recordId, @Field("goods_id") String goodsId, @Field("spec_id") int specId, @Field("goods_num") String goodsNum, @Field("num") String num, @Field("address_id") String addressId, @Field("type") String type, @Field("act") String act, @Field("now_task_id") String nowTaskId, @Field("cpsid") String cpsid, @Field("generate_and_bind_card") String generateAndBindCard, @Field("bind_card_id") String bindCardId);

    /**
     * images is a single String here, unlike the img list of aftersaleApply.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Order/submitRefund")
    Observable<NetBean<Object>> submitRefund(@Field("token") String token, @Field("order_id") String orderId, @Field("reason") String reason, @Field("describe") String describe, @Field("images") String images, @Field("refund_type") String refundType);

    /**
     * All four keys after token are Strings.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/submitUserAuth")
    Observable<NetBean<Object>> submitUserAuth(@Field("token") String token, @Field("name") String name, @Field("id_card") String idCard, @Field("card_url") String cardUrl, @Field("card_zurl") String cardZurl);

    /**
     * No token; the int type is always sent with openid, unionid and client.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/thridPartyLogin")
    Observable<NetBean<UserBean>> thridPartyLogin(@Field("type") int type, @Field("openid") String openid, @Field("unionid") String unionid, @Field("client") String client);

    /**
     * id is an int here, unlike the String ids of the address calls.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Money/unBindCard")
    Observable<NetBean<Object>> unBindCard(@Field("token") String token, @Field("id") int id);

    /**
     * The form has only the token; the data is a list of Integers.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/upLevel")
    Observable<NetBean<List<Integer>>> upLevel(@Field("token") String token);

    /**
     * sex is an int and always sent, even when the other fields are null.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/updaterUserInfo")
    Observable<NetBean<Object>> updaterUserInfo(@Field("token") String token, @Field("nick_name") String nickName, @Field("province") String province, @Field("city") String city, @Field("sex") int sex, @Field("head_pic") String headPic);

    @Multipart
    @POST("index.php/Api/Common/uploadImg")
    Observable<NetBean<UploadBean>> uploadImg(@Query("token") String token, @Part MultipartBody.Part part);

    /**
     * Same shape as uploadImg: token in the query, one self-named MultipartBody.Part.
     */
    @Multipart
    @POST("index.php/Api/Common/uploadLogTxt")
    Observable<NetBean<Object>> uploadLogTxt(@Query("token") String token, @Part MultipartBody.Part body);

    /**
     * pics is repeated per string and pic_id is the int key getPicInfo reads.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Money/uploadUrl")
    Observable<NetBean<Object>> uploadUrl(@Field("token") String token, @Field("pics") List<String> pics, @Field("pic_id") int picId);

    /**
     * Three-key form of userAuthV2.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/userAuthV2")
    Observable<NetBean<AuthenticationBean>> userAuthV2(@Field("token") String token, @Field("name") String name, @Field("id_card") String idCard);

    /**
     * Adds h5_url; with a null h5_url it sends the same form as the three-key overload.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/userAuthV2")
    Observable<NetBean<AuthenticationBean>> userAuthV2(@Field("token") String token, @Field("name") String name, @Field("id_card") String idCard, @Field("h5_url") String h5Url);

    /**
     * Token only.
     */
    @GET("index.php/Api/User/userInfo")
    Observable<NetBean<UserInfoBean>> userInfo(@Query("token") String token);

    /**
     * The data is a bare Integer.
     */
    @GET("index.php/Api/Order/waitChunCodePay")
    Observable<NetBean<Integer>> waitChunCodePay(@Query("token") String token);

    /**
     * No token; the data is a UserBean, as for login and register.
     */
    @FormUrlEncoded
    @POST("index.php/Api/User/wxBind")
    Observable<NetBean<UserBean>> wxBind(@Field("mobile") String mobile, @Field("msg") String msg, @Field("email") String email, @Field("parent_id") String parentId, @Field("nickname") String nickname, @Field("head_pic") String headPic, @Field("openid") String openid, @Field("client") String client);

    /**
     * Seven String keys, the six of alipay plus openid.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Pay/wxpay")
    Observable<NetBean<WxPayBean>> wxpay(@Field("token") String token, @Field("order_id") String orderId, @Field("address_id") String addressId, @Field("pay_code") String payCode, @Field("trade_type") String tradeType, @Field("pay_channel") String payChannel, @Field("openid") String openid);

    /**
     * Same seven keys as wxpay on its own path; the data parses as WxPayBean1.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Pay/wxpay1")
    Observable<NetBean<WxPayBean1>> wxpay1(@Field("token") String token, @Field("order_id") String orderId, @Field("address_id") String addressId, @Field("pay_code") String payCode, @Field("trade_type") String tradeType, @Field("pay_channel") String payChannel, @Field("openid") String openid);

    /**
     * Same keys as alipayByChunCode; the data is a WxPayBean, as for wxpay.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Pay/wxpayByChunCode")
    Observable<NetBean<WxPayBean>> wxpayByChunCode(@Field("token") String token, @Field("user_coupon_id") String userCouponId, @Field("pay_code") String payCode, @Field("trade_type") String tradeType, @Field("address_id") String addressId, @Field("type") String type, @Field("order_id") String orderId);

    /**
     * Only token and order_id go in the form; the data is a YouthPayBean.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Pay/youthPay")
    Observable<NetBean<YouthPayBean>> youthPay(@Field("token") String token, @Field("order_id") String orderId);
}
