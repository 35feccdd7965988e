/*
 * Wires an AdImageHolder to its item view. The constructor looks up the image, parent and child
 * views by id, stores them on the holder and sends image clicks to the holder's onClick. unbind
 * undoes all of it and may run only once per binding.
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

public class ShopPlaceType$AdImageHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.AdImageHolder target;

  /**
   * Keeps the clickable image so that unbind can remove the listener that captures target.
   */
  private View view2131296814;

  @UiThread
  public ShopPlaceType$AdImageHolder_ViewBinding(final ShopPlaceType.AdImageHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_image1, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_image1, "field 'mImageView1'", ImageView.class);
    view2131296814 = view;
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
    ShopPlaceType.AdImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;
    target.parent = null;
    target.child = null;

    // Removing the listener drops the view's link to the holder through the anonymous class.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
