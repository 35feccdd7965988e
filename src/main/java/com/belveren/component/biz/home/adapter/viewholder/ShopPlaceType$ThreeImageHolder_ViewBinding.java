/*
 * Connects a ThreeImageHolder to its layout. The constructor resolves three images and the parent
 * and child groups, stores them on the holder and forwards each image's clicks to the one onClick,
 * which branches on the view id. unbind clears the five fields, detaches the three listeners and
 * throws if invoked again.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShopPlaceType$ThreeImageHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.ThreeImageHolder target;

  /**
   * Each of these three fields keeps one clickable image so that unbind can remove its listener;
   * they follow the order of the images bound below.
   */
  private View view2131296796;

  private View view2131296797;

  private View view2131296798;

  @UiThread
  public ShopPlaceType$ThreeImageHolder_ViewBinding(final ShopPlaceType.ThreeImageHolder target,
      View source) {
    this.target = target;

    View view;
    // It uses the same image ids as the four-image binding without the fourth, so a three-image
    // layout needs these three ids plus parent and child.
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_1, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_group_buy_sub_type_1, "field 'mImageView1'", ImageView.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_2, "field 'mImageView2' and method 'onClick'");
    target.mImageView2 = Utils.castView(view, R.id.iv_group_buy_sub_type_2, "field 'mImageView2'", ImageView.class);
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_3, "field 'mImageView3' and method 'onClick'");
    target.mImageView3 = Utils.castView(view, R.id.iv_group_buy_sub_type_3, "field 'mImageView3'", ImageView.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShopPlaceType.ThreeImageHolder target = this.target;
    // This throws before the listener fields are touched, since they are already null after a
    // first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;
    target.mImageView2 = null;
    target.mImageView3 = null;
    target.parent = null;
    target.child = null;

    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
  }
}
