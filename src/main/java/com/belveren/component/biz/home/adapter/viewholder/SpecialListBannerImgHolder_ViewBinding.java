package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belveren.component.R;

/**
 * Binds the views of SpecialListBannerImgHolder from its row view; unbind clears them again. Each lookup throws if
 * its id is missing or has the wrong type.
 */
public class SpecialListBannerImgHolder_ViewBinding implements Unbinder {
  private SpecialListBannerImgHolder target;

  @UiThread
  public SpecialListBannerImgHolder_ViewBinding(SpecialListBannerImgHolder target, View source) {
    this.target = target;

    target.ivSpecialListBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_special_list_banner_img, "field 'ivSpecialListBannerImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialListBannerImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpecialListBannerImg = null;
  }
}
