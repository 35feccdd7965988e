/*
 * Fills the image and its clipping frame of Topic2Type.UnlimitedFlowOfGoodsTopImgViewHolder from
 * the row view, and nulls both in unbind, which may run only once.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belveren.component.R;
import com.cg.tvlive.widget.CanvasClipFrame;

/**
 * Binds the views of Topic2Type.UnlimitedFlowOfGoodsTopImgViewHolder from its row view; unbind clears them again. Each lookup
 * throws if its id is missing or has the wrong type.
 */
public class Topic2Type$UnlimitedFlowOfGoodsTopImgViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.UnlimitedFlowOfGoodsTopImgViewHolder target;

  @UiThread
  public Topic2Type$UnlimitedFlowOfGoodsTopImgViewHolder_ViewBinding(Topic2Type.UnlimitedFlowOfGoodsTopImgViewHolder target, View source) {
    this.target = target;

    // The layout ids use snake case while the fields use camel case. Each id is spelled out here,
    // so renaming one in the layout needs a matching change here.
    target.ivTopic2FlowImg = Utils.findRequiredViewAsType(source, R.id.iv_topic2_flow_img, "field 'ivTopic2FlowImg'", ImageView.class);
    target.ccTopic2FlowImg = Utils.findRequiredViewAsType(source, R.id.cc_topic2_flow_img, "field 'ccTopic2FlowImg'", CanvasClipFrame.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Topic2Type.UnlimitedFlowOfGoodsTopImgViewHolder target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopic2FlowImg = null;
    target.ccTopic2FlowImg = null;
  }
}
