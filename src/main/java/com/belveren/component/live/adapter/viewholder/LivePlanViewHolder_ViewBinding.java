/*
 * Connects a LivePlanViewHolder to its item view: the constructor looks up the cover, name and
 * time views into the holder's fields, and unbind() nulls all three so the holder drops them.
 */
package com.belveren.component.live.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

/**
 * Holds the target only until unbind(). Each field maps to one view id in the item layout.
 */
public class LivePlanViewHolder_ViewBinding implements Unbinder {
  private LivePlanViewHolder target;

  @UiThread
  public LivePlanViewHolder_ViewBinding(LivePlanViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws at once, with the quoted field name in the
    // message.
    target.ivLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'ivLiveCover'", ImageView.class);
    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlanViewHolder target = this.target;
    // Calling unbind() twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLiveCover = null;
    target.tvLiveName = null;
    target.tvLiveTime = null;
  }
}
