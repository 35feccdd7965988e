package com.belveren.module_base.arouter;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.cg.tvlive.bean.LiveCenterBean;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Opens the app's screens through ARouter by the paths of RouterPath and LoginPath. The arguments
 * travel as Intent extras under the keys named at each method; the target screens read them from
 * getIntent(). Paths in LoginPath's group pass the login interceptor, which sends a logged-out
 * user to the login screen instead.
 */
public class RouterUtils {

    private static void open(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /** Main screen on tab pos ("pos"), brought back to the top if it is already open. */
    public static void openMain(int pos) {
        ARouter.getInstance().build(RouterPath.MAIN)
                .withInt("pos", pos)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void openLogin() {
        open(RouterPath.LOGIN);
    }

    public static void openAccount() {
        open(RouterPath.LOGIN_ACCOUNT);
    }

    public static void openQuickogin() {
        open(RouterPath.QUICK_LOGIN);
    }

    public static void openRegister() {
        open(RouterPath.REGISTER);
    }

    /** SMS code screen for phone ("phone"); scene ("scene") is the code's purpose sent to the server. */
    public static void openSendCode(String phone, int scene) {
        ARouter.getInstance().build(RouterPath.LOGIN_SEND_CODE)
                .withString("phone", phone)
                .withInt("scene", scene)
                .navigation();
    }

    /** Phone binding after a third-party login; the login result as JSON ("thirdLoginResult"). */
    public static void openBindPhone(ThirdLoginResultBean bean) {
        ARouter.getInstance().build(RouterPath.BIND_PHONE)
                .withString("thirdLoginResult", new Gson().toJson(bean))
                .navigation();
    }

    public static void openSearch() {
        open(RouterPath.SEARCH_RECORD);
    }

    public static void openMsg() {
        open(LoginPath.MSG);
    }

    /** Goods detail of goodsId ("goodsId"); type ("type") is the kind of entry. */
    public static void openGoodsDetail(String goodsId, int type) {
        ARouter.getInstance().build(RouterPath.GOODS_DETAIL)
                .withString("goodsId", goodsId)
                .withInt("type", type)
                .navigation();
    }

    /** As {@link #openGoodsDetail(String, int)}, plus where it was opened from ("from"). */
    public static void openGoodsDetail(String goodsId, int type, String from) {
        ARouter.getInstance().build(RouterPath.GOODS_DETAIL)
                .withString("goodsId", goodsId)
                .withInt("type", type)
                .withString("from", from)
                .navigation();
    }

    /** Flash-sale goods detail: flash-sale goods id ("id") and goods id ("goodsId"). */
    public static void openFlashGoodsDetail(String id, String goodsId) {
        ARouter.getInstance().build(RouterPath.FLASH_GOODS_DETAIL)
                .withString("id", id)
                .withString("goodsId", goodsId)
                .navigation();
    }

    /**
     * Flash-sale detail: "flash_sale_id", "goodsId" and "remind" (0 not set, 1 set, -1 either).
     */
    public static void openFlashSaleDetail(String flashSaleId, String goodsId, int remind) {
        ARouter.getInstance().build(RouterPath.FLASH_SALE_DETAIL)
                .withString("flash_sale_id", flashSaleId)
                .withString("goodsId", goodsId)
                .withInt("remind", remind)
                .navigation();
    }

    /** Comments of goodsId ("goodsId"). */
    public static void openComments(String goodsId) {
        ARouter.getInstance().build(RouterPath.COMMENTS_LIST)
                .withString("goodsId", goodsId)
                .navigation();
    }

    /** Goods of a category: "goodsTypeName", "goodsTypeId". */
    public static void openGoodsType(String goodsTypeName, Integer goodsTypeId) {
        ARouter.getInstance().build(RouterPath.GOODS_TYPE)
                .withString("goodsTypeName", goodsTypeName)
                .withInt("goodsTypeId", goodsTypeId)
                .navigation();
    }

    /** As {@link #openGoodsType(String, Integer)}, plus the goods to show first ("goods_id"). */
    public static void openGoodsType(String goodsTypeName, Integer goodsTypeId, String goodsId) {
        ARouter.getInstance().build(RouterPath.GOODS_TYPE)
                .withString("goodsTypeName", goodsTypeName)
                .withInt("goodsTypeId", goodsTypeId)
                .withString("goods_id", goodsId)
                .navigation();
    }

    /** Topic zone: "thematic_id" and the goods to show first ("goods_id", 0 for none). */
    public static void openSpecialListActivity(Integer thematicId, int goodsId) {
        ARouter.getInstance().build(RouterPath.SPECIAL_LIST)
                .withInt("thematic_id", thematicId)
                .withInt("goods_id", goodsId)
                .navigation();
    }

    /** Web page url ("url") with the title ("title"). */
    public static void openH5Activity(String title, String url) {
        ARouter.getInstance().build(RouterPath.WEB_VIEW)
                .withString("title", title)
                .withString("url", url)
                .navigation();
    }

    /** Flash-sale zone web page; "flash_sale_id" may be null. */
    public static void openSeckillZoneWebActivity(String flashSaleId) {
        ARouter.getInstance().build(RouterPath.H5_SECKILL_ZONE)
                .withString("flash_sale_id", flashSaleId)
                .navigation();
    }

    /** Welfare web page at url ("url"). */
    public static void navigationLazyWelfare(String url) {
        ARouter.getInstance().build(RouterPath.H5_LAZY_WELFARE)
                .withString("url", url)
                .navigation();
    }

    /** Contribution web page at url ("url"). */
    public static void openH5MyContribution(String url) {
        ARouter.getInstance().build(RouterPath.H5_MY_CONTRIBUTION)
                .withString("url", url)
                .navigation();
    }

    /** Error page showing msg ("error_msg"). */
    public static void openBaseErrorActivity(String msg) {
        ARouter.getInstance().build(RouterPath.BASE_ERROR)
                .withString("error_msg", msg)
                .navigation();
    }

    public static void openShopCart() {
        open(LoginPath.SHOP_CART);
    }

    /**
     * Order submission: "goodsId", "num", "item_id" (spec item, may be null), "prom_type",
     * "prom_id", "type" and "flash_sale_id".
     */
    public static void openSubmitOrder(String goodsId, int num, String itemId, String promType, String promId, int type, String flashSaleId) {
        ARouter.getInstance().build(LoginPath.SUBMIT_ORDER)
                .withString("goodsId", goodsId)
                .withInt("num", num)
                .withString("item_id", itemId)
                .withString("prom_type", promType)
                .withString("prom_id", promId)
                .withInt("type", type)
                .withString("flash_sale_id", flashSaleId)
                .navigation();
    }

    /** Order detail of orderId ("order_id"); isFromPay ("isFromPay") when opened after paying. */
    public static void openOrderDetail(boolean isFromPay, String orderId) {
        ARouter.getInstance().build(LoginPath.ORDER_DETAIL)
                .withBoolean("isFromPay", isFromPay)
                .withString("order_id", orderId)
                .navigation();
    }

    /** Orders on tab pos ("pos"). */
    public static void openAllOrder(int pos) {
        ARouter.getInstance().build(LoginPath.ALL_ORDER)
                .withInt("pos", pos)
                .navigation();
    }

    public static void openRefund() {
        open(RouterPath.REFUND);
    }

    public static void openEvaluateSuccess() {
        open(RouterPath.EVALUATE_SUCCESS);
    }

    /** Addresses; with isNeedSelected ("isNeedSelected") a tap returns the address to the caller. */
    public static void openAddress(boolean isNeedSelected) {
        ARouter.getInstance().build(LoginPath.ADDRESS_LIST)
                .withBoolean("isNeedSelected", isNeedSelected)
                .navigation();
    }

    /** Address editor for addressId ("address_id"); null for a new address. */
    public static void openAddressEdit(String addressId) {
        ARouter.getInstance().build(LoginPath.ADDRESS_EDIT)
                .withString("address_id", addressId)
                .navigation();
    }

    public static void openGoodsCollect() {
        open(LoginPath.MY_GOODS_COLLECT);
    }

    public static void openMyLookMark() {
        open(LoginPath.MY_LOOK_MARK);
    }

    public static void openHelpCenter() {
        open(LoginPath.HELP_CENTER);
    }

    /** Help articles of a category: "cat_name", "cat_id". */
    public static void openHelpDetail(String catName, int catId) {
        ARouter.getInstance().build(LoginPath.HELP_DETAIL)
                .withString("cat_name", catName)
                .withInt("cat_id", catId)
                .navigation();
    }

    public static void openMyChunCode() {
        open(LoginPath.MY_CHUN_CODE);
    }

    /** The user's team leader: "leader_id", "leader_name", "leader_pic", "leader_title". */
    public static void openMyTeacher(int leaderId, String leaderName, String leaderPic, String leaderTitle) {
        ARouter.getInstance().build(LoginPath.MY_TEACHER)
                .withInt("leader_id", leaderId)
                .withString("leader_name", leaderName)
                .withString("leader_pic", leaderPic)
                .withString("leader_title", leaderTitle)
                .navigation();
    }

    public static void openMyTeamMembers() {
        open(RouterPath.TEAM_MEMBERS);
    }

    public static void openMyAccount() {
        open(LoginPath.MY_ACCOUNT);
    }

    public static void openSmallChange() {
        open(LoginPath.SMALL_CHANGE);
    }

    /** Pay-password recovery by phone, from the cash-out password dialog. */
    public static void openCashOutInputMobile() {
        open(LoginPath.SET_PAYPASSWORD);
    }

    public static void openAddBankInfo() {
        open(LoginPath.ADD_BANKINFO);
    }

    /** Payment agreement proId ("proId"). */
    public static void openPaymentAgreement(int proId) {
        ARouter.getInstance().build(RouterPath.PAYMENT_AGREEMENT)
                .withInt("proId", proId)
                .navigation();
    }

    public static void openSetPersonalData() {
        open(LoginPath.PERSONAL_DATA);
    }

    public static void openPersonalSettings() {
        open(LoginPath.PERSONAL_SETTINGS);
    }

    /** Nickname editor with the current nickname ("nickname"). */
    public static void openModifyNickname(String nickname) {
        ARouter.getInstance().build(LoginPath.NODIFY_NICKNAME)
                .withString("nickname", nickname)
                .navigation();
    }

    public static void openRealAuthentication() {
        open(LoginPath.REAL_AUTHENTICATION);
    }

    /** Identity verification asked for by the "verify" pop-up: the real-name page. */
    public static void startVerify() {
        open(LoginPath.REAL_AUTHENTICATION);
    }

    /** Rights centre with the user's info as JSON ("data"). */
    public static void openEquityCenter(String userInfoJson) {
        ARouter.getInstance().build(RouterPath.EQUITYCENTER)
                .withString("data", userInfoJson)
                .navigation();
    }

    /** Group-building task with the task's audit status ("audit_status"). */
    public static void openGroupBuildingTaskActivity(int auditStatus) {
        ARouter.getInstance().build(RouterPath.GROUPBUILDINGTASKACTIVITY)
                .withInt("audit_status", auditStatus)
                .navigation();
    }

    /** Screenshot upload for a task, given as JSON ("listBean"). */
    public static void openUploadTaskScreenshot(String listBeanJson) {
        ARouter.getInstance().build(RouterPath.UPLOADTASKSCREENSHOT)
                .withString("listBean", listBeanJson)
                .navigation();
    }

    public static void openMyContribute() {
        open(LoginPath.MY_CONTRIBUTE);
    }

    /** The same earnings screen as openMyContribute. */
    public static void openMyContribution() {
        open(LoginPath.MY_CONTRIBUTE);
    }

    public static void openInviteFriendsActivity() {
        open(RouterPath.INVITE_FRIENDS);
    }

    public static void openMerchantEntryActivity() {
        open(RouterPath.MERCHANTENTRY);
    }

    public static void openLivePlanOrHisActivity() {
        open(RouterPath.LIVE_PLAN_OR_HIS);
    }

    /** Anchor centre for bean ("livecenterbean"). */
    public static void openLiveCenterActivity(LiveCenterBean bean) {
        ARouter.getInstance().build(RouterPath.LIVE_CENTER)
                .withSerializable("livecenterbean", bean)
                .navigation();
    }

    public static void openLiveFansActivity() {
        open(RouterPath.TC_LIVE_FANS);
    }

    public static void openCreateLivePlanActivity() {
        open(RouterPath.CREATE_LIVE_PLAN);
    }

    /** Preview of a new live plan ("livedetailsbean"). */
    public static void openLivePlanPreviewActivity(LiveDetailsBean bean) {
        ARouter.getInstance().build(RouterPath.LIVE_PLAN_PREVIEW)
                .withSerializable("livedetailsbean", bean)
                .navigation();
    }

    /** Live plan lId ("l_id"), with its details when known ("livedetailsbean", may be null). */
    public static void openLivePlanDetailsActivity(int lId, LiveDetailsBean bean) {
        ARouter.getInstance().build(RouterPath.LIVE_PLAN_DETAILS)
                .withInt("l_id", lId)
                .withSerializable("livedetailsbean", bean)
                .navigation();
    }

    /** Goods of a live plan ("liveproduct"). */
    public static void openLiveProductsActivity(ArrayList<LiveTakeGoodsBean> goods) {
        ARouter.getInstance().build(RouterPath.LIVE_PRODUCTS)
                .withSerializable("liveproduct", goods)
                .navigation();
    }

    /**
     * Anchor camera for live plan lId ("l_ld", as the camera screen reads it) with its share data
     * ("livesharebean", "livepostersharebean") and details ("livedetailsbean").
     */
    public static void openTCCameraAnchorActivity(int lId, LiveShareBean shareBean, LivePosterShareBean posterShareBean, LiveDetailsBean detailsBean) {
        ARouter.getInstance().build(RouterPath.TC_CAMERA_ANCHOR)
                .withInt("l_ld", lId)
                .withSerializable("livesharebean", shareBean)
                .withSerializable("livepostersharebean", posterShareBean)
                .withSerializable("livedetailsbean", detailsBean)
                .navigation();
    }

    /** Playback of a recorded live: "cover" picture and "play_url". */
    public static void openTCPlaybackActivity(String cover, String playUrl) {
        ARouter.getInstance().build(RouterPath.TC_PLAY_BACK)
                .withString("cover", cover)
                .withString("play_url", playUrl)
                .navigation();
    }
}
