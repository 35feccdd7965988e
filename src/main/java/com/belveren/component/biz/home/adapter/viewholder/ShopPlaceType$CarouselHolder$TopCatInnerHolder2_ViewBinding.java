/*
 * Binds a TopCatInnerHolder2 to its item view. The constructor finds the banner image, stores it
 * as mImageView1 and sends its clicks to the holder's onClick. unbind clears the field and the
 * listener, and throws if called twice.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShopPlaceType$CarouselHolder$TopCatInnerHolder2_ViewBinding implements Unbinder {
  private ShopPlaceType.CarouselHolder.TopCatInnerHolder2 target;

  /**
   * Holds the banner image so that unbind can detach its click listener.
   */
  private View view2131296864;

  @UiThread
  public ShopPlaceType$CarouselHolder$TopCatInnerHolder2_ViewBinding(
      final ShopPlaceType.CarouselHolder.TopCatInnerHolder2 target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent, and castView throws when the view is not an
    // ImageView, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_middle_banner_left, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_middle_banner_left, "field 'mImageView1'", ImageView.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPlaceType.CarouselHolder.TopCatInnerHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;

    view2131296864.setOnClickListener(null);
    view2131296864 = null;
  }
}
