/*
 * Fills GoodsCollectActivity's divider, bottom bar, select-all area and select-all icon fields
 * from views under the given root. Clicks on ll_all_checked and tv_delete go to onViewClick, which
 * tells them apart by id. The two clickable views are kept in view7f0801d0 and view7f08027b so
 * unbind can detach their listeners after clearing the four fields.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class GoodsCollectActivity_ViewBinding implements Unbinder {
  private GoodsCollectActivity target;

  private View view7f0801d0;

  private View view7f08027b;

  public GoodsCollectActivity_ViewBinding(GoodsCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCollectActivity_ViewBinding(final GoodsCollectActivity target, View source) {
    this.target = target;

    View view;
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLayout = Utils.findRequiredView(source, R.id.ll_layout, "field 'mLayout'");
    // ll_all_checked is looked up once and serves both as the mAllChecked field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.ll_all_checked, "field 'mAllChecked' and method 'onViewClick'");
    target.mAllChecked = view;
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIvAllChecked = Utils.findRequiredViewAsType(source, R.id.iv_all_checked, "field 'mIvAllChecked'", ImageView.class);
    // tv_delete has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClick'");
    view7f08027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsCollectActivity target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine = null;
    target.mLayout = null;
    target.mAllChecked = null;
    target.mIvAllChecked = null;

    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
    view7f08027b.setOnClickListener(null);
    view7f08027b = null;
  }
}
