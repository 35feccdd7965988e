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
 * Binds the views of Topic2Type.ImgStyleViewHolder from its row view; unbind clears them again. Each lookup
 * throws if its id is missing or has the wrong type.
 */
public class Topic2Type$ImgStyleViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.ImgStyleViewHolder target;

  @UiThread
  public Topic2Type$ImgStyleViewHolder_ViewBinding(Topic2Type.ImgStyleViewHolder target, View source) {
    this.target = target;

    target.ivTopic2Img = Utils.findRequiredViewAsType(source, R.id.iv_topic2_img, "field 'ivTopic2Img'", ImageView.class);
    target.ccTopic2Img = Utils.findRequiredViewAsType(source, R.id.cc_topic2_img, "field 'ccTopic2Img'", CanvasClipFrame.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Topic2Type.ImgStyleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopic2Img = null;
    target.ccTopic2Img = null;
  }
}
