/*
 * Binds the views of a GroupShopStyle2ViewHolder and wires two of them, the title and the "more"
 * text, to the holder's onViewClicked. The constructor finds each required view by id and casts
 * it, throwing with the quoted field description if a view is missing or has the wrong type.
 * unbind reverses this: it clears the fields, removes both click listeners and drops its own view
 * references, so it may run only once per binding.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.ViewPagerIndicator;
import com.belveren.module_base.wegit.PileLayout;

public class Topic2Type$GroupShopStyle2ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.GroupShopStyle2ViewHolder target;

  /**
   * Holds the title view only so that unbind can remove its click listener. The name is used as it
   * stands.
   */
  private View view2131297771;

  /**
   * Holds the "more" view so that unbind can remove its click listener.
   */
  private View view2131297768;

  @UiThread
  public Topic2Type$GroupShopStyle2ViewHolder_ViewBinding(
      final Topic2Type.GroupShopStyle2ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the plain
    // View so a listener can be set on it and remembered in the field above.
    view = Utils.findRequiredView(source, R.id.tv_group_style2_title, "field 'tvGroupStyle2Title' and method 'onViewClicked'");
    target.tvGroupStyle2Title = Utils.castView(view, R.id.tv_group_style2_title, "field 'tvGroupStyle2Title'", TextView.class);
    view2131297771 = view;
    // The debouncing listener collapses rapid repeated taps. Each tap it accepts calls
    // onViewClicked with the tapped view, and that method routes by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupStyle2Tag1 = Utils.findRequiredViewAsType(source, R.id.tv_group_style2_tag_1, "field 'tvGroupStyle2Tag1'", TextView.class);
    target.ccGroupStyle2Tag1 = Utils.findRequiredViewAsType(source, R.id.cc_group_style2_tag_1, "field 'ccGroupStyle2Tag1'", CanvasClipFrame.class);
    target.tvGroupStyle2Tag2 = Utils.findRequiredViewAsType(source, R.id.tv_group_style2_tag_2, "field 'tvGroupStyle2Tag2'", TextView.class);
    target.ccGroupStyle2Tag2 = Utils.findRequiredViewAsType(source, R.id.cc_group_style2_tag_2, "field 'ccGroupStyle2Tag2'", CanvasClipFrame.class);
    view = Utils.findRequiredView(source, R.id.tv_group_style2_more, "field 'tvGroupStyle2More' and method 'onViewClicked'");
    target.tvGroupStyle2More = Utils.castView(view, R.id.tv_group_style2_more, "field 'tvGroupStyle2More'", TextView.class);
    view2131297768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGroupStyle2Title = Utils.findRequiredViewAsType(source, R.id.rl_group_style2_title, "field 'rlGroupStyle2Title'", LinearLayout.class);
    target.pileGroupBuyJoin = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pileGroupBuyJoin'", PileLayout.class);
    target.rlBuyersCount = Utils.findRequiredViewAsType(source, R.id.rl_buyers_count, "field 'rlBuyersCount'", LinearLayout.class);
    target.vpIndex2 = Utils.findRequiredViewAsType(source, R.id.vp_index_2, "field 'vpIndex2'", ViewPager.class);
    target.vpiIndex2 = Utils.findRequiredViewAsType(source, R.id.vpi_index_2, "field 'vpiIndex2'", ViewPagerIndicator.class);
    // These two are stored as plain View with no cast, so a view of any type with these ids is
    // accepted. The holder only passes them to setBackImage and setParentMargins.
    target.rlGroup2Parent = Utils.findRequiredView(source, R.id.fl_group_style2_parent, "field 'rlGroup2Parent'");
    target.rlGroup2Child = Utils.findRequiredView(source, R.id.ll_group_style2_child, "field 'rlGroup2Child'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Topic2Type.GroupShopStyle2ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupStyle2Title = null;
    target.tvGroupStyle2Tag1 = null;
    target.ccGroupStyle2Tag1 = null;
    target.tvGroupStyle2Tag2 = null;
    target.ccGroupStyle2Tag2 = null;
    target.tvGroupStyle2More = null;
    target.rlGroupStyle2Title = null;
    target.pileGroupBuyJoin = null;
    target.rlBuyersCount = null;
    target.vpIndex2 = null;
    target.vpiIndex2 = null;
    target.rlGroup2Parent = null;
    target.rlGroup2Child = null;

    // Listeners are removed through the saved view fields, not through target, so this still works
    // after the holder's fields are nulled above.
    view2131297771.setOnClickListener(null);
    view2131297771 = null;
    view2131297768.setOnClickListener(null);
    view2131297768 = null;
  }
}
