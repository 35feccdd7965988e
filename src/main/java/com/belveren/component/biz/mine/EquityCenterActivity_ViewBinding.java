/*
 * Binds EquityCenterActivity's text and image view fields to views found by id under a root view,
 * and sends clicks on the plate-money and contribution-value texts to the activity's onClick. The
 * constructor fills the fields and keeps the two clickable views in view7f0801b6 and view7f0801b0.
 * unbind later clears the activity fields and detaches both listeners, so it must follow the
 * constructor and can run only once.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class EquityCenterActivity_ViewBinding implements Unbinder {
  private EquityCenterActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; view7f0801b0 below serves
   * the same purpose for the second clickable view.
   */
  private View view7f0801b6;

  private View view7f0801b0;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required lookups throw.
   */
  public EquityCenterActivity_ViewBinding(EquityCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquityCenterActivity_ViewBinding(final EquityCenterActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of another type throws at bind time, and the message names the
    // field.
    target.tv_dish1 = Utils.findRequiredViewAsType(source, R.id.tv_dish1, "field 'tv_dish1'", TextView.class);
    target.tv_dish2 = Utils.findRequiredViewAsType(source, R.id.tv_dish2, "field 'tv_dish2'", TextView.class);
    target.tv_plate_count = Utils.findRequiredViewAsType(source, R.id.tv_plate_count, "field 'tv_plate_count'", TextView.class);
    // Lookup and cast are split so the same view can both fill tv_plate_money and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_plate_money, "field 'tv_plate_money' and method 'onClick'");
    target.tv_plate_money = Utils.castView(view, R.id.tv_plate_money, "field 'tv_plate_money'", TextView.class);
    view7f0801b6 = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contribution_value, "field 'tv_contribution_value' and method 'onClick'");
    target.tv_contribution_value = Utils.castView(view, R.id.tv_contribution_value, "field 'tv_contribution_value'", TextView.class);
    view7f0801b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
  }

  @Override
  public void unbind() {
    EquityCenterActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dish1 = null;
    target.tv_dish2 = null;
    target.tv_plate_count = null;
    target.tv_plate_money = null;
    target.tv_contribution_value = null;
    target.tv_name = null;
    target.tv_level = null;
    target.iv_head = null;

    // Clearing the listeners stops the kept views from holding the anonymous listeners, which
    // capture target.
    view7f0801b6.setOnClickListener(null);
    view7f0801b6 = null;
    view7f0801b0.setOnClickListener(null);
    view7f0801b0 = null;
  }
}
