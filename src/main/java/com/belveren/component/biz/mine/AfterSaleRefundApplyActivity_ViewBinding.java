/*
 * Binds the refund-apply layout's views to the activity's fields and sends clicks on the
 * goods-status row, the reason row and the submit button to the activity's onClick. The binding
 * has to run before initViews touches any of these fields. unbind releases them.
 */
package com.belveren.component.biz.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AfterSaleRefundApplyActivity_ViewBinding implements Unbinder {
  private AfterSaleRefundApplyActivity target;

  private View viewCargoStatus;
  private View viewSubmit;
  private View viewRefundReason;

  public AfterSaleRefundApplyActivity_ViewBinding(AfterSaleRefundApplyActivity target) {
    // With no explicit root, it searches the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleRefundApplyActivity_ViewBinding(final AfterSaleRefundApplyActivity target,
                                                  View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The goods-status row is both a field and a click target; the other two click targets are not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.vg_cargo_status, "field 'vg_cargo_status' and method 'onClick'");
    target.vg_cargo_status = Utils.castView(view, R.id.vg_cargo_status, "field 'vg_cargo_status'", ViewGroup.class);
    viewCargoStatus = view;
    // Debounced listeners drop rapid repeat taps before they reach onClick, which helps keep
    // submit from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_goods_status = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tv_goods_status'", TextView.class);
    target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_explain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'et_explain'", EditText.class);
    target.tv_goods_text = Utils.findRequiredViewAsType(source, R.id.tv_goods_text, "field 'tv_goods_text'", TextView.class);
    target.tv_goods_text2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_text2, "field 'tv_goods_text2'", TextView.class);
    target.vg_num = Utils.findRequiredViewAsType(source, R.id.vg_num, "field 'vg_num'", ViewGroup.class);
    // Submit has no activity field; only this binding keeps a reference so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reason row is wired the same way. onClick tells the three views apart by id.
    view = Utils.findRequiredView(source, R.id.vg_refund_reason, "method 'onClick'");
    viewRefundReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleRefundApplyActivity target = this.target;
    // A second unbind call fails fast, because target has been cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.vg_cargo_status = null;
    target.tv_goods_status = null;
    target.tv_refund_reason = null;
    target.tv_num = null;
    target.et_explain = null;
    target.tv_goods_text = null;
    target.tv_goods_text2 = null;
    target.vg_num = null;

    // Listeners are detached so that the views no longer hold a reference to the activity through
    // them.
    viewCargoStatus.setOnClickListener(null);
    viewCargoStatus = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewRefundReason.setOnClickListener(null);
    viewRefundReason = null;
  }
}
