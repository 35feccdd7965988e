package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belveren.component.R;
import com.cg.tvlive.widget.CanvasClipFrame;

/**
 * Binds the views of ScrollZoneStyle1SecondGoodsMoreHolder from its row view; unbind clears them again. Each lookup throws if
 * its id is missing or has the wrong type.
 */
public class ScrollZoneStyle1SecondGoodsMoreHolder_ViewBinding implements Unbinder {
  private ScrollZoneStyle1SecondGoodsMoreHolder target;

  @UiThread
  public ScrollZoneStyle1SecondGoodsMoreHolder_ViewBinding(ScrollZoneStyle1SecondGoodsMoreHolder target, View source) {
    this.target = target;

    target.ccSecondGoodMore = Utils.findRequiredViewAsType(source, R.id.ccSecondGoodMore, "field 'ccSecondGoodMore'", CanvasClipFrame.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollZoneStyle1SecondGoodsMoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ccSecondGoodMore = null;
  }
}
