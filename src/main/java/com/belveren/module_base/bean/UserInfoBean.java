/*
 * Holds a user info record as private fields reached only through getters and setters, which read
 * and write the fields directly with no checks. Accessor names are not uniform: some pairs keep
 * snake_case on both sides, some mix camelCase getters with snake_case setters, and a few are
 * camelCase on both sides. Callers must use each exact name, and tools that pair accessors by
 * JavaBeans naming see different property names. Unset int fields read 0, while the Strings and
 * wx_qrcode read null.
 */
package com.belveren.module_base.bean;

public class UserInfoBean {

    /**
     * contribution_sw 卖家中心投稿功能开关
     * */
    private int contribution_sw;

    /**
     * The contribution_sw and show_sw accessors keep the snake_case field name on both the getter
     * and the setter.
     */
    public int getContribution_sw() {
        return contribution_sw;
    }

    public void setContribution_sw(int contribution_sw) {
        this.contribution_sw = contribution_sw;
    }

    /**
     * show_sw 直播首页点击功能开关
     * */
    private  int show_sw;

    public int getShow_sw() {
        return show_sw;
    }

    public void setShow_sw(int show_sw) {
        this.show_sw = show_sw;
    }

    /**
     * welfare_switch 福利中心显示开关
     * */
    private  int welfare_switch;
    /**
     * welfare_switch is reached through the camelCase getWelfareSwitch and setWelfareSwitch, not
     * through names that match the field.
     */
    public int getWelfareSwitch(){
        return  welfare_switch;
    }
    public  void setWelfareSwitch(int welfare_switch){
        this.welfare_switch = welfare_switch;
    }

    /**
     * Same accessor names as the is_live pair in UserBean, but the two classes share no supertype,
     * so neither can stand in for the other.
     */
    public int getIs_live() {
        return is_live;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    /**
     * is_live is declared after its accessors, and the order of fields here has no effect on
     * behaviour.
     */
    private int is_live;

    //分享1块钱开关
    private int share_switch;

    public int getShare_switch() {
        return share_switch;
    }

    public void setShare_switch(int share_switch) {
        this.share_switch = share_switch;
    }

    /**
     * An int flag that is 0 when never set, and its accessors keep the snake_case field name.
     */
    private int have_paypass;

    public int getHave_paypass() {
        return have_paypass;
    }

    public void setHave_paypass(int have_paypass) {
        this.have_paypass = have_paypass;
    }

    //first_leader 用于收益中心的昵称统计
    private int first_leader;
    /**
     * The money amounts (user_money, frozen_money, locking_money) are Strings, so callers must
     * parse them before any arithmetic, while pay_points, experience and point are ints.
     */
    private String nickname;
    private String head_pic;
    private String user_money;
    private String frozen_money;
    private String locking_money;
    private int pay_points;
    private int experience;
    private String invite_code;
    private int level;
    /**
     * Typed as Object, so it can hold any value, and callers must check its runtime type before
     * casting it.
     */
    private Object wx_qrcode;
    private int birthday;
    /**
     * birthday and sex are ints here, while UserBean keeps sex as a String, so moving a value
     * between the two needs a conversion.
     */
    private int sex;
    private int upgrade_needs;
    private String level_name;
    private int auth;
    private String leader_name;
    private String leader_head_pic;
    private String leader_head_title;
    private int point;
    private int level_amount;
    private int is_auth;
    private int is_star;
    private int is_frozen;
    private int is_popup;
    private int switch_cashout_pwd;
    private int switch_wallet;
    private int switch_cashout_paypwd;
    private int switch_cashout_sms;
    private String is_frozen_desc;
    private String is_star_desc;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public int getFirst_leader() {
        return first_leader;
    }

    public void setFirst_leader(int first_leader) {
        this.first_leader = first_leader;
    }


    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }

    public String getLocking_money() {
        return locking_money;
    }

    public void setLocking_money(String locking_money) {
        this.locking_money = locking_money;
    }

    public int getPay_points() {
        return pay_points;
    }

    public void setPay_points(int pay_points) {
        this.pay_points = pay_points;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    /**
     * Returns Integer by autoboxing the int field, so the result is never null, while setLevel
     * still takes a plain int.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Object getWx_qrcode() {
        return wx_qrcode;
    }

    public void setWx_qrcode(Object wx_qrcode) {
        this.wx_qrcode = wx_qrcode;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUpgrade_needs() {
        return upgrade_needs;
    }

    public void setUpgrade_needs(int upgrade_needs) {
        this.upgrade_needs = upgrade_needs;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getLeader_name() {
        return leader_name;
    }

    public void setLeader_name(String leader_name) {
        this.leader_name = leader_name;
    }

    public String getLeader_head_pic() {
        return leader_head_pic;
    }

    public void setLeader_head_pic(String leader_head_pic) {
        this.leader_head_pic = leader_head_pic;
    }

    public String getLeader_head_title() {
        return leader_head_title;
    }

    public void setLeader_head_title(String leader_head_title) {
        this.leader_head_title = leader_head_title;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getLevel_amount() {
        return level_amount;
    }

    public void setLevel_amount(int level_amount) {
        this.level_amount = level_amount;
    }

    /**
     * The getter is camelCase getIsAuth while the setter is setIs_auth, so the JavaBeans property
     * names differ: isAuth for reading and is_auth for writing.
     */
    public int getIsAuth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    /**
     * Here both accessors are camelCase: getIsStar and setIsStar.
     */
    public int getIsStar() {
        return is_star;
    }

    public void setIsStar(int is_star) {
        this.is_star = is_star;
    }

    /**
     * Both accessors are camelCase, as with is_star.
     */
    public int getIsFrozen() {
        return is_frozen;
    }

    public void setIsFrozen(int is_frozen) {
        this.is_frozen = is_frozen;
    }

    /**
     * getIsPopup pairs with setIs_popup, mixed in the same way as the is_auth pair.
     */
    public int getIsPopup() {
        return is_popup;
    }

    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }

    /**
     * The four switch getters are camelCase, such as getSwitchCashOutPwd, while each setter keeps
     * the snake_case field name.
     */
    public int getSwitchCashOutPwd() {
        return switch_cashout_pwd;
    }

    public void setSwitch_cashout_pwd(int switch_cashout_pwd) {
        this.switch_cashout_pwd = switch_cashout_pwd;
    }

    public int getSwitchWallet() {
        return switch_wallet;
    }

    public void setSwitch_wallet(int switch_wallet) {
        this.switch_wallet = switch_wallet;
    }

    public int getSwitchCashOutPayPwd() {
        return switch_cashout_paypwd;
    }

    public void setSwitch_cashout_paypwd(int switch_cashout_paypwd) {
        this.switch_cashout_paypwd = switch_cashout_paypwd;
    }

    public int getSwitchCashOutSms() {
        return switch_cashout_sms;
    }

    public void setSwitch_cashout_sms(int switch_cashout_sms) {
        this.switch_cashout_sms = switch_cashout_sms;
    }

    /**
     * The two description fields keep snake_case on both the getter and the setter.
     */
    public String getIs_frozen_desc() {
        return is_frozen_desc;
    }

    public void setIs_frozen_desc(String is_frozen_desc) {
        this.is_frozen_desc = is_frozen_desc;
    }

    public String getIs_star_desc() {
        return is_star_desc;
    }

    public void setIs_star_desc(String is_star_desc) {
        this.is_star_desc = is_star_desc;
    }


}
