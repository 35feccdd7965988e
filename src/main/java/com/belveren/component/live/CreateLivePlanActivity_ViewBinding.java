/*
 * Binds CreateLivePlanActivity's view fields by id from a root view and sends clicks on five views
 * to its onViewClicked. The one-argument constructor uses the window's decor view, so the
 * activity's content must be set before binding, and each required lookup throws when its id is
 * missing or has the wrong type. unbind undoes the work once, nulling the fields and detaching
 * every listener it added.
 */
package com.belveren.component.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.hjq.bar.TitleBar;

public class CreateLivePlanActivity_ViewBinding implements Unbinder {
  private CreateLivePlanActivity target;

  /**
   * Held only so that unbind can detach the listeners; the start-time and products rows have no
   * field in the activity.
   */
  private View nextClickView;
  private View selectCoverClickView;
  private View addCoverClickView;
  private View startTimeClickView;
  private View relatedProductsClickView;

  public CreateLivePlanActivity_ViewBinding(CreateLivePlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateLivePlanActivity_ViewBinding(final CreateLivePlanActivity target, View source) {
    this.target = target;

    // The fields are filled here, so initViews, which dereferences them, has to run after this
    // constructor.
    target.mCreateLiveTitleEt = Utils.findRequiredViewAsType(source, R.id.et_create_live_title, "field 'mCreateLiveTitleEt'", EditText.class);
    target.mCreateLiveDescEt = Utils.findRequiredViewAsType(source, R.id.et_create_live_desc, "field 'mCreateLiveDescEt'", EditText.class);
    target.mLiveStartTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_details_live_start_time, "field 'mLiveStartTimeTv'", TextView.class);
    target.mLiveRelatedProductsTv = Utils.findRequiredViewAsType(source, R.id.tv_live_related_products, "field 'mLiveRelatedProductsTv'", TextView.class);
    target.mLiveRelatedProductsRv = Utils.findRequiredViewAsType(source, R.id.rv_live_related_products, "field 'mLiveRelatedProductsRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_create_live_next, "field 'mCreateLiveNextTv' and method 'onViewClicked'");
    target.mCreateLiveNextTv = Utils.castView(view, R.id.tv_create_live_next, "field 'mCreateLiveNextTv'", TextView.class);
    nextClickView = view;
    // The debouncing listener drops repeat clicks that arrive before its shared flag is reset on
    // the main thread, so a quick double tap on Next opens one preview.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both cover views lead to the same case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_select_cover, "field 'mSelectCoverLl' and method 'onViewClicked'");
    target.mSelectCoverLl = Utils.castView(view, R.id.ll_select_cover, "field 'mSelectCoverLl'", LinearLayout.class);
    selectCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_cover, "field 'mAddCoverIv' and method 'onViewClicked'");
    target.mAddCoverIv = Utils.castView(view, R.id.iv_add_cover, "field 'mAddCoverIv'", ImageView.class);
    addCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar gets no click listener here; initViews sets its own listener.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // The start-time and products rows are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.ll_live_start_time, "method 'onViewClicked'");
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_please_live_related_products, "method 'onViewClicked'");
    relatedProductsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateLivePlanActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreateLiveTitleEt = null;
    target.mCreateLiveDescEt = null;
    target.mLiveStartTimeTv = null;
    target.mLiveRelatedProductsTv = null;
    target.mLiveRelatedProductsRv = null;
    target.mCreateLiveNextTv = null;
    target.mSelectCoverLl = null;
    target.mAddCoverIv = null;
    target.mTitlebar = null;

    // Removing the listeners stops the views from calling into the released activity.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    selectCoverClickView.setOnClickListener(null);
    selectCoverClickView = null;
    addCoverClickView.setOnClickListener(null);
    addCoverClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    relatedProductsClickView.setOnClickListener(null);
    relatedProductsClickView = null;
  }
}
