/*
 * Wires a CashOutActivity to its layout. The constructor looks up sixteen views by resource id and
 * stores each one in a field of the activity. Three of those views get debouncing listeners that
 * call the activity's onClick. unbind reverses this: it nulls every field on the activity and
 * detaches the three listeners, and it may run only once per binding instance. The binding keeps
 * its own references to the three clickable views so it can still detach their listeners after the
 * activity's fields are cleared.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.cash.widget.DecimalEditText;

public class CashOutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a non-null value means the bindings are still live.
   */
  private CashOutActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view to detach its
   * listener; the two fields below do the same.
   */
  private View ivCashOutProtocolView;

  private View btnAllCashOutView;

  private View llcCashOutProtocolView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException, with the quoted field in the message,
   * when the id is absent from source or the view has the wrong type, so the layout must contain
   * every id used here.
   */
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    target.mRlBindCardItem = Utils.findRequiredViewAsType(source, R.id.rl_bind_card_item, "field 'mRlBindCardItem'", RelativeLayout.class);
    target.tvCashOutTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_title, "field 'tvCashOutTitle'", AppCompatTextView.class);
    target.mEtCashOutCount = Utils.findRequiredViewAsType(source, R.id.et_cash_out_count, "field 'mEtCashOutCount'", DecimalEditText.class);
    target.llCashOutMiddle = Utils.findRequiredViewAsType(source, R.id.ll_cash_out_middle, "field 'llCashOutMiddle'", LinearLayoutCompat.class);
    target.mTvCashOutTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_tips, "field 'mTvCashOutTips'", AppCompatTextView.class);
    target.mTvCashOutServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_service_charge, "field 'mTvCashOutServiceCharge'", AppCompatTextView.class);
    // Clickable views are found as a plain View first, so the same reference serves the cast
    // field, the listener and the later detach in unbind.
    view = Utils.findRequiredView(source, R.id.iv_cash_out_protocol, "field 'mIvCashOutProtocol' and method 'onClick'");
    target.mIvCashOutProtocol = Utils.castView(view, R.id.iv_cash_out_protocol, "field 'mIvCashOutProtocol'", AppCompatImageView.class);
    ivCashOutProtocolView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // reaches onClick once; all three clickable views call the same onClick, which must tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_cash_out, "field 'mBtnAllCashOut' and method 'onClick'");
    target.mBtnAllCashOut = Utils.castView(view, R.id.btn_all_cash_out, "field 'mBtnAllCashOut'", AppCompatButton.class);
    btnAllCashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnCashOutConfirm = Utils.findRequiredViewAsType(source, R.id.btn_cash_out_confirm, "field 'mBtnCashOutConfirm'", AppCompatButton.class);
    target.mTvBindCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_number, "field 'mTvBindCardNumber'", AppCompatTextView.class);
    target.ivBindCardArrow = Utils.findRequiredViewAsType(source, R.id.iv_bind_card_arrow, "field 'ivBindCardArrow'", AppCompatImageView.class);
    target.mTvBindCardNameItem = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_name_item, "field 'mTvBindCardNameItem'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llc_cash_out_protocol, "field 'mLlcCashOutProtocol' and method 'onClick'");
    target.mLlcCashOutProtocol = Utils.castView(view, R.id.llc_cash_out_protocol, "field 'mLlcCashOutProtocol'", LinearLayoutCompat.class);
    llcCashOutProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBindCardTips = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_tips, "field 'mTvBindCardTips'", AppCompatTextView.class);
    target.mLlcBindCardTips = Utils.findRequiredViewAsType(source, R.id.llc_bind_card_tips, "field 'mLlcBindCardTips'", LinearLayoutCompat.class);
    target.tvCashOutCount = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_count, "field 'tvCashOutCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CashOutActivity target = this.target;
    // A second unbind fails fast instead of running against a target whose fields were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBindCardItem = null;
    target.tvCashOutTitle = null;
    target.mEtCashOutCount = null;
    target.llCashOutMiddle = null;
    target.mTvCashOutTips = null;
    target.mTvCashOutServiceCharge = null;
    target.mIvCashOutProtocol = null;
    target.mBtnAllCashOut = null;
    target.mBtnCashOutConfirm = null;
    target.mTvBindCardNumber = null;
    target.ivBindCardArrow = null;
    target.mTvBindCardNameItem = null;
    target.mLlcCashOutProtocol = null;
    target.mTvBindCardTips = null;
    target.mLlcBindCardTips = null;
    target.tvCashOutCount = null;

    // Each anonymous listener captured the activity as target, so removing it from the view breaks
    // the last link from these views back to the activity.
    ivCashOutProtocolView.setOnClickListener(null);
    ivCashOutProtocolView = null;
    btnAllCashOutView.setOnClickListener(null);
    btnAllCashOutView = null;
    llcCashOutProtocolView.setOnClickListener(null);
    llcCashOutProtocolView = null;
  }
}
