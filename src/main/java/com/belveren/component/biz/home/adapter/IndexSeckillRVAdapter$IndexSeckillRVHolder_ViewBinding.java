/*
 * Binds each view of an IndexSeckillRVHolder row to the holder's fields by resource id, then
 * routes clicks on the btn_multiple button and on the row's parent view to the holder's onClick
 * through debouncing listeners. The lookups fail at bind time if an id is missing from the row or
 * the view has the wrong class, so the layout and the holder's field types must stay in step. The
 * two clickable views are kept in fields only so unbind can detach their listeners. unbind nulls
 * every bound field and clears both listeners, and may run only once per binding.
 */
package com.belveren.component.biz.home.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.PileLayout;
import com.belveren.module_base.wegit.SaleProgressView;

public class IndexSeckillRVAdapter$IndexSeckillRVHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes it the guard against a second unbind.
     */
    private IndexSeckillRVAdapter.IndexSeckillRVHolder target;

    /**
     * Held only so unbind can remove this view's click listener.
     */
    private View viewBtnMultiple;
    /**
     * The parent view gets a click listener but no holder field, so this reference is the only way
     * unbind can reach it.
     */
    private View viewParent;

    public IndexSeckillRVAdapter$IndexSeckillRVHolder_ViewBinding(final IndexSeckillRVAdapter.IndexSeckillRVHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class; the quoted text names the field in that error.
        target.ivMultiple = Utils.findRequiredViewAsType(source, R.id.iv_multiple, "field 'ivMultiple'", AppCompatImageView.class);
        target.tvMultipleTitle = Utils.findRequiredViewAsType(source, R.id.tv_multiple_title, "field 'tvMultipleTitle'", AppCompatTextView.class);
        target.btnIndexGroupBuyLimitDsc = Utils.findRequiredViewAsType(source, R.id.btn_index_group_buy_limit_dsc, "field 'btnIndexGroupBuyLimitDsc'", TextView.class);
        target.bt_robbed_num = Utils.findRequiredViewAsType(source, R.id.bt_robbed_num, "field 'bt_robbed_num'", TextView.class);
        target.vg_robbed_num = Utils.findRequiredViewAsType(source, R.id.vg_robbed_num, "field 'vg_robbed_num'", ViewGroup.class);
        target.llcLimit = Utils.findRequiredViewAsType(source, R.id.llc_limit, "field 'llcLimit'", LinearLayoutCompat.class);
        target.pileGroupBuyJoin = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pileGroupBuyJoin'", PileLayout.class);
        target.tvHipNumber = Utils.findRequiredViewAsType(source, R.id.tv_hip_number, "field 'tvHipNumber'", AppCompatTextView.class);
        target.tvIndexGroupBuyJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_index_group_buy_join_num, "field 'tvIndexGroupBuyJoinNum'", AppCompatTextView.class);
        target.llcPile = Utils.findRequiredViewAsType(source, R.id.llc_pile, "field 'llcPile'", LinearLayoutCompat.class);
        target.tvIndexGroupBuyLimitPrice = Utils.findRequiredViewAsType(source, R.id.tv_index_group_buy_limit_price, "field 'tvIndexGroupBuyLimitPrice'", AppCompatTextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_index_group_buy_limit_old_price, "field 'tvOldPrice'", AppCompatTextView.class);
        target.llc = Utils.findRequiredViewAsType(source, R.id.llc, "field 'llc'", LinearLayoutCompat.class);
        target.spvMultiple = Utils.findRequiredViewAsType(source, R.id.spv_multiple, "field 'spvMultiple'", SaleProgressView.class);
        target.tvMultipleLimit = Utils.findRequiredViewAsType(source, R.id.tv_multiple_limit, "field 'tvMultipleLimit'", AppCompatTextView.class);
        View view;
        // This id is both a field and a click target, so the view is found once as a plain View,
        // cast for the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.btn_multiple, "field 'btnMultiple' and method 'onClick'");
        target.btnMultiple = Utils.castView(view, R.id.btn_multiple, "field 'btnMultiple'", TextView.class);
        viewBtnMultiple = view;
        // DebouncingOnClickListener drops a rapid repeat click before forwarding, so one tap calls
        // target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_remind_sum = Utils.findRequiredViewAsType(source, R.id.tv_remind_sum, "field 'tv_remind_sum'", TextView.class);
        target.llcLimitContent = Utils.findRequiredViewAsType(source, R.id.llc_limit_content, "field 'llcLimitContent'", LinearLayoutCompat.class);
        target.vg_sell_out = Utils.findRequiredViewAsType(source, R.id.vg_sell_out, "field 'vg_sell_out'", ViewGroup.class);
        target.tv_sell_out_immediately = Utils.findRequiredViewAsType(source, R.id.tv_sell_out_immediately, "field 'tv_sell_out_immediately'", TextView.class);
        // Only a click target, with no holder field, so it is looked up without a type cast.
        view = Utils.findRequiredView(source, R.id.parent, "method 'onClick'");
        viewParent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IndexSeckillRVAdapter.IndexSeckillRVHolder target = this.target;
        // A second unbind call throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the once-only guard holds even if a later step
        // throws.
        this.target = null;

        target.ivMultiple = null;
        target.tvMultipleTitle = null;
        target.btnIndexGroupBuyLimitDsc = null;
        target.bt_robbed_num = null;
        target.vg_robbed_num = null;
        target.llcLimit = null;
        target.pileGroupBuyJoin = null;
        target.tvHipNumber = null;
        target.tvIndexGroupBuyJoinNum = null;
        target.llcPile = null;
        target.tvIndexGroupBuyLimitPrice = null;
        target.tvOldPrice = null;
        target.llc = null;
        target.spvMultiple = null;
        target.tvMultipleLimit = null;
        target.btnMultiple = null;
        target.tv_remind_sum = null;
        target.llcLimitContent = null;
        target.vg_sell_out = null;
        target.tv_sell_out_immediately = null;

        // Removing the listeners stops these views from keeping the holder reachable through the
        // anonymous click classes.
        viewBtnMultiple.setOnClickListener(null);
        viewBtnMultiple = null;
        viewParent.setOnClickListener(null);
        viewParent = null;
    }
}
