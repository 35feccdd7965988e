/*
 * Binds the views of a submit-order screen to fields of a SubmitOrderActivity and sends clicks on
 * five of them to its onClick. The constructor looks up each id under a source view and assigns
 * the found view to a field of the target. It also keeps the five clickable views in private
 * fields so that unbind can later detach their listeners. The expected use is one construction
 * followed by one unbind, which nulls the target, every bound field and every listener.
 */
package com.belveren.component.biz.goods;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can release all its view references through
 * one unbind call.
 */
public class SubmitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs and is null afterwards; unbind uses that null to detect
     * a second call.
     */
    private SubmitOrderActivity target;

    /**
     * These five fields hold each clickable view only so unbind can remove its listener; nothing
     * else in this class reads them.
     */
    private View view2131296498;
    private View view2131298079;
    private View view2131297581;
    private View view2131296955;
    private View view2131297578;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set;
     * otherwise the required lookups find nothing and throw.
     */
    public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent from source, and each cast throws if the
     * view has another type. A layout change that drops or retypes one of these views therefore
     * fails here at bind time, not later with a null field.
     */
    public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
        this.target = target;

        View view;
        target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
        target.tv_name_idcard = Utils.findRequiredViewAsType(source, R.id.tv_name_idcard, "field 'tv_name_idcard'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View, cast for
        // the field, stored for unbind and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_add_authentication, "field 'tv_add_authentication' and method 'onClick'");
        target.tv_add_authentication = Utils.castView(view, R.id.tv_add_authentication, "field 'tv_add_authentication'", TextView.class);
        view2131297578 = view;
        // ButterKnife's debouncing listener drops a click that follows another before the first is
        // handled. Every listener here forwards to the same target.onClick, which must tell the
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vg_authentication = Utils.findRequiredViewAsType(source, R.id.vg_authentication, "field 'vg_authentication'", ViewGroup.class);
        target.mTvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'mTvShip'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
        target.mTvShip2 = Utils.findRequiredViewAsType(source, R.id.tv_ship2, "field 'mTvShip2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view2131298079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onClick'");
        target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        view2131297581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'mTvAddress2'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        // The address area is a ConstraintLayout, and its clicks reach the same onClick as the
        // address text above.
        view = Utils.findRequiredView(source, R.id.cl_address, "field 'mClAddress' and method 'onClick'");
        target.mClAddress = Utils.castView(view, R.id.cl_address, "field 'mClAddress'", ConstraintLayout.class);
        view2131296498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_cm, "field 'mLlCm' and method 'onClick'");
        target.mLlCm = Utils.castView(view, R.id.ll_cm, "field 'mLlCm'", LinearLayout.class);
        view2131296955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
        target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    }

    /**
     * Releases the activity's views and listeners; a second call throws IllegalStateException
     * because target is already null.
     */
    @Override
    public void unbind() {
        SubmitOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the remaining steps means that if a later step throws, the
        // binding is still marked as cleared.
        this.target = null;

        target.mTvGoods = null;
        target.tv_name_idcard = null;
        target.tv_add_authentication = null;
        target.vg_authentication = null;
        target.mTvShip = null;
        target.mTvTotal = null;
        target.mTvPay = null;
        target.mTvShip2 = null;
        target.tv_submit = null;
        target.mRecyclerView = null;
        target.mTvAddress = null;
        target.mTvAddress2 = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mClAddress = null;
        target.mEtRemark = null;
        target.mLlCm = null;
        target.mTvSelect = null;
        target.mTvLabel = null;

        // Detaching drops the anonymous listeners, which capture the final target parameter, so
        // these views no longer keep the activity reachable through them.
        view2131297578.setOnClickListener(null);
        view2131297578 = null;
        view2131298079.setOnClickListener(null);
        view2131298079 = null;
        view2131297581.setOnClickListener(null);
        view2131297581 = null;
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        view2131296955.setOnClickListener(null);
        view2131296955 = null;
    }
}
