/*
 * Cash-out screen whose confirm button is enabled by updateState from four pieces of state: the
 * typed amount, the balance from setUserMoney, whether setCard found a card, and the agreement
 * tick. The presenter loads the balance and the card when the screen opens. Confirming opens the
 * password dialog, and the presenter reports back through onPasswordChecked or onPasswordError.
 * After a passed check the SMS code is requested, and the code dialog carries the amount and
 * password to the final request. Success posts a refresh event and closes the screen.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.cash.widget.DecimalEditText;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.CardListBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.hjq.toast.ToastUtils;

/**
 * Cash out of the balance to the bound card. The amount must be above 0 and within the balance,
 * a card must be bound and the agreement ticked; then the pay-password dialog checks the
 * password, an SMS code is sent and the code dialog sends the cash out.
 */
@Route(path = LoginPath.SMALL_CHANGE_CASH_OUT)
public class CashOutActivity extends BasePresenterActivity<MvpCoins.CashOutPresenter> implements MvpCoins.CashOutView {

    /** SMS event of the cash-out code. */
    private static final String CASH_OUT_EVENT = "15";

    RelativeLayout mRlBindCardItem;
    AppCompatTextView tvCashOutTitle;
    DecimalEditText mEtCashOutCount;
    LinearLayoutCompat llCashOutMiddle;
    AppCompatTextView mTvCashOutTips;
    AppCompatTextView mTvCashOutServiceCharge;
    AppCompatImageView mIvCashOutProtocol;
    AppCompatButton mBtnAllCashOut;
    AppCompatButton mBtnCashOutConfirm;
    AppCompatTextView mTvBindCardNumber;
    AppCompatImageView ivBindCardArrow;
    AppCompatTextView mTvBindCardNameItem;
    LinearLayoutCompat mLlcCashOutProtocol;
    AppCompatTextView mTvBindCardTips;
    LinearLayoutCompat mLlcBindCardTips;
    AppCompatTextView tvCashOutCount;

