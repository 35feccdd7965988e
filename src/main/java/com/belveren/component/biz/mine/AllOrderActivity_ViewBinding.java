/*
 * Binds the order screen's tab strip, pager and download-tip text view from the layout ids tab,
 * page and tv_tip. It must run before AllOrderActivity.initViews uses these fields, and unbind
 * nulls them again.
 */
package com.belveren.component.biz.mine;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.ColorFontTextView;
import com.flyco.tablayout.CommonTabLayout;

public class AllOrderActivity_ViewBinding implements Unbinder {
  private AllOrderActivity target;

  public AllOrderActivity_ViewBinding(AllOrderActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AllOrderActivity_ViewBinding(AllOrderActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
    target.mColorFontTextView = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mColorFontTextView'", ColorFontTextView.class);
  }

  @Override
  public void unbind() {
    AllOrderActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;
    target.mColorFontTextView = null;
  }
}
