/*
 * Shared string constants used as event names, grouped by area. As interface fields they are
 * implicitly public static final. Because they are compile-time constants, their values are copied
 * into each class that reads them, so a changed value needs those classes rebuilt.
 */
package com.belveren.module_base.utils;

/**
 * 自定义事件名
 */
public interface EventAction {

    /**
     * Each value here is a distinct string. A new constant needs a value that no other constant
     * uses, or two events become indistinguishable.
     */
    String UP_USER = "up_user";
    String UP_ADDRESS = "up_address";
    String UP_ADDRESS_ORDER = "up_address_order";
    String UP_CART = "up_cart";
    String UP_CART2 = "up_cart2";
    String UP_JINGXUAN = "up_jingxuan";
    String UP_QIANGGOU = "up_qianggou";
    String UP_ORDER = "up_order";   // 更新订单列表
    String UP_DETAIL = "up_detail"; // 刷新商品详情页
    String UP_CLASS = "up_class";
    String UP_ORDER_DETAIL = "up_order_detail";

    String LIVE_STATUS = "live_status";
    String HOME_JINGXUAN = "home_jingxuan";
    String JUMP_HOME = "jump_home";
    String TYPE_SHARE = "type_share";
    String PAGER_SHARE = "pager_share";
    String CLASS_SHARE = "class_share";

    String DELETE_TASK_IMAGE = "delete_task_image";
    String CASH_OUT_SUCCESS = "cash_out_success";
    String CASH_OUT_INTO_EVENT = "cash_out_into_event";
    String CASH_OUT_CHANGE_PW_SUCCESS = "cash_out_change_pw_success";

    String VIP_UPGRADE_DIALOG_TO_ORDER_LIST = "vip_upgrade_dialog_to_order_list";

    String LOGIN_SUCCESS = "login_success";
    /**
     * ImageUtils.saveImageToGallery posts this after the file is written and the scan broadcast is
     * sent.
     */
    String SAVE_POSTER_TO_GALLERY_SUCCESS = "save_poster_to_gallery_success";

    String ORDER_SUCCESS = "order_success";
    String CLOSE_BUY_PROCESS = "close_buy_process";
    String VERIFY_SUCCESS = "verify_success";
    String BIND_SUCCESS_EVENT = "bind_success_event";
    String THIRD_LOGIN_AUTH_SUCCEED = "third_login_auth_succeed";

    /**
     * 聊天设置事件
     */
    String INDEXGROUPMSG = "IndexGroupMsg";
    String SETREMIND = "SETREMIND";
    String SETREMIND_SUCCESS = "SETREMIND_SUCCESS";
    String LIVE_IM_CONNECTION_CONFLICT = "live_im_connection_conflict";
    String SET_SPECIAL_NAME = "set_special_name";

    /**
     * 主播直播计划
     */
    String CREATE_NEW_LIVE_PLAN = "create_new_live_plan";
    String CANCEL_NEW_LIVE_PLAN = "cancel_new_live_plan"; // 取消了创建配置

    /**
     * 收益页面进入对应列表页面
     */
    String SHOUYI_LIST = "shouyi_list";

}
