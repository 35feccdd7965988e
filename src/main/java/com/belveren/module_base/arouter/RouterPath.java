/*
 * Holds route path strings for app-level screens, written out as literals rather than built from a
 * group constant. Most begin with /app/, so their first segment is app. The three H5_ entries
 * begin with /web_view/ and so fall in a different first segment. Segments keep the casing they
 * are written with, such as SPECIAL_LIST and TCPlaybackActivity, so callers should use the
 * constants rather than retyped text.
 */
package com.belveren.module_base.arouter;

/**
 * Declares only static string constants and carries no state.
 */
public class RouterPath {

    //应用主页
    public static final String MAIN = "/app/main";
    //引导页
    public static final String GUIDE = "/app/guide";
    //登录
    public static final String LOGIN = "/app/login";
    //HighQualityGoodsActivity专题界面
    public static final String SPECIAL_LIST = "/app/SPECIAL_LIST";
    //HighQualityGoodsActivity精品界面
    public static final String JINGPIN = "/app/jingpin";

    //HighQualityGoodsActivity 品牌
    public static final String BRAND = "/app/brand";

    //goods_type
    public static final String GOODS_TYPE = "/app/goods_type";
    //申请商户入驻
    public static final String MERCHANTENTRY = "/app/MerchantEntry";
    //分页
    public static final String PAGING = "/app/paging";


    //快捷登录
    public static final String QUICK_LOGIN = "/app/quick_login";
    //注册
    public static final String REGISTER = "/app/register";
    //注册-发生验证码
    public static final String LOGIN_SEND_CODE = "/app/send_code";
    //忘记密码
    public static final String LOGIN_FORGET_PWD = "/app/forget_pwd";
    //账号登录
    public static final String LOGIN_ACCOUNT = "/app/account";
    //登录方式(注册登录的界面)
    public static final String LOG_WAY = "/app/log_way";
    //跳转到网页
    public static final String WEB_VIEW = "/app/web_view";

    //跳转自营的网页
    public static final String H5_MY_CONTRIBUTION = "/web_view/h5_my_contribution";
    //跳转自营的网页
    public static final String H5_LAZY_WELFARE = "/web_view/h5_lazy_welfare";
    //跳转自营的网页
    public static final String H5_SECKILL_ZONE = "/web_view/h5_seckill_zone";


    //评论列表
    public static final String COMMENTS_LIST = "/app/comments_list";
    //商品详情
    public static final String GOODS_DETAIL = "/app/goods_detail";
    //秒杀商品详情
    public static final String FLASH_GOODS_DETAIL = "/app/flash_goods_detail";
    //关于普购
    public static final String ABOUT_PUREBUY = "/app/about_purebuy";
    //绑定手机
    public static final String BIND_PHONE = "/app/bind_phone";
    //付款协议
    public static final String PAYMENT_AGREEMENT = "/app/payment_agreement";
    //直播(观众)
    public static final String TC_PLAY_BACK = "/app/TCPlaybackActivity";
    //直播(主播)
    public static final String TC_CAMERA_ANCHOR = "/app/TCCameraAnchorActivity";
    //直播粉丝
    public static final String TC_LIVE_FANS = "/app/LiveFansActivity";

    //拼团
    public static final String FLASH_SALE_DETAIL = "/app/flash_sale_detail";
    //基础组件错误页面
    public static final String BASE_ERROR = "/app/base_error";
    //我的邀请
    public static final String MY_INVITATION = "/app/my_invitation";

    //搜索历史,条到搜索记录的界面
    public static final String SEARCH_RECORD = "/app/search_record";
    //搜索结果页面
    public static final String SEARCH_RESULT = "/app/search_result";
    //邀请好友
    public static final String INVITE_FRIENDS = "/app/InviteFriends";

    //我的贡献值
    public static final String MY_CONTRIBUTION = "/app/my_contribution";

    //处理售后
    public static final String SELECTSERVICETYPEACTIVITY = "/app/SelectServiceTypeActivity";
    //填写退款申请
    public static final String REFUNDAPPLY = "/app/refundapply";

    /**
     * The constant name REFUND differs from its segment, my_refund; routing matches on the value,
     * which is /app/my_refund.
     */
    public static final String REFUND = "/app/my_refund";
    //上传任务截图
    public static final String UPLOADTASKSCREENSHOT = "/app/UploadTaskScreenshot";
    //填写退款申请
    public static final String AFTERSALEREFUNDAPPLYACTIVITY = "/app/AfterSaleRefundApplyActivity";
    //售后进度
    public static final String AFTERSALEPROCESSINFORMATIONACTIVITY = "/app/AfterSaleProcessInformationActivity";


    /*直播头部页面*/
    public static final String LIVE_CENTER = "/app/LiveCenter";
    /**
     * The live-plan paths below follow the live screen entry above, and each uses a mixed-case
     * segment that matches its constant name.
     */
    public static final String LIVE_PLAN_OR_HIS = "/app/LivePlanOrHis";
    public static final String LIVE_PLAN_DETAILS = "/app/LivePlanDetails";

    /**
     * Resolves to /app/LiveProducts, with the segment kept in mixed case exactly as written.
     */
    public static final String LIVE_PRODUCTS = "/app/LiveProducts";

    public static final String CREATE_LIVE_PLAN = "/app/CreateLivePlan";

    /**
     * Resolves to /app/LivePlanPreview and sits next to the CREATE_LIVE_PLAN path.
     */
    public static final String LIVE_PLAN_PREVIEW = "/app/LivePlanPreview";

    /**
     * The segment repeats the constant name in upper case, giving /app/TEAM_MEMBERS, unlike the
     * snake-case segments elsewhere.
     */
    public static final String TEAM_MEMBERS = "/app/TEAM_MEMBERS";
    /**
     * Resolves to /app/CumulativeDividendsr, with the segment kept exactly as written.
     */
    public static final String CUMULATIVEDIVIDENDSR = "/app/CumulativeDividendsr";
    /**
     * Resolves to /app/equity_center, in lower snake case unlike the mixed-case neighbours around
     * it.
     */
    public static final String EQUITYCENTER = "/app/equity_center";
    

    /**
     * The two task paths differ only by the Image part of their segments, so each one must be
     * matched in full.
     */
    public static final String GROUPBUILDINGTASKACTIVITY = "/app/GroupBuildingTaskActivity";
    public static final String GROUPBUILDINGTASKIMAGEACTIVITY = "/app/GroupBuildingTaskImageActivity";
    /**
     * Resolves to /app/pay_success and, together with the next entry, ends the table with
     * snake-case segments.
     */
    public static final String PAY_SUCCESS = "/app/pay_success";
    public static final String EVALUATE_SUCCESS = "/app/evaluate_success";



}
