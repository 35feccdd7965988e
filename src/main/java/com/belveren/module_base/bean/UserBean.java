/*
 * Holds a user's profile, balances, leader details and feature switches. It is built either empty
 * through the no-arg constructor or in one step through the 38-argument constructor, which copies
 * each argument into the field of the same name. Most fields are public and read directly.
 * is_live, contribution_sw and show_sw are private, and only is_live has a getter and a setter.
 */
package com.belveren.module_base.bean;

public class UserBean {

    /**
     * Arguments are positional and many share a type (String or int), so swapping two of them
     * still compiles and stores values in the wrong fields; keep every call site in exact
     * parameter order. No argument is checked, so null strings stay null.
     */
    public UserBean(int user_id, String username, String mobile,
                    String sex, String nickname, String headImgUrl, String token, String aid, String user_money,
                    String frozen_money, String sign, String integral, String unreadMessage, String user_type,
                    int seller, int level, String push_id, int is_bind, int level_amount, int first_leader, String leader_name,
                    String leader_head_pic, String leader_head_title, int is_star, int is_frozen, int is_auth,
                    int is_popup, int switch_cashout_pwd, int switch_wallet, int switch_cashout_paypwd, int switch_cashout_sms,
                    String is_frozen_desc, String is_star_desc,
                    String invite_code, int share_switch,int contribution_sw,int show_sw,int is_live
    ) {
        this.user_id = user_id;
        this.username = username;
        this.mobile = mobile;
        this.sex = sex;
        this.nickname = nickname;
        this.headImgUrl = headImgUrl;
        this.token = token;
        this.aid = aid;
        this.user_money = user_money;
        this.frozen_money = frozen_money;
        this.sign = sign;
        this.integral = integral;
        this.unreadMessage = unreadMessage;
        this.user_type = user_type;
        this.seller = seller;
        this.level = level;
        this.push_id = push_id;
        // is_bind and the flags below are stored exactly as given, and the constructor does not
        // map them or check them against the codes listed in the field comments.
        this.is_bind = is_bind;

        this.level_amount = level_amount;
        this.first_leader = first_leader;
        this.leader_name = leader_name;
        this.leader_head_pic = leader_head_pic;
        this.leader_head_title = leader_head_title;

        this.is_star = is_star;
        this.is_frozen = is_frozen;
        this.is_auth = is_auth;
        this.is_popup = is_popup;
        this.switch_cashout_pwd = switch_cashout_pwd;
        this.switch_wallet = switch_wallet;
        this.switch_cashout_paypwd = switch_cashout_paypwd;
        this.switch_cashout_sms = switch_cashout_sms;

        this.is_frozen_desc = is_frozen_desc;
        this.is_star_desc = is_star_desc;
        this.invite_code = invite_code;
        this.share_switch = share_switch;
        this.contribution_sw = contribution_sw;
        this.show_sw = show_sw;

        this.is_live = is_live;
    }

    /**
     * Private, unlike most fields here, so outside code reads and writes it only through
     * getIs_live and setIs_live.
     */
    private int is_live;

    public int getIs_live() {
        return is_live;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    /**
     * Leaves every int field at 0 and every String field at null until something assigns them.
     */
    public UserBean() {
    }

    public int user_id;
    public String username;
    public String mobile;
    public String sex;
    public String nickname;// 昵称
    public String headImgUrl;
    /**
     * The token is a plain String with no encoding or masking here, and toString prints it as it
     * is.
     */
    public String token;
    public String aid;
    /**
     * user_money, frozen_money and integral are strings, so any arithmetic on them must parse them
     * first.
     */
    public String user_money;
    public String frozen_money;
    public String sign;
    public String integral;
    public String unreadMessage;
    public String user_type;
    /**
     * 店铺的用户是非
     */
    public int seller;
    public int level;
    public String push_id;

    //绑定手机的时候用，1、绑定，0、没有绑定
    public int is_bind;
    //当前等级所需要达到的级别
    public int level_amount;

    //推荐人信息
    public int first_leader;
    public String leader_name;
    public String leader_head_pic;
    public String leader_head_title;

    //1，非常好，0.正常
    public int is_star;
    //"0"：正常, "1"：彻底封号,"2"：只允许登陆
    public int is_frozen;
    //0=正常,1=申请中,2=未通过
    public int is_auth;
    //假期开关	0关闭，1开启
    public int is_popup;

    //提现时候是否开启设置密码流程
    public int switch_cashout_pwd;

    //钱包是否开启
    public int switch_wallet;

    //"0"支付密码功能关闭、“1”支付密码功能开启
    public int switch_cashout_paypwd;
    //提现时候是否开启短信
    public int switch_cashout_sms;

    public String is_frozen_desc;
    public String is_star_desc;

    public String invite_code;

    //分享1块钱开关
    public int share_switch;

    //卖家中心投稿功能开关
    private int contribution_sw;

    //直播首页点击功能开关
    private  int show_sw;

    /**
     * Builds a one-line UserBean{...} string of name=value pairs in field order and puts String
     * values in single quotes, so a null string prints as 'null'. It covers every field except
     * is_live, and contribution_sw and show_sw are read only here and in the constructor.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "user_id=" + user_id +
                ", username='" + username + '\'' +
                ", mobile='" + mobile + '\'' +
                ", sex='" + sex + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", token='" + token + '\'' +
                ", aid='" + aid + '\'' +
                ", user_money='" + user_money + '\'' +
                ", frozen_money='" + frozen_money + '\'' +
                ", sign='" + sign + '\'' +
                ", integral='" + integral + '\'' +
                ", unreadMessage='" + unreadMessage + '\'' +
                ", user_type='" + user_type + '\'' +
                ", seller=" + seller +
                ", level=" + level +
                ", push_id='" + push_id + '\'' +
                ", is_bind=" + is_bind +
                ", level_amount=" + level_amount +
                ", first_leader=" + first_leader +
                ", leader_name='" + leader_name + '\'' +
                ", leader_head_pic='" + leader_head_pic + '\'' +
                ", leader_head_title='" + leader_head_title + '\'' +
                ", is_star=" + is_star +
                ", is_frozen=" + is_frozen +
                ", is_auth=" + is_auth +
                ", is_popup=" + is_popup +
                ", switch_cashout_pwd=" + switch_cashout_pwd +
                ", switch_wallet=" + switch_wallet +
                ", switch_cashout_paypwd=" + switch_cashout_paypwd +
                ", switch_cashout_sms=" + switch_cashout_sms +
                ", is_frozen_desc='" + is_frozen_desc + '\'' +
                ", is_star_desc='" + is_star_desc + '\'' +
                ", invite_code='" + invite_code + '\'' +
                ", share_switch=" + share_switch +
                ", contribution_sw=" + contribution_sw +
                ", show_sw=" + show_sw +
                '}';
    }
}
