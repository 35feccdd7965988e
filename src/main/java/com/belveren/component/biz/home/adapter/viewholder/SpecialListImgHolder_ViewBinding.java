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
 * Binds the views of SpecialListImgHolder from its row view; unbind clears them again. Each lookup throws if
 * its id is missing or has the wrong type.
 */
public class SpecialListImgHolder_ViewBinding implements Unbinder {
  private SpecialListImgHolder target;

  @UiThread
  public SpecialListImgHolder_ViewBinding(SpecialListImgHolder target, View source) {
    this.target = target;

    target.ivSpecialListImg = Utils.findRequiredViewAsType(source, R.id.iv_special_list_img, "field 'ivSpecialListImg'", ImageView.class);
    target.ccSpecialListImg = Utils.findRequiredViewAsType(source, R.id.ccSpecialListImg, "field 'ccSpecialListImg'", CanvasClipFrame.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialListImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpecialListImg = null;
    target.ccSpecialListImg = null;
  }
}
