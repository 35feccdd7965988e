/*
 * Connects the preview activity's eleven view fields to its layout and routes three clickable
 * views to its onViewClicked. Each field is filled by a required, typed lookup by id. The
 * clickable views get a debouncing listener and are also held here, so that unbind can later
 * detach those listeners. unbind nulls all eleven fields and the three held views, and it throws
 * if bindings were already cleared.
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
import com.hjq.bar.TitleBar;

public class LivePlanPreviewActivity_ViewBinding implements Unbinder {
  private LivePlanPreviewActivity target;

  private View view6c4;

  private View view6c3;

  private View view701;

  @UiThread
  public LivePlanPreviewActivity_ViewBinding(LivePlanPreviewActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlanPreviewActivity_ViewBinding(final LivePlanPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws with the quoted field description if the id is missing from the
    // layout or its view is of another class.
    target.mPreviewLiveStartDateTv = Utils.findRequiredViewAsType(source, R.id.tv_preview_live_start_date, "field 'mPreviewLiveStartDateTv'", TextView.class);
    target.mPreviewLiveStartTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_preview_live_start_time, "field 'mPreviewLiveStartTimeTv'", TextView.class);
    target.mPreviewLiveTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_preview_live_title, "field 'mPreviewLiveTitleTv'", TextView.class);
    target.mPreviewLiveConverIv = Utils.findRequiredViewAsType(source, R.id.iv_preview_live_conver, "field 'mPreviewLiveConverIv'", ImageView.class);
    target.mPreviewMemberIdTv = Utils.findRequiredViewAsType(source, R.id.tv_preview_member_id, "field 'mPreviewMemberIdTv'", TextView.class);
    target.mPreviewAnchorNameTv = Utils.findRequiredViewAsType(source, R.id.tv_preview_anchor_name, "field 'mPreviewAnchorNameTv'", TextView.class);
    target.mPreviewIConIv = Utils.findRequiredViewAsType(source, R.id.iv_preview_icon_app, "field 'mPreviewIConIv'", ImageView.class);
    target.mPreviewLiveDescTv = Utils.findRequiredViewAsType(source, R.id.tv_preview_live_desc, "field 'mPreviewLiveDescTv'", TextView.class);
    // The related-products label is both a field and a click target, so it is found once, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_preview_live_related_products, "field 'mPreviewLiveRelatedProductsTv' and method 'onViewClicked'");
    target.mPreviewLiveRelatedProductsTv = Utils.castView(view, R.id.tv_preview_live_related_products, "field 'mPreviewLiveRelatedProductsTv'", TextView.class);
    view6c4 = view;
    // Debouncing drops repeated taps until the next frame, so a double tap on "next" reaches
    // onViewClicked once and sends one create request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelatedRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_preview_live_related_products, "field 'mRelatedRecyclerView'", RecyclerView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // The copy button and the "next" button have no field on the activity; they are bound only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_preview_member_id_copy, "method 'onViewClicked'");
    view6c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_preview_next, "method 'onViewClicked'");
    view701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlanPreviewActivity target = this.target;
    // target is null after the first unbind, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled so the activity keeps no references to views of a layout it no
    // longer shows.
    target.mPreviewLiveStartDateTv = null;
    target.mPreviewLiveStartTimeTv = null;
    target.mPreviewLiveTitleTv = null;
    target.mPreviewLiveConverIv = null;
    target.mPreviewMemberIdTv = null;
    target.mPreviewAnchorNameTv = null;
    target.mPreviewIConIv = null;
    target.mPreviewLiveDescTv = null;
    target.mPreviewLiveRelatedProductsTv = null;
    target.mRelatedRecyclerView = null;
    target.mTitlebar = null;

    // Listeners are removed before the held views are dropped, so the views no longer point back
    // to the activity.
    view6c4.setOnClickListener(null);
    view6c4 = null;
    view6c3.setOnClickListener(null);
    view6c3 = null;
    view701.setOnClickListener(null);
    view701 = null;
  }
}
