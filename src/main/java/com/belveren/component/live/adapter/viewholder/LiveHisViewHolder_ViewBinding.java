/*
 * Connects a LiveHisViewHolder to its item view: the constructor looks up the cover, name, status
 * text, time and status image views and stores them in the holder's fields. unbind() sets all five
 * back to null, so the holder no longer points at the views.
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
public class LiveHisViewHolder_ViewBinding implements Unbinder {
  private LiveHisViewHolder target;

  @UiThread
  public LiveHisViewHolder_ViewBinding(LiveHisViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws at once, with the quoted field name in the
    // message.
    target.ivLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'ivLiveCover'", ImageView.class);
    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.ivLiveStatus = Utils.findRequiredViewAsType(source, R.id.iv_live_status, "field 'ivLiveStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHisViewHolder target = this.target;
    // Calling unbind() twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLiveCover = null;
    target.tvLiveName = null;
    target.tvLiveStatus = null;
    target.tvLiveTime = null;
    target.ivLiveStatus = null;
  }
}
