/*
 * Fills UploadTaskScreenshotActivity's toolbar, commit button, list, header image and three text
 * fields from a root view, and routes commit-button taps to the activity's onClick; unbind
 * reverses both.
 */
package com.belveren.component.biz.mine;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

/**
 * Binds the views of UploadTaskScreenshotActivity; taps on the commit button go to its onClick.
 * unbind may run only once.
 */
public class UploadTaskScreenshotActivity_ViewBinding implements Unbinder {
  private UploadTaskScreenshotActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View tvCommitView;

  public UploadTaskScreenshotActivity_ViewBinding(UploadTaskScreenshotActivity target) {
    // With no root view given, the activity window's decor view is searched, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public UploadTaskScreenshotActivity_ViewBinding(final UploadTaskScreenshotActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fetched as a plain View first because the same instance is needed twice: cast into the
    // Button field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", Button.class);
    tvCommitView = view;
    // The debouncing listener lets a tap through only when no other was just handled, and passes
    // it to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_head1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'iv_head1'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadTaskScreenshotActivity target = this.target;
    // A second unbind throws instead of running silently, because target is nulled on the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_commit = null;
    target.recyclerView = null;
    target.iv_head1 = null;
    target.tv_des = null;
    target.tv_title = null;
    target.tv_total = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
