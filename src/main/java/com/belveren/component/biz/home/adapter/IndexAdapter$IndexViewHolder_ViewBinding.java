/*
 * Connects a product card row to an IndexAdapter.IndexViewHolder. The constructor finds the image,
 * price, title and tag views by id and assigns them to the holder. It then puts a click listener
 * on the card's root view that forwards every tap to the holder's click method. unbind reverses
 * both steps: it nulls the fields and detaches the listener, and it must run at most once per
 * binding.
 */
package com.belveren.component.biz.home.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class IndexAdapter$IndexViewHolder_ViewBinding implements Unbinder {
  private IndexAdapter.IndexViewHolder target;

  /**
   * Kept only so unbind can remove the listener it installed, since the holder has no field of its
   * own for this view.
   */
  private View parentView;

  public IndexAdapter$IndexViewHolder_ViewBinding(final IndexAdapter.IndexViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_index_staggered, "field 'mImageView'", ImageView.class);
    target.mTvStaggeredPrice = Utils.findRequiredViewAsType(source, R.id.tv_index_staggered_price, "field 'mTvStaggeredPrice'", AppCompatTextView.class);
    target.mTvStaggeredOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_index_staggered_old_price, "field 'mTvStaggeredOldPrice'", AppCompatTextView.class);
    target.mTvStaggeredTitle = Utils.findRequiredViewAsType(source, R.id.tv_index_staggered_title, "field 'mTvStaggeredTitle'", AppCompatTextView.class);
    target.mTvStaggeredTag1 = Utils.findRequiredViewAsType(source, R.id.btn_index_staggered_tag_1, "field 'mTvStaggeredTag1'", TextView.class);
    target.mTvStaggeredTag2 = Utils.findRequiredViewAsType(source, R.id.btn_index_staggered_tag_2, "field 'mTvStaggeredTag2'", TextView.class);
    target.ccStaggeredTag1 = Utils.findRequiredView(source, R.id.cc_index_staggered_tag_1, "field 'ccStaggeredTag1'");
    target.ccStaggeredTag2 = Utils.findRequiredView(source, R.id.cc_index_staggered_tag_2, "field 'ccStaggeredTag2'");
    target.vg_tag = Utils.findRequiredViewAsType(source, R.id.vg_tag, "field 'vg_tag'", ViewGroup.class);
    View view;
    // The description names the method rather than a field, so a layout without the parent id
    // reports that click could not be bound.
    view = Utils.findRequiredView(source, R.id.parent, "method 'click'");
    parentView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a fast double tap routes once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IndexAdapter.IndexViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTvStaggeredPrice = null;
    target.mTvStaggeredOldPrice = null;
    target.mTvStaggeredTitle = null;
    target.mTvStaggeredTag1 = null;
    target.mTvStaggeredTag2 = null;
    target.ccStaggeredTag1 = null;
    target.ccStaggeredTag2 = null;
    target.vg_tag = null;

    // The anonymous listener captures target, so leaving it on the view would keep the unbound
    // holder reachable through that view.
    parentView.setOnClickListener(null);
    parentView = null;
  }
}
