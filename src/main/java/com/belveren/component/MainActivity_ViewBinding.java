/*
 * Binds MainActivity's pager, tab container and upgrade-rights view from a root view and routes
 * that view's clicks through a debounced listener to onViewClicked. unbind clears those fields and
 * the listener, and it may run only once.
 */
package com.belveren.component;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewSource;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root searched for the three views.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or of another type, so the layout must
    // hold all three ids.
    target.vpFragments = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vpFragments'", ViewPager.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.tv_upgrade_rights = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_rights, "field 'tv_upgrade_rights'", TextView.class);
    view = target.tv_upgrade_rights;
    viewSource = view;
    // The debounced click listener sits on the upgrade-rights view and forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFragments = null;
    target.mContainer = null;
    target.tv_upgrade_rights = null;

    // viewSource holds the clicked view so its listener can still be removed after the activity
    // field is nulled.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
