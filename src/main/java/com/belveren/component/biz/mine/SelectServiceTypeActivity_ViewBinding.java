/*
 * Connects three tappable views in the activity's layout to its onClick handler and disconnects
 * them again in unbind. The constructor looks each view up by id under the source view, stores
 * vg_refund3 into the activity's field, and gives every view a debouncing listener that forwards
 * the tapped view to target.onClick. The private view fields exist only so unbind can remove those
 * listeners later.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SelectServiceTypeActivity_ViewBinding implements Unbinder {
  private SelectServiceTypeActivity target;

  private View vgRefund3View;

  private View vgRefund1View;

  private View vgRefund2View;

  public SelectServiceTypeActivity_ViewBinding(SelectServiceTypeActivity target) {
    // With no source given, the lookup searches the activity window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectServiceTypeActivity_ViewBinding(final SelectServiceTypeActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and serves both as the activity's vg_refund3 field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.vg_refund3, "field 'vg_refund3' and method 'onClick'");
    target.vg_refund3 = Utils.castView(view, R.id.vg_refund3, "field 'vg_refund3'", ViewGroup.class);
    vgRefund3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vg_refund1 and vg_refund2 only get a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.vg_refund1, "method 'onClick'");
    vgRefund1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_refund2, "method 'onClick'");
    vgRefund2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectServiceTypeActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_refund3 = null;

    vgRefund3View.setOnClickListener(null);
    vgRefund3View = null;
    vgRefund1View.setOnClickListener(null);
    vgRefund1View = null;
    vgRefund2View.setOnClickListener(null);
    vgRefund2View = null;
  }
}
