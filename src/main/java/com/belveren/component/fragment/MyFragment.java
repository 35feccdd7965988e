/*
 * Drives a personal-center screen. When the user is logged in, it asks the presenter for user info
 * and order counts. The user-info callback then requests profit info and the demotion task, so
 * results arrive as a chain of MVP callbacks. User info is kept in mBean and copied into the
 * global User login data. It decides which grid items in myServiceBeans show, whether the two
 * welfare web views load, and what item taps do. The demotion task result chooses between a popup
 * under the level text, kept in step with the app bar's collapse state, and a marquee notice bar.
 */
package com.belveren.component.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cg.tvlive.dialog.MessageDialog;
import com.belveren.component.R;
import com.belveren.component.adapter.MyServiceAdapter;
import com.belveren.component.biz.mine.coins.bank.AnimateUtil;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.LazyWelfareWebView;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.DemotionTaskBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.MyServiceBean;
import com.belveren.module_base.bean.OrderNumBean;
import com.belveren.module_base.bean.ProfitInfoBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.contribution.ContributionH5Bean;
import com.belveren.module_base.bean.lazywelfare.LazyPageBean;
import com.belveren.module_base.bean.lazywelfare.WelfareUrlBean;
import com.belveren.module_base.dialog.WelfareDialog;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.sp.UserSPManager;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.belveren.module_base.wegit.AppBarStateChangeListener;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import it.sephiroth.android.library.tooltip.TooltipManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class MyFragment extends BasePresenterFragment<MvpContract.CommonPresenter<MvpContract.GetUserInfoView>> implements MvpContract.GetUserInfoView, MvpContract.GetOrderNum, MvpContract.ProfitInfoView, MvpContract.getContributionH5UrlView, MvpContract.getWelfareUrlView, MvpContract.IndexVerifyView, MvpContract.InvitationInfo, MvpContract.DemotionTaskView {
    AppCompatTextView closeSettings;
    private static final String TAG = "MyFragment";
    /**
     * Container of the demotion notice marquee. setDemotionTask and the popup's left button show
     * or hide it.
     */
    ViewGroup ll_tip;
    /**
     * Spacer view. initViews sets its height to the status bar height plus 5pt.
     */
    View mView;
    ShapedImageView mIvHead;
    TextView mTvNickName;
    TextView mTvInvitationCode;
    TextView mTvLevel;
    LinearLayout llInvitationCode;
    TextView mTvBalance;
    RecyclerView recyclerView;
    LazyWelfareWebView bridgeBottomWebView;
    LazyWelfareWebView bridgeTopWebView;
    /**
     * Grid items in display order. Visibility is switched by matching the item name, and the whole
     * list is handed back to the adapter after each switch.
     */
    ArrayList<MyServiceBean> myServiceBeans = new ArrayList<>();
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Latest user info. It is null until setUserInfo receives a non-null bean. Click handlers,
     * setProfitInfo and onVerifySuccess read it.
     */
    private UserInfoBean mBean;
    AppBarLayout mAppBarLayout;
    UPMarqueeView upview1;
    TextView tv_order_num1;
    TextView tv_order_num2;
    TextView tv_order_num3;
    TooltipManager tooltipManager;
    TooltipManager.Builder builder;
    /**
     * These values serve as item names and as the keys compared in closeMyServiceBean,
     * openMyServiceBean and the item click listener. The string value is what is matched, not the
     * field name: 我的收益 holds "佣金明细". Keep the values distinct, or a toggle or tap will hit the
     * first item with that name.
     */
    String 浏览足迹 = "浏览足迹";
    String 商品关注 = "商品关注";
    String 收货地址 = "收货地址";
    String 帮助中心 = "帮助中心";
    String 在线客服 = "在线客服";
    String 我的收益 = "佣金明细";
    String 权益分红 = "我的任务";
    String 任务分红 = "贡献值";
    String 我的团队 = "我的VIP";
    String 分享好友 = "分享好友";
    String 商家入驻 = "商家入驻";
    String 邀请好友 = "邀请下载";
    String 零钱 = "我的钱包";
    String 主播中心 = "主播中心";
    /**
     * Message code that setDemotionTask sends to mWeakHandler so the handler builds and shows the
     * demotion popup. It is the one case the handler acts on.
     */
    private static final int UPLOAD_SCREEN_SHOT_CODE = 4;
    int vip_view_id = 5;
    MyServiceAdapter myServiceAdapter;
    /*降级任务*/
    DemotionTaskBean mDemotionTaskBean;
    private PopupWindow mPopupWindow;
    private View mTipContentView;
    /**
     * Set once the user closes the popup with its left button. After that, the app bar listener's
     * expand and intermediate branches no longer show, fade or move it.
     */
    private boolean mIsDismiss;
    /**
     * Copy of the user's wallet switch, stored at the end of setUserInfo. onVerifySuccess shows
     * the verify overlay only when it is 1.
     */
    private int mSwitchWallet;
    /**
     * Overlay that showPop attaches to the window's decor view. onPause detaches it.
     */
    private View mVerifyContainerView;

    /**
     * Builds the popup on the first UPLOAD_SCREEN_SHOT_CODE message only. Once mPopupWindow
     * exists, later messages skip the whole block, and further showing and hiding is left to the
     * app bar listener and isVisibleToUser.
     */
    private WeakHandler mWeakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_SCREEN_SHOT_CODE:
                    //加载自定义View
                    if (mPopupWindow == null) {
                        mTipContentView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tip_view, null);
                        mPopupWindow = new PopupWindow(getActivity());
                        mPopupWindow.setContentView(mTipContentView);
                        // The width is 260pt converted to pixels. The drop-down offset of -120pt
                        // shifts the popup left of mTvLevel's left edge; the same offset is reused
                        // wherever the popup is re-shown.
                        mPopupWindow.setWidth(AdaptScreenUtils.pt2Px(260));
                        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
                        mPopupWindow.showAsDropDown(mTvLevel, AdaptScreenUtils.pt2Px(-120), 0);

                        TextView tv_right = mTipContentView.findViewById(R.id.tv_right);
                        TextView tv_left = mTipContentView.findViewById(R.id.tv_left);

                        tv_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reports the close to the presenter before hiding the window.
                                presenter.closePopup(2);
                                if (mPopupWindow.isShowing()) {
                                    mPopupWindow.dismiss();
                                    // mIsDismiss is set only if the window was showing, so a close
                                    // tap on an already hidden window leaves the app bar listener
                                    // free to show it again.
                                    mIsDismiss = true;
                                }
                                // After closing the popup, falls back to the marquee notice in the
                                // same way setDemotionTask does when is_show_popup is not 1.
                                if (mDemotionTaskBean.getIs_show_notice() == 1) {
                                    LinearLayout upviewa13 = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_mytip, null);
                                    TextView contnet = upviewa13.findViewById(R.id.tv_notice_content);
                                    contnet.setText(mDemotionTaskBean.getNotice_content());
                                    List<View> views_tip13 = new ArrayList<>();
                                    views_tip13.add(upviewa13);
                                    upview1.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position, View view) {
                                            RouterUtils.openGroupBuildingTaskActivity(mDemotionTaskBean.getAudit_status());
                                        }
                                    });
                                    upview1.setViews(views_tip13);
                                    ll_tip.setVisibility(View.VISIBLE);
                                } else {
                                    ll_tip.setVisibility(View.GONE);
                                }
                            }
                        });

                        // Opens the task screen with the audit status held at tap time.
                        tv_right.setOnClickListener(view -> RouterUtils.openGroupBuildingTaskActivity(mDemotionTaskBean.getAudit_status()));

                        // Audit status 3 changes the button label, and status 1 or 2 hides the
                        // button. Any other value keeps the layout's own text and visibility.
                        if (mDemotionTaskBean.getAudit_status() == 3) {
                            tv_right.setText("重新提交 >");
                        }
                        if (mDemotionTaskBean.getAudit_status() == 1 || mDemotionTaskBean.getAudit_status() == 2) {
                            tv_right.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sized at runtime so the spacer matches this device's status bar height.
        int statusHeight = StatusBarUtil.getStatusBarHeight(me) + AdaptScreenUtils.pt2Px(5);
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = statusHeight;
        mView.setLayoutParams(layoutParams);

        mIvHead.setOnClickListener((view) -> RouterUtils.openSetPersonalData());
        // Pull-to-refresh reruns initData. The indicator is finished in setUserInfo or setOrderNum
        // when their results arrive.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> initData());

        // Four columns, so the twelve items added below fill three rows when all are shown.
        recyclerView.setLayoutManager(new GridLayoutManager(me, 4));
        myServiceAdapter = new MyServiceAdapter();
        // The boolean argument is the item's starting visibility. Items that start hidden are
        // opened later by setUserInfo and setProfitInfo according to level and switches. For
        // example, 零钱 starts hidden and opens once the wallet switch is 1 and level_amount is at
        // least 2.
        myServiceBeans.add(new MyServiceBean(浏览足迹, getResources().getDrawable(R.drawable.ic_my_mark), false));
        myServiceBeans.add(new MyServiceBean(商品关注, getResources().getDrawable(R.drawable.ic_goods_collection), false));
        myServiceBeans.add(new MyServiceBean(收货地址, getResources().getDrawable(R.drawable.ic_goods_address), true));
        myServiceBeans.add(new MyServiceBean(在线客服, getResources().getDrawable(R.drawable.iocn_kefu), true));
        myServiceBeans.add(new MyServiceBean(我的收益, getResources().getDrawable(R.drawable.ic_shouyi), false));
        myServiceBeans.add(new MyServiceBean(权益分红, getResources().getDrawable(R.drawable.btn_quanyifenhong), false));
        myServiceBeans.add(new MyServiceBean(任务分红, getResources().getDrawable(R.drawable.btn_renwufenhong), false));
        myServiceBeans.add(new MyServiceBean(我的团队, getResources().getDrawable(R.drawable.btn_wodetuandui), false));
        myServiceBeans.add(new MyServiceBean(零钱, getResources().getDrawable(R.drawable.icon_lingqian), false));
        myServiceBeans.add(new MyServiceBean(商家入驻, getResources().getDrawable(R.drawable.ic_sjrz), false));
        // Starts visible only when the stored share switch is 1. setUserInfo later overrides this
        // with the fetched share_switch.
        myServiceBeans.add(new MyServiceBean(邀请好友, getResources().getDrawable(R.drawable.ic_share_app), User.getSwitchShare() == 1, false));
        myServiceBeans.add(new MyServiceBean(主播中心, getResources().getDrawable(R.drawable.ic_live_center), false, false));

        myServiceAdapter.setData(myServiceBeans);
        recyclerView.setAdapter(myServiceAdapter);

        tooltipManager = TooltipManager.getInstance();
        tooltipManager.addOnTooltipAttachedStateChange(new TooltipManager.OnTooltipAttachedStateChange() {
            @Override
            public void onTooltipAttached(int index) {
            }

            @Override
            public void onTooltipDetached(int index) {
            }
        });

        // Both web views get the same bridge handler, so a tap in either page follows the same
        // navigation rules.
        registerWeb(bridgeBottomWebView);
        registerWeb(bridgeTopWebView);

        onTreatPopStatus();
    }


    /**
     * Keeps the demotion popup in step with the app bar. When fully collapsed, it hides the
     * content and dismisses the window. When expanded, it fades the content from half to full
     * alpha. In the intermediate states, it fades from zero to half. If the window was dismissed,
     * it is re-shown at the -120pt offset. Each branch does nothing while the popup has not been
     * built. Every branch except onCollapsed also stops once the user has closed it.
     */
    private void onTreatPopStatus() {
        AppBarStateChangeListener appBarStateChangeListener = new AppBarStateChangeListener();
        appBarStateChangeListener.setOnStateChangedListener(new AppBarStateChangeListener.OnStateChangedListener() {
            @Override
            public void onExpanded() {
                if (mIsDismiss) return;
                if (mTipContentView == null || mPopupWindow == null) return;

                AlphaAnimation a1 = new AlphaAnimation(0.5f, 1.0f);
                // setFillAfter keeps the end alpha after the animation finishes. Without it, the
                // content would snap back to full opacity.
                a1.setFillAfter(true);
                mTipContentView.startAnimation(a1);

                mTipContentView.setVisibility(View.VISIBLE);
                if (!mPopupWindow.isShowing()) {
                    mPopupWindow.showAsDropDown(mTvLevel, AdaptScreenUtils.pt2Px(-120), 0);
                }

                // Re-anchors the window to mTvLevel. In this update call, -1 keeps the current
                // width and -2, the value of WRAP_CONTENT, sets the height.
                mPopupWindow.update(mTvLevel, -1, -2);
            }

            @Override
            public void onCollapsed() {
                LogUtils.i(TAG, "onCollapsed: =");
                if (mTipContentView == null || mPopupWindow == null) return;
                // The content is hidden as well as dismissed. onExpanded and
                // onIntermediateFromCollapsed set it visible again before re-showing the window.
                mTipContentView.setVisibility(View.GONE);
                mPopupWindow.update(mTvLevel, -1, -2);
                mPopupWindow.dismiss();
            }

            @Override
            public void onIntermediateFromExpand() {
                if (mIsDismiss) return;
                LogUtils.i(TAG, "onIntermediateFromExpand: =");
                if (mTipContentView == null || mPopupWindow == null) return;
                // Fades to half alpha while scrolling away from the expanded state. Because of
                // fill-after, the content then stays at half.
                AlphaAnimation a1 = new AlphaAnimation(0.0f, 0.5f);
                a1.setFillAfter(true);
                mTipContentView.startAnimation(a1);
                mPopupWindow.update(mTvLevel, -1, -2);
            }

            @Override
            public void onIntermediateFromCollapsed() {
                if (mIsDismiss) return;

                LogUtils.i(TAG, "onIntermediateFromCollapsed: =");
                if (mTipContentView == null || mPopupWindow == null) return;
                mTipContentView.setVisibility(View.VISIBLE);
                AlphaAnimation a1 = new AlphaAnimation(0.0f, 0.5f);
                a1.setFillAfter(true);
                mTipContentView.startAnimation(a1);
                if (!mPopupWindow.isShowing()) {
                    mPopupWindow.showAsDropDown(mTvLevel, AdaptScreenUtils.pt2Px(-120), 0);
                }
                mPopupWindow.update(mTvLevel, -1, -2);
            }

            @Override
            public void onIntermediate() {
                if (mIsDismiss) return;

                // Only moves the window with the anchor, with no fade and no re-show.
                if (mPopupWindow != null) {
                    mPopupWindow.update(mTvLevel, -1, -2);
                }
            }
        });
        mAppBarLayout.addOnOffsetChangedListener(appBarStateChangeListener);
    }

    /**
     * Registers the CGClickToLazyCommunityPage bridge handler on the given web view. The handler
     * parses the JSON data into LazyPageBean. If isLand or isMember is 1, it navigates to the
     * bean's link. Otherwise it opens WelfareDialog with the modal image and goods id, provided
     * the fragment still has an activity whose fragment manager can host the dialog.
     */
    private void registerWeb(LazyWelfareWebView bridgeTopWebView) {
        bridgeTopWebView.registerHandler("CGClickToLazyCommunityPage", (data, function) -> {
            LogUtils.json("CGClickToLazyCommunityPage", data);

            LazyPageBean bean = new Gson().fromJson(data, LazyPageBean.class);

            if (bean.getIsLand() == 1) {
                RouterUtils.navigationLazyWelfare(bean.getLink());
            } else {
                if (bean.getIsMember() == 1) {
                    RouterUtils.navigationLazyWelfare(bean.getLink());
                } else if (getActivity() != null) {
                    WelfareDialog.create()
                            .setImageUrl(bean.getModalUrl())
                            .setGoodsId(bean.getGoodId())
                            .show(getActivity().getSupportFragmentManager(), "WelfareDialog");
                }
            }
        });
    }


    /**
     * Hides the first item whose name equals the argument, then resets the adapter data. A name
     * with no match changes nothing, but the adapter still receives the list again.
     */
    private void closeMyServiceBean(String servieceName) {
        for (MyServiceBean myServiceBean : myServiceBeans) {
            if (myServiceBean.name.equals(servieceName)) {
                myServiceBean.isShow = false;
                break;
            }
        }
        myServiceAdapter.setData(myServiceBeans);
    }

    /**
     * Counterpart of closeMyServiceBean that shows the first item with a matching name.
     * setUserInfo may call these pairs many times per refresh, and each call re-sets the adapter.
     */
    private void openMyServiceBean(String servieceName) {
        for (MyServiceBean myServiceBean : myServiceBeans) {
            if (myServiceBean.name.equals(servieceName)) {
                myServiceBean.isShow = true;
                break;
            }
        }
        myServiceAdapter.setData(myServiceBeans);
    }

    /**
     * Does nothing when logged out. Otherwise the two requests answer through setUserInfo and
     * setOrderNum.
     */
    private void initData() {
        if (User.isLogin()) {
            presenter.userInfo();
            presenter.orderNum();
        }
    }

    /**
     * Dispatches layout clicks by view id. The all-orders tab passes 0 to openAllOrder, and the
     * tabs text1 to text4 pass 1 to 4. text5 opens refunds instead. The teacher, copy and tip
     * branches read mBean or mDemotionTaskBean, so they rely on the matching callback having run
     * first.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_order_all) {
            RouterUtils.openAllOrder(0);
        } else if (id == R.id.tv_order_text1) {
            RouterUtils.openAllOrder(1);
        } else if (id == R.id.tv_order_text2) {
            RouterUtils.openAllOrder(2);
        } else if (id == R.id.tv_order_text3) {
            RouterUtils.openAllOrder(3);
        } else if (id == R.id.tv_order_text4) {
            RouterUtils.openAllOrder(4);
        } else if (id == R.id.tv_settings) {
            RouterUtils.openPersonalSettings();
        } else if (id == R.id.tv_my_teacher) {
            RouterUtils.openMyTeacher(mBean.getFirst_leader(), mBean.getLeader_name(), mBean.getLeader_head_pic(), mBean.getLeader_head_title());
        } else if (id == R.id.tv_copy) {
            // Puts the invite code on the system clipboard as plain text under the label "Label",
            // then confirms with a toast.
            ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            myClipboard.setPrimaryClip(ClipData.newPlainText("Label", mBean.getInvite_code()));
            ToastUtils.show("会员ID复制成功");
        } else if (id == R.id.tv_balance) {
            RouterUtils.openMyAccount();
        } else if (id == R.id.tv_order_text5) {
            RouterUtils.openRefund();
        } else if (id == R.id.tv_message) {
        } else if (id == R.id.ll_tip) {
            RouterUtils.openGroupBuildingTaskActivity(mDemotionTaskBean.getAudit_status());
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_my;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void setUserInfo(UserInfoBean bean) {
        // These three steps run before the null check. A null result therefore still ends the
        // refresh and still requests profit info and the demotion task, while leaving mBean and
        // the views unchanged.
        mSmartRefreshLayout.finishRefresh();
        presenter.profitInfo();
        presenter.getDemotionTask();

        if (bean == null) return;
        mBean = bean;
        // Captured before setLoginData replaces the stored login data. The check below therefore
        // compares the value User.getSeller() returned before this update with the new
        // level_amount.
        int seller = User.getSeller();
        // Builds the new login data by mixing values already stored in User, such as id, phone,
        // token and sign, with the fetched fields. The nickname is passed in two positions.
        User.setLoginData(new UserBean(User.getId(), bean.getNickname(), User.getPhone(), User.getSex(), bean.getNickname(), bean.getHead_pic(), User.getToken(), User.getAId(), bean.getUser_money(),
                bean.getFrozen_money(), User.getSign(), User.getIntegral(), User.getUnreadMessage(), User.getUserType(), 0, bean.getLevel(), "", User.isBind(), bean.getLevel_amount(), bean.getFirst_leader(), bean.getLeader_name(), bean.getLeader_head_pic(), bean.getLeader_head_title(), bean.getIsStar(), bean.getIsFrozen(), bean.getIsAuth(), bean.getIsPopup(), bean.getSwitchCashOutPwd(), bean.getSwitchWallet(), bean.getSwitchCashOutPayPwd(), bean.getSwitchCashOutSms(), bean.getIs_frozen_desc(), bean.getIs_star_desc(), bean.getInvite_code(), bean.getShare_switch(), bean.getContribution_sw(), bean.getShow_sw(), bean.getIs_live()));
        // Any difference posts four refresh events. For example, an old value of 1 and a new
        // level_amount of 2 sends up_jingxuan, up_cart, up_qianggou and up_class. Equal values
        // post nothing.
        if (bean.getLevel_amount() != seller) {
            EventUtil.post("up_jingxuan");
            EventUtil.post("up_cart");
            EventUtil.post("up_qianggou");
            EventUtil.post("up_class");
        }
        GlideUtils.loadHead(mIvHead, mBean.getHead_pic());
        mTvNickName.setText(mBean.getNickname());

        // Read after setLoginData, so it reflects the newly stored data. INVISIBLE hides the
        // invitation row but keeps its space.
        if (User.getSeller() == 1) {
            llInvitationCode.setVisibility(View.INVISIBLE);
        } else {
            llInvitationCode.setVisibility(View.VISIBLE);
        }

        mTvInvitationCode.setText(String.format(Locale.CHINA, "会员ID：%s", mBean.getInvite_code()));
        mTvLevel.setText(mBean.getLevel_name());
        mTvBalance.setText(String.format(Locale.CHINA, "余额\n%s", mBean.getUser_money()));

        // Rules applied below. Level_amount under 3 hides 权益分红 and 我的团队. 零钱 needs the wallet
        // switch at 1 and level_amount of at least 2. 邀请好友 follows share_switch. 任务分红 needs
        // level_amount of at least 3 and show_sw at 1. Example: level 2, wallet 1, share 0,
        // show_sw 1 shows 零钱 and hides the other four.
        if (mBean.getLevel_amount() < 3) {
            closeMyServiceBean(权益分红);
            closeMyServiceBean(我的团队);
        } else {
            openMyServiceBean(权益分红);
            openMyServiceBean(我的团队);
        }

        if (bean.getSwitchWallet() == 1) {
            if (mBean.getLevel_amount() >= 2) {
                openMyServiceBean(零钱);
            } else {
                closeMyServiceBean(零钱);
            }
        } else {
            closeMyServiceBean(零钱);
        }

        if (bean.getShare_switch() == 1) {
            openMyServiceBean(邀请好友);
        } else {
            closeMyServiceBean(邀请好友);
        }

        if (mBean.getLevel_amount() >= 3 && mBean.getShow_sw() == 1) {
            openMyServiceBean(任务分红);
        } else {
            closeMyServiceBean(任务分红);
        }

        // With the switch on, the presenter fetches the page URLs, and getWelfareUrl loads them
        // into the two views shown here.
        if (mBean.getWelfareSwitch() == 1) {
            presenter.openLazyWelfareH5();
            bridgeBottomWebView.setVisibility(View.VISIBLE);
            bridgeTopWebView.setVisibility(View.VISIBLE);
        } else {
            bridgeBottomWebView.setVisibility(View.GONE);
            bridgeTopWebView.setVisibility(View.GONE);
        }

        // The listener is replaced on each result. It captures this call's bean, so the
        // contribution_sw and is_live checks use the latest fetch. The tapped item is matched by
        // its name value.
        myServiceAdapter.setOnItemClickListener((view, bean1, position) -> {
            if (浏览足迹.equals(bean1.name)) {
                RouterUtils.openMyLookMark();
            } else if (商品关注.equals(bean1.name)) {
                RouterUtils.openGoodsCollect();
            } else if (收货地址.equals(bean1.name)) {
                RouterUtils.openAddress(false);
            } else if (帮助中心.equals(bean1.name)) {
                RouterUtils.openHelpCenter();
            } else if (在线客服.equals(bean1.name)) {
                // The customer-service entry needs a non-empty stored nickname, which setLoginData
                // above has just refreshed.
                if (TextUtils.isEmpty(User.getNickname())) {
                    ToastUtils.show("请到设置->个人资料->昵称.添加昵称");
                } else {
                    UnicornUtils.inToUnicorn(getActivity());
                }
            } else if (我的收益.equals(bean1.name)) {
                RouterUtils.openMyContribute();
            } else if (权益分红.equals(bean1.name)) {
                // The equity screen receives the whole mBean serialized to JSON.
                RouterUtils.openEquityCenter(new Gson().toJson(mBean));
            } else if (任务分红.equals(bean1.name)) {
                // With contribution_sw at 1, the URL is fetched and opened in
                // getContributionH5Url. Otherwise the native contribution screen opens.
                if (bean.getContribution_sw() == 1) {
                    presenter.openH5();
                } else {
                    RouterUtils.openMyContribution();
                }
            } else if (我的团队.equals(bean1.name)) {
                RouterUtils.openMyTeamMembers();
            } else if (商家入驻.equals(bean1.name)) {
                RouterUtils.openMerchantEntryActivity();
            } else if (零钱.equals(bean1.name)) {
                RouterUtils.openSmallChange();
            } else if (邀请好友.equals(bean1.name)) {
                RouterUtils.openInviteFriendsActivity();
            } else if (主播中心.equals(bean1.name)) {
                // Without live permission, shows a confirm-only MessageDialog; passing null to
                // setCancel gives it no cancel button.
                if (bean.getIs_live() == 1)
                    RouterUtils.openLivePlanOrHisActivity();
                else
                    new MessageDialog.Builder(getActivity())
                            .setMessage("对不起，您还未获取开通直播的权限！")
                            .setWidth(AdaptScreenUtils.pt2Px(303))
                            .setConfirm("确定", "#7B45EF")
                            .setCancel(null)
                            .show();
            }
        });

        // Stored last. onVerifySuccess, run from setDemotionTask, reads it to decide on the verify
        // overlay.
        mSwitchWallet = bean.getSwitchWallet();
    }

    @Override
    public void setOrderNum(OrderNumBean bean) {
        mSmartRefreshLayout.finishRefresh();
        int unPay = bean.getUnPay();
        int unShipping = bean.getUnShipping();
        int unReceive = bean.getUnReceive();

        if (unPay > 99) {
            tv_order_num1.setVisibility(View.VISIBLE);
            tv_order_num1.setText("99+");
        } else if (unPay > 0) {
            tv_order_num1.setVisibility(View.VISIBLE);
            tv_order_num1.setText(unPay + "");
        } else {
            tv_order_num1.setVisibility(View.GONE);
        }

        if (unShipping > 99) {
            tv_order_num2.setVisibility(View.VISIBLE);
            tv_order_num2.setText("99+");
        } else if (unShipping > 0) {
            tv_order_num2.setVisibility(View.VISIBLE);
            tv_order_num2.setText(unShipping + "");
        } else {
            tv_order_num2.setVisibility(View.GONE);
        }

        if (unReceive > 99) {
            tv_order_num3.setVisibility(View.VISIBLE);
            tv_order_num3.setText("99+");
        } else if (unReceive > 0) {
            tv_order_num3.setVisibility(View.VISIBLE);
            tv_order_num3.setText(unReceive + "");
        } else {
            tv_order_num3.setVisibility(View.GONE);
        }
    }

    /**
     * POSTING runs this on the thread that posted the event. Each of the three messages
     * re-requests user info, without the login check that initData makes.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setModifyName(MessageEvent eventBusCarrier) {
        String message = eventBusCarrier.getMessage();
        if ("userHeand".equals(message)) {
            presenter.userInfo();
        } else if ("modifyName".equals(message)) {
            presenter.userInfo();
        } else if ("up_user".equals(message)) {
            presenter.userInfo();
        }
    }

    @Override
    protected void isVisibleToUser(boolean isVisibleToUser) {
        super.isVisibleToUser(isVisibleToUser);
        if (isVisibleToUser) {
            initData();
        } else {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload while this tab is not visible; isVisibleToUser then triggers it when
        // the tab is shown.
        if (isVisibleToUser)
            initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVerifyContainerView != null) {
            removeSelfFromParent(mVerifyContainerView);
        }
    }

    /**
     * The commission item needs status == 1 and level 2 or above. It reads mBean and treats a
     * missing one as below level 2.
     */
    @Override
    public void setProfitInfo(ProfitInfoBean profitInfoBean) {
        if (profitInfoBean != null && profitInfoBean.status == 1) {
            if (mBean == null || mBean.getLevel_amount() < 2) {
                closeMyServiceBean(我的收益);
            } else {
                openMyServiceBean(我的收益);
            }
        } else {
            closeMyServiceBean(我的收益);
        }
    }

    /**
     * Moves the child to the given position within its current parent and re-lays out. A negative
     * index leaves it in place. The child must already have a parent.
     */
    private void bringToIndex(View child, int index) {
        ViewGroup parent = (ViewGroup) child.getParent();
        if (index >= 0) {
            parent.removeView(child);
            parent.addView(child, index);
            parent.requestLayout();
            parent.invalidate();
        }
    }

    @Override
    public void onVerifySuccess(UserInfoBean first_verify) {
        if (first_verify != null && first_verify.getAuth() == 0 && first_verify.getLevel_amount() >= 2 && getActivity() != null) {
            if (UserSPManager.getString("isAuth_dialog") == null) {
                UserSPManager.putString("isAuth_dialog", "1");
                if (mSwitchWallet == 1) {
                    showPop();
                }
            }
        }
    }

    /**
     * Inflates the verify overlay and adds it to the decor view at full size, so it covers the
     * whole window. The close icon and a tap on the container play the out animation, which hides
     * the view when it ends. The verify button starts verification and hides the overlay at once.
     * The view stays attached, though hidden, until onPause removes it.
     */
    private void showPop() {
        mVerifyContainerView = LayoutInflater.from(getActivity()).inflate(R.layout.verify_id_dialog, null);
        RelativeLayout rlVerifyDialogContainer = (RelativeLayout) mVerifyContainerView.findViewById(R.id.ll_verify_dialog);
        AppCompatButton btnVerifyDialogToSign = (AppCompatButton) mVerifyContainerView.findViewById(R.id.btn_verify_dialog);
        ImageView closeSettings = (ImageView) mVerifyContainerView.findViewById(R.id.iv_close);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ((ViewGroup) getActivity().getWindow().getDecorView()).addView(mVerifyContainerView, layoutParams);

        Animation mAnimOut = AnimationUtils.loadAnimation(me, R.anim.dialog_verify_dialog_out);
        mAnimOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mVerifyContainerView.clearAnimation();
                mVerifyContainerView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        closeSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVerifyContainerView.startAnimation(mAnimOut);
            }
        });
        rlVerifyDialogContainer.setOnClickListener(view -> mVerifyContainerView.startAnimation(mAnimOut));
        btnVerifyDialogToSign.setOnClickListener(view -> {
            RouterUtils.startVerify();
            mVerifyContainerView.setVisibility(View.GONE);
        });
    }


    /**
     * Builds the same overlay as showPop but attaches it with addContentView. Its close icon runs
     * AnimateUtil against the closeSettings field and hides only the inner container when that
     * animation ends.
     */
    private void test() {
        mVerifyContainerView = LayoutInflater.from(getActivity()).inflate(R.layout.verify_id_dialog, null);
        RelativeLayout rlVerifyDialogContainer = (RelativeLayout) mVerifyContainerView.findViewById(R.id.ll_verify_dialog);
        AppCompatButton btnVerifyDialogToSign = (AppCompatButton) mVerifyContainerView.findViewById(R.id.btn_verify_dialog);
        ImageView closeSettings = (ImageView) mVerifyContainerView.findViewById(R.id.iv_close);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        getActivity().getWindow().addContentView(mVerifyContainerView, layoutParams);

        closeSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimateUtil.setAnim(getActivity(), mVerifyContainerView, MyFragment.this.closeSettings);
                AnimateUtil.setOnEndAnimListener(new AnimateUtil.OnEndAnimListener() {
                    @Override
                    public void onEndAnim() {
                        rlVerifyDialogContainer.setVisibility(View.GONE);
                    }
                });
            }
        });
        // The empty listener consumes taps on the container.
        rlVerifyDialogContainer.setOnClickListener(view -> {
        });
        btnVerifyDialogToSign.setOnClickListener((view) -> {
            RouterUtils.startVerify();
            mVerifyContainerView.setVisibility(View.GONE);
        });
    }

    /**
     * Does nothing for a null view or one with no parent.
     */
    public void removeSelfFromParent(View view) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                parent.removeView(view);
            }
        }
    }

    @Override
    public void setInvitationInfo(InvitationBean invitationBean) {
        ShareInfoBean data = new ShareInfoBean();
        data.appid = invitationBean.getAppid();
        data.url = invitationBean.getUrl();
        data.title = invitationBean.getTitle();
        data.share_text = invitationBean.getShare_text();
        data.img = invitationBean.getImg();
        DialogClass.showShareDialog2((AppCompatActivity) me, data);
    }

    @Override
    public void getContributionH5Url(ContributionH5Bean contributionH5Bean) {
        if (contributionH5Bean == null)
            return;

        RouterUtils.openH5MyContribution(contributionH5Bean.getUrl());
    }

    @Override
    public void getWelfareUrl(WelfareUrlBean welfareUrlBean) {
        if (welfareUrlBean == null)
            return;
        String iconUrl = welfareUrlBean.getIconUrl();
        String userCenterUrl = welfareUrlBean.getUserCenterUrl();
        bridgeTopWebView.syncCookie(iconUrl);
        bridgeBottomWebView.syncCookie(userCenterUrl);
        bridgeTopWebView.loadUrl(iconUrl);
        bridgeBottomWebView.loadUrl(userCenterUrl);
    }

    @Override
    public void setDemotionTask(DemotionTaskBean demotionTaskBean) {
        mDemotionTaskBean = demotionTaskBean;
        if (isVisibleToUser) {
            if (demotionTaskBean.getIs_show() == 1) {
                if (demotionTaskBean.getIs_show_popup() == 1) {
                    ll_tip.setVisibility(View.GONE);
                    mWeakHandler.sendEmptyMessage(UPLOAD_SCREEN_SHOT_CODE);
                }
                if (demotionTaskBean.getIs_show_popup() != 1) {
                    if (demotionTaskBean.getIs_show_notice() == 1) {
                        LinearLayout upviewa13 = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_mytip, null);
                        TextView contnet = upviewa13.findViewById(R.id.tv_notice_content);
                        contnet.setText(demotionTaskBean.getNotice_content());
                        List<View> views_tip13 = new ArrayList<>();
                        views_tip13.add(upviewa13);
                        upview1.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View view) {
                                RouterUtils.openGroupBuildingTaskActivity(mDemotionTaskBean.getAudit_status());
                            }
                        });
                        // The marquee gets a single view holding the notice text. Tapping it opens
                        // the task screen with the audit status held at that time.
                        upview1.setViews(views_tip13);
                        ll_tip.setVisibility(View.VISIBLE);
                    } else {
                        ll_tip.setVisibility(View.GONE);
                    }
                }
            } else {
                ll_tip.setVisibility(View.GONE);
            }

            // Runs while visible whatever is_show was, passing the current mBean. Before any user
            // info, that is null, and onVerifySuccess does nothing.
            onVerifySuccess(mBean);
        }
    }
}
