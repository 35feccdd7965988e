/*
 * Binds BrandActivity's views: the constructor looks up five required views and assigns them to
 * the activity's fields. It then attaches a debounced click listener to four controls, and each
 * listener forwards the click to onViewClicked. Each clickable view is kept in its own field so
 * that unbind can detach it. unbind nulls the target, the five fields and the four views, and a
 * second call throws.
 */
package com.belveren.component.biz.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;

public class BrandActivity_ViewBinding implements Unbinder {
  private BrandActivity target;

  private View view2131297990;

  private View view2131296747;

  private View view2131296895;

  private View view2131296866;

  public BrandActivity_ViewBinding(BrandActivity target) {
    // Using the decor view as root lets every id be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BrandActivity_ViewBinding(final BrandActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of another type, fails binding instead of
    // leaving a null field.
    target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'mIvBackground'", ImageView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ShapedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    // tv_qualification, iv_back, iv_share and iv_more all share the one handler, which branches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.tv_qualification, "method 'onViewClicked'");
    view2131297990 = view;
    // The debouncing listener suppresses near-simultaneous clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrandActivity target = this.target;
    // The target is nulled below, so a null here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.mIvBackground = null;
    target.mIvLogo = null;
    target.mTvName = null;
    target.mRecyclerView = null;
    target.mRlTop = null;

    // Detaching each listener removes the anonymous class's reference to the activity before the
    // view reference is dropped.
    view2131297990.setOnClickListener(null);
    view2131297990 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
  }
}
