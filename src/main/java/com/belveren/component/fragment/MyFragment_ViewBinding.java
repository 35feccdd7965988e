/*
 * Connects MyFragment to its inflated layout: the constructor finds every required id in the
 * source view, stores eighteen views in the fragment's fields and attaches debounced listeners to
 * twelve views, all forwarding to the fragment's onViewClick. Three ids, ll_tip, tv_balance and
 * tv_settings, are both stored in a field and made clickable. unbind nulls the fields, detaches
 * every listener and drops its own references, and a second call throws IllegalStateException. The
 * fragment may use these views only between construction and unbind.
 */
package com.belveren.component.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;
import com.belveren.component.widget.LazyWelfareWebView;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * One reference per clickable view, kept only so unbind can remove its listener; nine of these
   * ids have no matching field in the fragment.
   */
  private View viewLlTip;

  private View viewTvBalance;

  private View viewTvSettings;

  private View viewTvMyTeacher;

  private View viewTvMessage;

  private View viewTvOrderAll;

  private View viewTvOrderText1;

  private View viewTvOrderText2;

  private View viewTvOrderText3;

  private View viewTvOrderText4;

  private View viewTvCopy;

  private View viewTvOrderText5;

  /**
   * Each lookup throws if its id is missing or, for the typed calls, if the view is not of the
   * requested class, so a layout mismatch fails at bind time and the quoted string names the field
   * or method involved.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // mView is typed as a plain View, so it needs no cast; the typed lookups below both find and
    // cast in one call.
    target.mView = Utils.findRequiredView(source, R.id.statusView, "field 'mView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ShapedImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'mTvInvitationCode'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.tv_order_num1 = Utils.findRequiredViewAsType(source, R.id.tv_order_num1, "field 'tv_order_num1'", TextView.class);
    target.tv_order_num2 = Utils.findRequiredViewAsType(source, R.id.tv_order_num2, "field 'tv_order_num2'", TextView.class);
    target.tv_order_num3 = Utils.findRequiredViewAsType(source, R.id.tv_order_num3, "field 'tv_order_num3'", TextView.class);
    // For a view that is both a field and a click target, it is found once as a plain View,
    // Utils.castView then checks and casts it for the field, and the same untyped reference is
    // kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip' and method 'onViewClick'");
    target.ll_tip = Utils.castView(view, R.id.ll_tip, "field 'll_tip'", ViewGroup.class);
    viewLlTip = view;
    // Every listener forwards to the single onViewClick, which must tell the twelve views apart by
    // id; the debouncing drops a click that arrives before the previous one has been re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.upview1 = Utils.findRequiredViewAsType(source, R.id.upview1, "field 'upview1'", UPMarqueeView.class);
    // The field is named mTvBalance, but the id and the error text both use tv_balance.
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance' and method 'onViewClick'");
    target.mTvBalance = Utils.castView(view, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    viewTvBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llInvitationCode = Utils.findRequiredViewAsType(source, R.id.ll_invitation_code, "field 'llInvitationCode'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Both web views are looked up as LazyWelfareWebView, so the layout must declare that class at
    // these ids.
    target.bridgeBottomWebView = Utils.findRequiredViewAsType(source, R.id.my_bridge_bottom_web_view, "field 'bridgeBottomWebView'", LazyWelfareWebView.class);
    target.bridgeTopWebView = Utils.findRequiredViewAsType(source, R.id.my_bridge_top_web_view, "field 'bridgeTopWebView'", LazyWelfareWebView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // The field closeSettings is bound to the tv_settings id and cast to AppCompatTextView, so
    // that view must be of that type in the layout.
    view = Utils.findRequiredView(source, R.id.tv_settings, "field 'closeSettings' and method 'onViewClick'");
    target.closeSettings = Utils.castView(view, R.id.tv_settings, "field 'closeSettings'", AppCompatTextView.class);
    viewTvSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on the ids are click targets only; their description mentions just the method,
    // since no field receives them.
    view = Utils.findRequiredView(source, R.id.tv_my_teacher, "method 'onViewClick'");
    viewTvMyTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClick'");
    viewTvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'onViewClick'");
    viewTvOrderAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The five order text ids are bound one by one rather than as a group, each with its own
    // stored reference and listener.
    view = Utils.findRequiredView(source, R.id.tv_order_text1, "method 'onViewClick'");
    viewTvOrderText1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_text2, "method 'onViewClick'");
    viewTvOrderText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_text3, "method 'onViewClick'");
    viewTvOrderText3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_text4, "method 'onViewClick'");
    viewTvOrderText4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_copy sits between order texts 4 and 5 here; lookup order has no effect beyond which
    // missing id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClick'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_text5, "method 'onViewClick'");
    viewTvOrderText5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears in the same order as binding: the target first, then its fields, then the listeners and
   * local references.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Guards against unbinding twice: target is cleared right below, so a second call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding views of a layout that is being torn
    // down.
    target.mView = null;
    target.recyclerView = null;
    target.mIvHead = null;
    target.mTvNickName = null;
    target.mTvInvitationCode = null;
    target.mTvLevel = null;
    target.tv_order_num1 = null;
    target.tv_order_num2 = null;
    target.tv_order_num3 = null;
    target.ll_tip = null;
    target.upview1 = null;
    target.mTvBalance = null;
    target.llInvitationCode = null;
    target.mSmartRefreshLayout = null;
    target.bridgeBottomWebView = null;
    target.bridgeTopWebView = null;
    target.mAppBarLayout = null;
    target.closeSettings = null;

    // The listeners capture the fragment, so each is removed to stop the views from keeping it
    // reachable, and then the stored reference is dropped.
    viewLlTip.setOnClickListener(null);
    viewLlTip = null;
    viewTvBalance.setOnClickListener(null);
    viewTvBalance = null;
    viewTvSettings.setOnClickListener(null);
    viewTvSettings = null;
    viewTvMyTeacher.setOnClickListener(null);
    viewTvMyTeacher = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
    viewTvOrderAll.setOnClickListener(null);
    viewTvOrderAll = null;
    viewTvOrderText1.setOnClickListener(null);
    viewTvOrderText1 = null;
    viewTvOrderText2.setOnClickListener(null);
    viewTvOrderText2 = null;
    viewTvOrderText3.setOnClickListener(null);
    viewTvOrderText3 = null;
    viewTvOrderText4.setOnClickListener(null);
    viewTvOrderText4 = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvOrderText5.setOnClickListener(null);
    viewTvOrderText5 = null;
  }
}
