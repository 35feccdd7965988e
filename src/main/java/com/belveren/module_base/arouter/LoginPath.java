/*
 * Holds the route path strings for screens registered under the login group. Each is built from a
 * slash, the GROUP name, a slash and a page segment, so every value here starts with /login/. The
 * values are compile-time constant strings, so route registrations and callers must agree on them
 * exactly. isLoginGroup lets a caller check whether a group name taken from a route equals this
 * group.
 */
package com.belveren.module_base.arouter;

import android.text.TextUtils;

/**
 * Only static members are declared, so callers use the class without creating an instance.
 */
public class LoginPath {
    /*登录的标识*/
    public static final String GROUP = "login";

    /*--------------------------------------个人中心 目录 start ----------------------------------------------*/
    /*设置新密码*/
    public static final String SET_PWD = "/" + GROUP + "/set_pwd";
    /*小金库*/
    public static final String SMALL_CHANGE = "/" + GROUP + "/small_change";
    /*小金库-设置支付密码*/
    public static final String SET_PAYPASSWORD = "/" + GROUP + "/set_paypassword";
    /*小金库-设置支付密码成功*/
    public static final String SMALL_CHANGE_CHANGE_PASSWORD_SUCCESS = "/" + GROUP + "/small_change_change_password_success";
    /*小金库-修改密码-手机号找回*/
    public static final String SMALL_CHANGE_FIND_PHONE = "/" + GROUP + "/small_change_find_phone";
    /*小金库-输入验证码*/
    public static final String SMALL_CHANGE_INPUT_CODE = "/" + GROUP + "/small_change_input_code";
    /*小金库-设置新密码*/
    public static final String SMALL_CHANGE_NEW_PASS_WORD = "/" + GROUP + "/small_change_new_pass_word";

    /*小金库-修改密码-选择身份证找回*/
    public static final String SMALL_CHANGE_VERIFY_ID = "/" + GROUP + "/small_change_verify_id";
    /*小金库-小金库-修改密码-选择身份证找回-对应的信息*/
    public static final String SMALL_CHANGE_DISPLAY_VERIFY_INFO = "/" + GROUP + "/small_change_display_verify_info";
    /*小金库-绑定银行卡*/
    public static final String SMALL_CHANGE_BIND_BANK = "/" + GROUP + "/small_change_bind_bank";
    /*小金库-银行卡列表*/
    public static final String SMALL_CHANGE_BANK_LIST = "/" + GROUP + "/small_change_bank_list";
    /*小金库-提现*/
    public static final String SMALL_CHANGE_CASH_OUT = "/" + GROUP + "/small_change_cash_out";
    /*小金库-银行卡详情*/
    public static final String SMALL_CHANGE_BANK_CARD = "/" + GROUP + "/small_change_bank_card";
    /*小金库-明细*/
    public static final String SMALL_CHANGE_DETAIL = "/" + GROUP + "/small_change_detail";
    /*更换手机号的设置*/
    public static final String REPLACE_PHONENUMBER = "/" + GROUP + "/replace_phonenumber";

    /**
     * Built like the other paths: with GROUP set to login this resolves to /login/my_coupons.
     */
    public static final String MY_COUPONS = "/" + GROUP + "/my_coupons";


    /**
     * Resolves to /login/select_cm, whose segment is the lower-case form of the constant name.
     */
    public static final String SELECT_CM = "/" + GROUP + "/select_cm";


    /*购物车*/
    public static final String SHOP_CART = "/" + GROUP + "/shop_cart";

    /*我的收藏*/
    public static final String FAV = "/" + GROUP + "/fav";
    /*修改密码*/
    public static final String SET_LOGINPAWD = "/" + GROUP + "/set_loginpawd";

