/*
 * Connects LivePlanDetailsActivity to its layout. The constructor looks up each required view by
 * id and writes it into the activity's fields. It gives four clickable views a debounced listener
 * that forwards to onViewClicked, which tells them apart by id. It keeps those four views so that
 * unbind can remove their listeners and null every field, and unbind may run only once per
 * binding.
 */
package com.belveren.component.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LivePlanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the already-unbound flag.
   */
  private LivePlanDetailsActivity target;

  /**
   * These clickable views are kept only so that unbind can clear their listeners.
   */
  private View view7f090190;
  private View view7f09018c;
  private View view7f090659;
  private View view7f09018a;

  @UiThread public LivePlanDetailsActivity_ViewBinding(LivePlanDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public LivePlanDetailsActivity_ViewBinding(final LivePlanDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message, so the layout and these fields must stay in step.
    target.mDetailsLiveStartDateTv =
        Utils.findRequiredViewAsType(source, R.id.tv_details_live_start_date, "field 'mDetailsLiveStartDateTv'", TextView.class);
    target.mDetailsLiveStartTimeTv =
        Utils.findRequiredViewAsType(source, R.id.tv_details_live_start_time, "field 'mDetailsLiveStartTimeTv'", TextView.class);
    target.tv_nonuse = Utils.findRequiredViewAsType(source, R.id.tv_nonuse, "field 'tv_nonuse'", TextView.class);
    target.mDetailsLiveTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_details_live_title, "field 'mDetailsLiveTitleTv'", TextView.class);
    target.mDetailsLiveDescTv = Utils.findRequiredViewAsType(source, R.id.tv_details_live_desc, "field 'mDetailsLiveDescTv'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_details_live_related_products, "field 'mDetailsLiveRelatedProductsTv' and method 'onViewClicked'");
    target.mDetailsLiveRelatedProductsTv = Utils.castView(view, R.id.tv_details_live_related_products, "field 'mDetailsLiveRelatedProductsTv'", TextView.class);
    view7f090659 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailsLiveConverIv =
        Utils.findRequiredViewAsType(source, R.id.iv_details_live_conver, "field 'mDetailsLiveConverIv'", ImageView.class);
    target.mLiveDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_details_live_related_products, "field 'mLiveDetailsRecyclerView'", RecyclerView.class);
    target.mDetailsHeadAnchorIv = Utils.findRequiredViewAsType(source, R.id.iv_details_head_anchor, "field 'mDetailsHeadAnchorIv'", ImageView.class);
    target.mDetailsAnchorNameTv = Utils.findRequiredViewAsType(source, R.id.tv_details_anchor_name, "field 'mDetailsAnchorNameTv'", TextView.class);
    target.mDetailsAnchorMemberIdTv = Utils.findRequiredViewAsType(source, R.id.tv_details_anchor_member_id, "field 'mDetailsAnchorMemberIdTv'", TextView.class);
    target.viewDivider2 = Utils.findRequiredView(source, R.id.view_divider2, "field 'viewDivider2'");
    view = Utils.findRequiredView(source, R.id.tv_live_start, "field 'mLiveStartTv' and method 'onViewClicked'");
    target.mLiveStartTv = Utils.castView(view, R.id.tv_live_start, "field 'mLiveStartTv'", TextView.class);
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share view and the copy view are click targets only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_live_share, "method 'onViewClicked'");
    view7f09018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_anchor_member_id_copy, "method 'onViewClicked'");
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    LivePlanDetailsActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailsLiveStartDateTv = null;
    target.mDetailsLiveStartTimeTv = null;
    target.tv_nonuse = null;
    target.mDetailsLiveTitleTv = null;
    target.mDetailsLiveDescTv = null;
    target.mDetailsLiveRelatedProductsTv = null;
    target.mDetailsLiveConverIv = null;
    target.mLiveDetailsRecyclerView = null;
    target.mDetailsHeadAnchorIv = null;
    target.mDetailsAnchorNameTv = null;
    target.mDetailsAnchorMemberIdTv = null;
    target.viewDivider2 = null;
    target.mLiveStartTv = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f09018c.setOnClickListener(null);
    view7f09018c = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
