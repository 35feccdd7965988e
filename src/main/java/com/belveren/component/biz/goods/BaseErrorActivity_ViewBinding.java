/*
 * Binds BaseErrorActivity's views through ButterKnife-style lookups: the constructor stores the
 * target, fills tv_content, and attaches debounced listeners to the two back views. unbind
 * reverses this. It clears the target and the field, and it detaches each listener. A second
 * unbind throws, because the target is already null.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BaseErrorActivity_ViewBinding implements Unbinder {
  private BaseErrorActivity target;

  private View view2131296753;

  private View view2131297605;

  public BaseErrorActivity_ViewBinding(BaseErrorActivity target) {
    // With no explicit root, lookups search the whole window via the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseErrorActivity_ViewBinding(final BaseErrorActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the layout lacks tv_content or it has another type, binding fails
    // rather than leaving the field null.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_base_back, "method 'onViewClicked'");
    view2131296753 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_back, "method 'onViewClicked'");
    view2131297605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseErrorActivity target = this.target;
    // A null target marks an earlier unbind, so calling this twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131297605.setOnClickListener(null);
    view2131297605 = null;
  }
}