    /*账号与安全*/
    public static final String ACCOUT_ANDSECURITY = "/" + GROUP + "/account_andsecurity";
    /**
     * Resolves to /login/my_account, which is separate from the account-and-security path above.
     * That path's segment is spelled account_andsecurity, so string matching must use that exact
     * text.
     */
    public static final String MY_ACCOUNT = "/" + GROUP + "/my_account";
    //修改昵称
    public static final String NODIFY_NICKNAME = "/" + GROUP + "/nodify_nickname";

    /*消息中心*/
    public static final String MSG = "/" + GROUP + "/msg";
    /*****绑定银行----start*/
    //绑定引行
    public static final String BINDING_BANK = "/" + GROUP + "/binding_bank";
//绑定引行-成功

    public static final String BINDING_SUCCESS = "/" + GROUP + "/binding_success";
    /****绑定引行----end*/
    //个人资料
    public static final String PERSONAL_DATA = "/" + GROUP + "/personal_data";
    //个人资料-设置
    public static final String PERSONAL_SETTINGS = "/" + GROUP + "/personal_settings";

    /*发起持货码*/
    public static final String MY_CHUN_CODE = "/" + GROUP + "/my_chun_code";


    /*已发起的持货码*/
    public static final String WAIT_PAY_CHUN_CODE = "/" + GROUP + "/wait_pay_chun_code";

    /*实名认证*/
    public static final String REAL_AUTHENTICATION = "/" + GROUP + "/real_authentication";

    /**
     * Resolves to /login/my_look_mark, and the registered screen and its callers must use this
     * exact string.
     */
    public static final String MY_LOOK_MARK = "/" + GROUP + "/my_look_mark";

    /*服务订单-我的队长*/
    public static final String MY_TEACHER = "/" + GROUP + "/my_teacher";

    /*我的地址列表*/
    public static final String ADDRESS_LIST = "/" + GROUP + "/address_list";

    /*我的地址编辑*/
    public static final String ADDRESS_EDIT = "/" + GROUP + "/address_edit";

    /**
     * Resolves to /login/all_order and sits alongside the order logistics and order detail paths
     * that follow.
     */
    public static final String ALL_ORDER = "/" + GROUP + "/all_order";
    /*订单物流*/
    public static final String LOGISTICS = "/" + GROUP + "/logistics";
    /*订单详情*/
    public static final String ORDER_DETAIL = "/" + GROUP + "/order_detail";
    /*问题反馈*/
    public static final String PROBLEM_FEEDBACKs = "/" + GROUP + "/problem_feedback";
    /*提交订单*/
    public static final String SUBMIT_ORDER = "/" + GROUP + "/submit_order";
    /*权益升级*/
    public static final String RIGHTS_UP = "/" + GROUP + "/rights_up";
    /*增加银行卡*/
    public static final String ADD_BANKINFO = "/" + GROUP + "/add_bankinfo";
    /*评价*/
    public static final String EVALUATE = "/" + GROUP + "/evaluate";


    //个人中心-贡献值
    public static final String MY_CONTRIBUTE = "/" + GROUP + "/my_contribute";
    //历史贡献值
    public static final String HIS_CONTRIBUTE = "/" + GROUP + "/his_contribute";
    //帮助中心
    public static final String HELP_CENTER = "/" + GROUP + "/help_center";
    //帮助中心二级界面
    public static final String HELP_DETAIL = "/" + GROUP + "/help_detail";

    //商品收藏
    public static final String MY_GOODS_COLLECT = "/" + GROUP + "/my_goods_collect";


    /*测试*/
    public static final String TEST = "/" + GROUP + "/test";

    /**
     * 判断是否在同一组路由
     *
     * @param group 路由组名
     * @return 是否为登录组
     */
    public static boolean isLoginGroup(String group) {
        // TextUtils.equals treats two nulls as equal, but GROUP is never null, so a null group
        // returns false. For example, "login" gives true and "app" gives false. The comparison is
        // exact and case-sensitive, so "Login" also gives false.
        return TextUtils.equals(GROUP, group);
    }


}
