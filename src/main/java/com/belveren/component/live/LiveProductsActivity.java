/*
 * Shows the goods linked to a live plan as a two-column grid, or an empty-state text when there
 * are none. The list arrives as the serializable "liveproduct" intent extra and is handed to the
 * adapter unchanged.
 */
package com.belveren.component.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.belveren.component.R;
import com.belveren.component.live.adapter.LiveSelectProductAdapter;
import com.belveren.module_base.base.BaseActivity;

import java.util.List;

/**
 * 直播商品关联
 */
@Route(path = RouterPath.LIVE_PRODUCTS)
public class LiveProductsActivity extends BaseActivity {

    RecyclerView  rvLiveProduct;
    TextView      tvEmpty;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("关联商品");
        // Null when the extra is absent; the check below treats that the same as an empty list.
        List<LiveTakeGoodsBean> liveTakeGoodsBeans = (List<LiveTakeGoodsBean>) getIntent().getSerializableExtra("liveproduct");
        // The grid has two columns, so five goods fill three rows, the last one holding a single
        // item.
        rvLiveProduct.setLayoutManager(new GridLayoutManager(me, 2));
        LiveSelectProductAdapter liveSelectProductAdapter = new LiveSelectProductAdapter();
        rvLiveProduct.setAdapter(liveSelectProductAdapter);
        // Only a non-empty list shows the grid; for null or zero goods, the grid is hidden and
        // only the empty text is shown.
        if (liveTakeGoodsBeans != null && liveTakeGoodsBeans.size() > 0) {
            rvLiveProduct.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            liveSelectProductAdapter.setData(liveTakeGoodsBeans);
        } else {
            rvLiveProduct.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_products;
    }


}
