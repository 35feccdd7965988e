/*
 * Declares a product-selection list screen on the shared list-activity base, typed with its
 * presenter contract and with the product bean as the list item.
 */
package com.belveren.component.live;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.cg.tvlive.bean.LiveProductsBean;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.mvp.MvpContract;

public class LiveSelectProductActivity extends BaseListActivity<MvpContract.LiveSelectProductPresenter, LiveProductsBean> {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Switched on only after the base setup in super.initViews has run.
        setFitSystem(true);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "";
    }
}
