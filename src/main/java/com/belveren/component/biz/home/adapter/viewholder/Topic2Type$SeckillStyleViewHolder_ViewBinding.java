/*
 * Binds a SeckillStyleViewHolder: it fills three fields and makes iv_image and tv_check_more call
 * the holder's onClick. tv_check_more is wired for the click only and gets no field in the holder.
 * unbind clears the fields, removes both listeners and throws if it runs twice.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.HomeHorizontalScrollView;
import com.belveren.module_base.wegit.AutoHeightViewPager;

public class Topic2Type$SeckillStyleViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.SeckillStyleViewHolder target;

  /**
   * Holds iv_image so that unbind can remove its click listener.
   */
  private View view2131296813;

  /**
   * Holds tv_check_more only so its listener can be removed in unbind. The holder never stores
   * this view.
   */
  private View view2131297654;

  @UiThread
  public Topic2Type$SeckillStyleViewHolder_ViewBinding(
      final Topic2Type.SeckillStyleViewHolder target, View source) {
    this.target = target;

    View view;
    target.mHomeHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.homeHorizontalScrollView, "field 'mHomeHorizontalScrollView'", HomeHorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'onClick'");
    target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", ImageView.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutoHeightViewPager.class);
    // This lookup has no field. Its description names only the method, so a missing view is
    // reported as needed by onClick.
    view = Utils.findRequiredView(source, R.id.tv_check_more, "method 'onClick'");
    view2131297654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Topic2Type.SeckillStyleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeHorizontalScrollView = null;
    target.iv_image = null;
    target.viewPager = null;

    // Both listeners are removed through the saved views, which are still set even though target
    // was cleared above.
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131297654.setOnClickListener(null);
    view2131297654 = null;
  }
}
