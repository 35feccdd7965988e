/*
 * Binds the views of a HomeJingXuanFragment layout to its fields and routes clicks on six views to
 * target.onClick. The constructor looks up each view by id with ButterKnife's Utils, failing when
 * a required view is absent. It keeps the six clickable views in its own fields, and unbind clears
 * every target field and removes those listeners. Binding and unbinding form a pair: unbind may
 * run only once after each constructor call.
 */
package com.belveren.component.biz.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class HomeJingXuanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are set; it is null after unbind, and that is how a second unbind is
   * detected.
   */
  private HomeJingXuanFragment target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; the three ll_layout
   * views have no field on the target at all.
   */
  private View rlMsOneView;
  private View rlMsTwoView;
  private View rlMsThereView;
  private View llLayout1View;
  private View llLayout2View;
  private View llLayout3View;

  public HomeJingXuanFragment_ViewBinding(final HomeJingXuanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted text names the field in that error message.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.iv_banner_bg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg, "field 'iv_banner_bg'", ImageView.class);
    target.tv_current_select = Utils.findRequiredViewAsType(source, R.id.tv_current_select, "field 'tv_current_select'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.rv_banner1 = Utils.findRequiredViewAsType(source, R.id.rv_banner1, "field 'rv_banner1'", RecyclerView.class);
    target.rv_banner2 = Utils.findRequiredViewAsType(source, R.id.rv_banner2, "field 'rv_banner2'", RecyclerView.class);
    target.rv_banner4 = Utils.findRequiredViewAsType(source, R.id.rv_banner4, "field 'rv_banner4'", RecyclerView.class);
    // main_line is taken as a plain View, with no type check, as are the three indicator views
    // further down.
    target.main_line = Utils.findRequiredView(source, R.id.main_line, "field 'main_line'");
    target.mTvFirstXsTime = Utils.findRequiredViewAsType(source, R.id.tv_first_date, "field 'mTvFirstXsTime'", TextView.class);
    target.mTvThirdXsTime = Utils.findRequiredViewAsType(source, R.id.tv_third_date, "field 'mTvThirdXsTime'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mIvpp = Utils.findRequiredViewAsType(source, R.id.iv_pp, "field 'mIvpp'", ImageView.class);
    target.mRvpp = Utils.findRequiredViewAsType(source, R.id.rv_pp, "field 'mRvpp'", RecyclerView.class);
    target.mRvxs = Utils.findRequiredViewAsType(source, R.id.rv_xs, "field 'mRvxs'", RecyclerView.class);
    target.tvBeenOpendRob = Utils.findRequiredViewAsType(source, R.id.tv_been_open_rob, "field 'tvBeenOpendRob'", TextView.class);
    target.tvSnapIn = Utils.findRequiredViewAsType(source, R.id.tv_snap_in, "field 'tvSnapIn'", TextView.class);
    target.tvDidOpen = Utils.findRequiredViewAsType(source, R.id.tv_did_open, "field 'tvDidOpen'", TextView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyContainer'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmpty'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    // view is reused for each clickable lookup, and its value is copied into a field right after
    // each one.
    View view;
    // Looked up once without a type; castView then checks the type for the target field, while the
    // untyped view receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_ms_one, "field 'rl_ms_one' and method 'onClick'");
    target.rl_ms_one = Utils.castView(view, R.id.rl_ms_one, "field 'rl_ms_one'", RelativeLayout.class);
    rlMsOneView = view;
    // The debouncing listener drops repeat taps that come before clicks are re-enabled, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern for rl_ms_two. All six clicks share target.onClick, which has to tell the
    // sources apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.rl_ms_two, "field 'rl_ms_two' and method 'onClick'");
    target.rl_ms_two = Utils.castView(view, R.id.rl_ms_two, "field 'rl_ms_two'", RelativeLayout.class);
    rlMsTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern for rl_ms_there, with the id spelled as it stands.
    view = Utils.findRequiredView(source, R.id.rl_ms_there, "field 'rl_ms_there' and method 'onClick'");
    target.rl_ms_there = Utils.castView(view, R.id.rl_ms_there, "field 'rl_ms_there'", RelativeLayout.class);
    rlMsThereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text and indicator views are plain fields with no click handling.
    target.tv_ms_one = Utils.findRequiredViewAsType(source, R.id.tv_ms_one, "field 'tv_ms_one'", TextView.class);
    target.tv_ms_one_indicator = Utils.findRequiredView(source, R.id.tv_ms_one_indicator, "field 'tv_ms_one_indicator'");
    target.tv_ms_two = Utils.findRequiredViewAsType(source, R.id.tv_ms_two, "field 'tv_ms_two'", TextView.class);
    target.tv_ms_two_indicator = Utils.findRequiredView(source, R.id.tv_ms_two_indicator, "field 'tv_ms_two_indicator'");
    target.tv_ms_there = Utils.findRequiredViewAsType(source, R.id.tv_ms_there, "field 'tv_ms_there'", TextView.class);
    target.tv_ms_there_indicator = Utils.findRequiredView(source, R.id.tv_ms_there_indicator, "field 'tv_ms_there_indicator'");
    target.saleImage = Utils.findRequiredViewAsType(source, R.id.saleImage, "field 'saleImage'", ImageView.class);
    target.saleImage0 = Utils.findRequiredViewAsType(source, R.id.saleImage0, "field 'saleImage0'", ImageView.class);
    target.mRl_promotion = Utils.findRequiredViewAsType(source, R.id.rl_promotion, "field 'mRl_promotion'", RelativeLayout.class);
    target.mRvBrandPromotion = Utils.findRequiredViewAsType(source, R.id.rv_brand_promotion, "field 'mRvBrandPromotion'", RecyclerView.class);
    // ll_layout1 to ll_layout3 are bound only for clicks; the description names just the method,
    // since no target field is set.
    view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
    llLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout2, "method 'onClick'");
    llLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout3, "method 'onClick'");
    llLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets target be nulled first; a second call then finds null and throws
    // IllegalStateException.
    HomeJingXuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each reference is dropped so the fragment no longer holds views from the layout after
    // unbind.
    target.mXBanner = null;
    target.nestedScrollView = null;
    target.cardView = null;
    target.iv_banner_bg = null;
    target.tv_current_select = null;
    target.tv_total = null;
    target.rv_banner1 = null;
    target.rv_banner2 = null;
    target.rv_banner4 = null;
    target.main_line = null;
    target.mTvFirstXsTime = null;
    target.mTvThirdXsTime = null;
    target.mSmartRefreshLayout = null;
    target.mIvpp = null;
    target.mRvpp = null;
    target.mRvxs = null;
    target.tvBeenOpendRob = null;
    target.tvSnapIn = null;
    target.tvDidOpen = null;
    target.emptyContainer = null;
    target.tvEmpty = null;
    target.tvToday = null;
    target.rl_ms_one = null;
    target.rl_ms_two = null;
    target.rl_ms_there = null;
    target.tv_ms_one = null;
    target.tv_ms_one_indicator = null;
    target.tv_ms_two = null;
    target.tv_ms_two_indicator = null;
    target.tv_ms_there = null;
    target.tv_ms_there_indicator = null;
    target.saleImage = null;
    target.saleImage0 = null;
    target.mRl_promotion = null;
    target.mRvBrandPromotion = null;

    // Listeners are detached before the view references are dropped, since these fields are the
    // only remaining way to reach the views.
    rlMsOneView.setOnClickListener(null);
    rlMsOneView = null;
    rlMsTwoView.setOnClickListener(null);
    rlMsTwoView = null;
    rlMsThereView.setOnClickListener(null);
    rlMsThereView = null;
    llLayout1View.setOnClickListener(null);
    llLayout1View = null;
    llLayout2View.setOnClickListener(null);
    llLayout2View = null;
    llLayout3View.setOnClickListener(null);
    llLayout3View = null;
  }
}