    /**
     * Parsed balance used for comparisons; mUserMoneyText keeps the server's text for display and
     * for the fill-all button.
     */
    private double mUserMoney;
    private String mUserMoneyText = "0.00";
    private boolean mHasCard;
    private boolean mProtocolChecked;
    private CashOutPasswordDialog mPasswordDialog;
    private CashOutVerifyDialog mVerifyDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    protected MvpCoins.CashOutPresenter createPresenter() {
        return new MvpCoins.CashOutPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("提现");
        setFitSystem(true);
        tvCashOutTitle.setText("提现金额");
        mTvCashOutServiceCharge.setText("手续费：¥0.00");
        mTvCashOutTips.setVisibility(View.GONE);
        // Starting unticked also runs updateState once, so the button stays disabled until the
        // balance, the card and the tick are all in place.
        setProtocolChecked(false);
        mEtCashOutCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateState();
            }
        });
        mRlBindCardItem.setOnClickListener(v -> {
            if (!mHasCard) {
                RouterUtils.openAddBankInfo();
            }
        });
        mBtnCashOutConfirm.setOnClickListener(v -> onConfirm());
        // Both replies come back asynchronously through setUserMoney and setCard, each of which
        // re-runs updateState.
        presenter.getUserMoney();
        presenter.getCard();
    }

    /**
     * Tap handler chosen by view id: the fill-all button copies the balance text and moves the
     * cursor behind it, while the tick image and its row both toggle the agreement.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_all_cash_out) {
            // This text goes through the field's decimal filter and fires the text watcher, which
            // updates the button.
            mEtCashOutCount.setText(mUserMoneyText);
            mEtCashOutCount.setSelection(mEtCashOutCount.getText().length());
        } else if (id == R.id.iv_cash_out_protocol || id == R.id.llc_cash_out_protocol) {
            setProtocolChecked(!mProtocolChecked);
        }
    }

    private void setProtocolChecked(boolean checked) {
        mProtocolChecked = checked;
        mIvCashOutProtocol.setImageResource(checked ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
        updateState();
    }

    /** The amount typed, 0 when empty or not a number. */
    private double amount() {
        String text = mEtCashOutCount.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Shows the over-balance tip and enables the button when the cash out can be sent. */
    private void updateState() {
        double amount = amount();
        // For example a balance of 10.50 and an input of 11 gives over, so the tip shows and the
        // button stays disabled; an input of 0. parses to 0 and also keeps it disabled.
        boolean over = amount > mUserMoney;
        mTvCashOutTips.setVisibility(over ? View.VISIBLE : View.GONE);
        if (over) {
            mTvCashOutTips.setText("输入金额超过可提现余额");
        }
        mBtnCashOutConfirm.setEnabled(amount > 0 && !over && mHasCard && mProtocolChecked);
    }

    private void onConfirm() {
        // The checks repeat updateState's rule in the order card, amount, balance, agreement, and
        // each has its own message; only the first unmet one is shown.
        double amount = amount();
        if (!mHasCard) {
            ToastUtils.show("请先绑定银行卡");
            return;
        }
        if (amount <= 0) {
            ToastUtils.show("请输入提现金额");
            return;
        }
        if (amount > mUserMoney) {
            ToastUtils.show("提现金额超出可提现余额");
            return;
        }
        if (!mProtocolChecked) {
            ToastUtils.show("请先同意提现协议");
            return;
        }
        // The replies to the presenter's password check go to this activity, which forwards an
        // error into the dialog's tip or replaces the dialog in onPasswordChecked.
        mPasswordDialog = new CashOutPasswordDialog().setCashOutPresenter(presenter);
        mPasswordDialog.show(getSupportFragmentManager(), "cash_out_password");
    }

    @Override
    public void setUserMoney(String userMoney) {
        // Null or empty becomes 0.00; a text that is not a number keeps its text but counts as 0,
        // so nothing can be cashed out.
        mUserMoneyText = TextUtils.isEmpty(userMoney) ? "0.00" : userMoney;
        try {
            mUserMoney = Double.parseDouble(mUserMoneyText);
        } catch (NumberFormatException e) {
            mUserMoney = 0;
        }
        tvCashOutCount.setText("可提现余额：¥" + mUserMoneyText);
        updateState();
    }

    @Override
    public void setCard(CardListBean card) {
        // A missing card and a card with id 0 both count as unbound.
        mHasCard = card != null && card.getId() != 0;
        if (mHasCard) {
            String account = card.getAccount() == null ? "" : card.getAccount();
            mTvBindCardNameItem.setText(card.getBank_name());
            // Shows the last four characters, so an account ending 1234 gives 尾号1234; an account
            // of four or fewer characters is shown whole, and a null one as nothing.
            mTvBindCardNumber.setText("尾号" + (account.length() > 4 ? account.substring(account.length() - 4) : account));
            mTvBindCardNumber.setVisibility(View.VISIBLE);
            ivBindCardArrow.setVisibility(View.GONE);
            mLlcBindCardTips.setVisibility(View.GONE);
        } else {
            mTvBindCardNameItem.setText("未绑定银行卡");
            mTvBindCardNumber.setVisibility(View.GONE);
            ivBindCardArrow.setVisibility(View.VISIBLE);
            mTvBindCardTips.setText("提现前请先绑定银行卡，点击上方添加");
            mLlcBindCardTips.setVisibility(View.VISIBLE);
        }
        updateState();
    }

    @Override
    public void onPasswordChecked() {
        // The password is taken before dismissing; then the SMS code is requested and the code
        // dialog opens with the amount text and this password for the final request.
        String password = mPasswordDialog.getCashOutPassword();
        mPasswordDialog.dismiss();
        presenter.onVerifyUserInfo(CASH_OUT_EVENT, User.getPhone());
        mVerifyDialog = new CashOutVerifyDialog()
                .setCashOutPresenter(presenter)
                .setCashOutCount(mEtCashOutCount.getText().toString())
                .setCashOutPassword(password);
        mVerifyDialog.show(getSupportFragmentManager(), "cash_out_verify");
    }

    @Override
    public void onPasswordError(String msg) {
        if (mPasswordDialog != null && mPasswordDialog.getTvCashOutPasswordTips() != null) {
            mPasswordDialog.getTvCashOutPasswordTips().setText(msg);
        }
    }

    @Override
    public void validateCodeSucceed() {
        ToastUtils.show("验证码已发送");
    }

    @Override
    public void onCashOutSuccess(String msg) {
        ToastUtils.show(TextUtils.isEmpty(msg) ? "提现申请已提交" : msg);
        if (mVerifyDialog != null) {
            mVerifyDialog.dismiss();
        }
        // Posted before finishing so listeners of up_user hear of the change; the wallet screen
        // also reloads its balance on resume.
        EventUtil.post("up_user");
        finish();
    }

    /**
     * A card bound meanwhile (AddBankInfoActivity posts "addSucess") is loaded.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if ("addSucess".equals(event.getMessage())) {
            // Reloading the card calls setCard, which enables the button if the other conditions
            // already hold.
            presenter.getCard();
        }
    }
}
