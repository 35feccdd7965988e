package com.belveren.component.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belveren.component.R;
import com.belveren.component.widget.HomeSuspensionView;

/**
 * Binds the views of IndexFragmentContainer from its root view; unbind clears them again. Each lookup throws if
 * its id is missing or has the wrong type.
 */
public class IndexFragmentContainer_ViewBinding implements Unbinder {
  private IndexFragmentContainer target;

  @UiThread
  public IndexFragmentContainer_ViewBinding(IndexFragmentContainer target, View source) {
    this.target = target;

    target.mHomeSuspensionView = Utils.findRequiredViewAsType(source, R.id.home_suspension_view, "field 'mHomeSuspensionView'", HomeSuspensionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragmentContainer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeSuspensionView = null;
  }
}
