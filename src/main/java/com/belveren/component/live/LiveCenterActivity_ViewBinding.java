/*
 * Binds LiveCenterActivity's six view fields by id from a root view and sends clicks on the
 * account text and the fans row to onViewClicked. The one-argument constructor takes the window's
 * decor view, so the layout must already be set, and a missing or wrongly typed id throws during
 * binding. unbind reverses the work once, nulling every field and detaching both listeners, and a
 * second call throws because the target is already cleared.
 */
package com.belveren.component.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LiveCenterActivity_ViewBinding implements Unbinder {
  private LiveCenterActivity target;

  /**
   * Kept only so that unbind can detach the listener; the account text also has its own activity
   * field.
   */
  private View wxAcountClickView;
  /**
   * The fans row has no activity field, so this reference is the only handle unbind has on it.
   */
  private View fansClickView;

  public LiveCenterActivity_ViewBinding(LiveCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveCenterActivity_ViewBinding(final LiveCenterActivity target, View source) {
    this.target = target;

    // Fields are assigned before initViews reads them to fill in the bean's values.
    target.mLiveIsIdentifiedTv = Utils.findRequiredViewAsType(source, R.id.tv_live_is_identified, "field 'mLiveIsIdentifiedTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_live_wx_acount, "field 'mLiveWxAcountTv' and method 'onViewClicked'");
    target.mLiveWxAcountTv = Utils.castView(view, R.id.tv_live_wx_acount, "field 'mLiveWxAcountTv'", TextView.class);
    wxAcountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLiveFansCountTv = Utils.findRequiredViewAsType(source, R.id.tv_live_fans_count, "field 'mLiveFansCountTv'", TextView.class);
    target.mLiveIdNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_live_id_number, "field 'mLiveIdNumberTv'", TextView.class);
    target.mLiveCenterHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_live_center_head, "field 'mLiveCenterHeadIv'", ImageView.class);
    target.mLiveAnchorTv = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'mLiveAnchorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_live_fans, "method 'onViewClicked'");
    fansClickView = view;
    // The debouncing listener drops repeat taps that arrive before its shared flag resets, so one
    // tap opens one fans screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveCenterActivity target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveIsIdentifiedTv = null;
    target.mLiveWxAcountTv = null;
    target.mLiveFansCountTv = null;
    target.mLiveIdNumberTv = null;
    target.mLiveCenterHeadIv = null;
    target.mLiveAnchorTv = null;

    // Detaching the listeners stops the views from calling into the released activity.
    wxAcountClickView.setOnClickListener(null);
    wxAcountClickView = null;
    fansClickView.setOnClickListener(null);
    fansClickView = null;
  }
}
