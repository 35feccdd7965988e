package com.belveren.module_base;

import android.text.TextUtils;

import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.sp.UserSPManager;
import com.google.gson.Gson;

/**
 * The logged-in user: the UserBean of the last login, stored as JSON through UserSPManager so it
 * outlives the process. Not logged in means no stored user (or one without a token); the getters
 * then give empty values and getToken() gives "".
 */
public class User {
    private static final String KEY_USER = "user_info";
    private static UserBean user;

    private static UserBean get() {
        if (user == null) {
            String json = UserSPManager.getString(KEY_USER);
            user = json == null ? new UserBean() : new Gson().fromJson(json, UserBean.class);
        }
        return user;
    }

    /** Stores the user of a successful login and tells the screens (EventAction.LOGIN_SUCCESS). */
    public static void loginSuccess(UserBean bean) {
        setLoginData(bean);
        EventUtil.post("login_success");
    }

    /** Replaces the stored user data. */
    public static void setLoginData(UserBean bean) {
        user = bean;
        UserSPManager.putString(KEY_USER, new Gson().toJson(bean));
    }

    /** Logs out: forgets the user and everything stored for it. */
    public static void clearUserData() {
        user = new UserBean();
        UserSPManager.clear();
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(get().token);
    }

    public static String getToken() {
        return get().token == null ? "" : get().token;
    }

    public static int getId() {
        return get().user_id;
    }

    public static String getAId() {
        return get().aid;
    }

    public static String getNickname() {
        return get().nickname;
    }

    public static String getPhone() {
        return get().mobile;
    }

    public static String getPortrait() {
        return get().headImgUrl;
    }

    public static String getSex() {
        return get().sex;
    }

    public static String getSign() {
        return get().sign;
    }

    public static String getIntegral() {
        return get().integral;
    }

    public static String getUnreadMessage() {
        return get().unreadMessage;
    }

    public static String getUserType() {
        return get().user_type;
    }

    public static int getSeller() {
        return get().seller;
    }

    public static int isBind() {
        return get().is_bind;
    }

    public static int getLevel_amount() {
        return get().level_amount;
    }

    public static int getSwitchShare() {
        return get().share_switch;
    }

    public static int getLeaderId() {
        return get().first_leader;
    }

    public static String getLeaderName() {
        return get().leader_name;
    }

    public static String getLeaderPic() {
        return get().leader_head_pic;
    }

    public static String getLeaderTitle() {
        return get().leader_head_title;
    }
}
