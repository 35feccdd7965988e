/*
 * Connects the carousel's inner item holder to its single banner image. The constructor stores the
 * image in mImageView1 and sends its taps to the holder's onClick. Calling unbind clears the field
 * and the listener, and it may run only once per binding.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class Topic1Type$CarouselViewHolder$TopCatInnerHolder2_ViewBinding implements Unbinder {
  private Topic1Type.CarouselViewHolder.TopCatInnerHolder2 target;

  /**
   * Holds the clickable view so its listener can be removed in unbind.
   */
  private View viewMiddleBannerLeft;

  public Topic1Type$CarouselViewHolder$TopCatInnerHolder2_ViewBinding(final Topic1Type.CarouselViewHolder.TopCatInnerHolder2 target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_middle_banner_left, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_middle_banner_left, "field 'mImageView1'", ImageView.class);
    viewMiddleBannerLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Topic1Type.CarouselViewHolder.TopCatInnerHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;

    viewMiddleBannerLeft.setOnClickListener(null);
    viewMiddleBannerLeft = null;
  }
}
