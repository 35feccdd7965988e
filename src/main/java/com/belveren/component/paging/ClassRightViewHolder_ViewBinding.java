/*
 * Assigns the seven view fields of a ClassRightViewHolder from a goods row and clears them on
 * unbind, which may run once per binding. Both run on the UI thread, as the annotations state, and
 * an override of unbind must call this one.
 */
package com.belveren.component.paging;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

/**
 * Binds the views of a ClassRightViewHolder row; unbind clears them again.
 */
public class ClassRightViewHolder_ViewBinding implements Unbinder {
  private ClassRightViewHolder target;

  @UiThread
  public ClassRightViewHolder_ViewBinding(ClassRightViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong class, naming the quoted
    // field.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
    // iv_fxz is required to be a TextView here, so the layout must keep it as a TextView.
    target.mIvFxz = Utils.findRequiredViewAsType(source, R.id.iv_fxz, "field 'mIvFxz'", TextView.class);
    target.tv_hurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tv_hurry'", TextView.class);
    target.mIvGou = Utils.findRequiredViewAsType(source, R.id.iv_gou, "field 'mIvGou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRightViewHolder target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvZhuan = null;
    target.mIvFxz = null;
    target.tv_hurry = null;
    target.mIvGou = null;
  }
}
