/*
 * Connects a LiveFansViewHolder to its item view: the constructor looks up the head image and the
 * name text and stores them in the holder's fields, and unbind() sets them back to null.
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
public class LiveFansViewHolder_ViewBinding implements Unbinder {
  private LiveFansViewHolder target;

  @UiThread
  public LiveFansViewHolder_ViewBinding(LiveFansViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws at once, with the quoted field name in the
    // message.
    target.ivFansHead = Utils.findRequiredViewAsType(source, R.id.iv_fans_head, "field 'ivFansHead'", ImageView.class);
    target.tvFansName = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'tvFansName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFansViewHolder target = this.target;
    // Calling unbind() twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFansHead = null;
    target.tvFansName = null;
  }
}
