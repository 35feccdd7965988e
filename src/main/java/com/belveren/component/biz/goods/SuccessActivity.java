/*
 * Shows the outcome screen after an order is paid or a refund request is submitted. It fills its
 * texts from intent extras in initViews and lets the user go back, open the order detail or return
 * home. It also asks the presenter whether a user-level upgrade dialog should appear. When the
 * switch is on, isShow builds and shows that dialog and requests its data, which
 * getShowDialogResult later passes to the same builder.
 */
package com.belveren.component.biz.goods;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.verify.dialog.UserLevelUpgradeDialog;
import com.belveren.module_base.App;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.IsShowUserLevelBean;
import com.belveren.module_base.bean.UserLevelUpgradeBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.LogUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.TimeUtil;

import java.util.List;

@Route(path = RouterPath.PAY_SUCCESS)
public class SuccessActivity extends BasePresenterActivity implements MvpContract.GetUserLevelUpgrade {

    /**
     * Package-private so that SuccessActivity_ViewBinding in the same package can assign them;
     * they stay null until that binding runs.
     */
    RelativeLayout mRlTop;
    TextView mTvPrice;
    TextView mTvContent;
    TextView mTvCheck;
    TextView mTvTitle;
    TextView mTv1;
    TextView mTv2;
    TextView mTv3;

    /**
     * A value of 1 makes the check button close this screen instead of opening the order detail;
     * the extra defaults to 0.
     */
    private int comeFrom;
    private String mOrderId;
    /**
     * Set only in isShow when the alert switch is 1, and getShowDialogResult relies on isShow
     * having built it first.
     */
    private UserLevelUpgradeDialog.Builder mUserLevelUpgradeDialogBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        StatusBarUtil.clearStatusBarLightMode(this, App.getContext().getSysType());
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.themeColor));
        setFitSystem(true);
        String orderSn = getIntent().getStringExtra("orderSn");
        String addTime = getIntent().getStringExtra("addTime");
        String price = getIntent().getStringExtra("price");
        mOrderId = getIntent().getStringExtra("order_id");
        // The presenter's answer is delivered to isShow, separately from the texts set below.
        presenter.isShowUserLevelDialog();
        comeFrom = getIntent().getIntExtra("comeFrom", 0);
        // Missing extras default to type 1 and pay_type 1, so an intent with no type shows the
        // payment-success texts; only type 2 selects the refund texts and reveals mTv3.
        int type = getIntent().getIntExtra("type", 1);
        int pay_type = getIntent().getIntExtra("pay_type", 1);
        mTvTitle.setText(type == 2 ? "提交成功" : "订单详情");
        mTv1.setText(type == 2 ? "申请退款提交成功!" : "支付成功");
        mTv2.setText(type == 2 ? "退款金额会根据您的支付方式\n1~3个工作日内到达您的账户" : "感谢您的购买");
        mTv3.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        String time = TimeUtil.getYearMoonDay3(addTime);
        mTvPrice.setText("¥" + price);
        // 支付方式 1余额 2微信 3支付宝
        if (type == 2) {
            // For a refund the label follows pay_type: 1 gives balance, 3 gives Alipay, and any
            // other value, such as 2, falls through to WeChat.
            mTvContent.setText("订单编号：" + orderSn + "\n下单时间：" + time + "\n支付方式：" + (pay_type == 1 ? "余额支付" : (pay_type == 3 ? "支付宝支付" : "微信支付")));
        } else {
            mTvContent.setText("订单编号：" + orderSn + "\n下单时间：" + time + "\n支付方式：" + (type == 1 ? "余额支付" : (type == 3 ? "支付宝支付" : "微信支付")));
        }
        if (comeFrom == 1) {
            mTvCheck.setText("返回我的纯码");
        }
    }

    public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) return;
        // Clicks on ids other than the three checked below do nothing.
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();

        } else if (i == R.id.tv_check) {
            // When comeFrom is 1 the button has been relabelled as a return, so it only finishes;
            // otherwise it opens the order detail for mOrderId and then finishes.
            if (comeFrom == 1) {
                finish();
            } else {
                LogUtils.e("SuccessActivity", mOrderId);
                RouterUtils.openOrderDetail(true, mOrderId);
                finish();
            }

        } else if (i == R.id.tv_home) {
            RouterUtils.openMain(0);
            finish();
        }
    }

    @Override
    public void isShow(IsShowUserLevelBean bean) {
        // Any alert_switch value other than 1 leaves the builder null and shows no dialog.
        if (bean.getAlert_switch() == 1) {
            mUserLevelUpgradeDialogBuilder = new UserLevelUpgradeDialog.Builder(this)
                    .setWidth(AdaptScreenUtils.pt2Px(303))
                    .setCancelable(false)
                    .setIsBindLeader(this, bean.getLeader() == 1, bean.getAlert_bg())
                    .setListener(new UserLevelUpgradeDialog.IBindTeacherListener() {
                        @Override
                        public void bindTeacher() {
                            RouterUtils.openMyTeacher(User.getLeaderId()
                                    , User.getLeaderName()
                                    , User.getLeaderPic()
                                    , User.getLeaderTitle());
                            // Both callbacks tell the presenter not to show the dialog again; only
                            // closeDialog also finishes the activity.
                            presenter.noLongerShowDialog();
                        }

                        @Override
                        public void closeDialog() {
                            presenter.noLongerShowDialog();
                            finish();
                        }
                    });
            // The dialog is shown before its list is fetched, and getShowDialogResult fills it
            // once the presenter answers.
            mUserLevelUpgradeDialogBuilder.show();
            presenter.getUserLevelDialogData();
        }
    }

    @Override
    public void getShowDialogResult(List<UserLevelUpgradeBean> list) {
        mUserLevelUpgradeDialogBuilder.setData(list);
    }

    /**
     * The presenter's result for noLongerShowDialog is ignored here.
     */
    @Override
    public void noLongerDialog(boolean success) {

    }
}
