/*
 * Looks up SpecialListFragment's three annotated views by id when constructed and sets them back
 * to null in unbind.
 */
package com.belveren.component.biz.home;

import am.widget.stateframelayout.StateFrameLayout;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialListFragment_ViewBinding implements Unbinder {
    private SpecialListFragment target;

    @UiThread
    public SpecialListFragment_ViewBinding(SpecialListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing or the view has another type.
        target.rvSpecialList = Utils.findRequiredViewAsType(source, R.id.rv_special_List, "field 'rvSpecialList'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_special_List, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.my_sfl = Utils.findRequiredViewAsType(source, R.id.my_sfl, "field 'my_sfl'", StateFrameLayout.class);
    }

    @Override
    public void unbind() {
        SpecialListFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding stops holding the fragment.
        this.target = null;

        target.rvSpecialList = null;
        target.mSmartRefreshLayout = null;
        target.my_sfl = null;
    }
}
