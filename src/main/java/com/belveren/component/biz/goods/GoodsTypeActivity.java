/*
 * Shows one goods category. It reads the category name, a goods id and the category id from the
 * launching intent, titles the toolbar with the name, and hosts a GoodsTypeFragment that receives
 * the two ids as arguments.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.belveren.component.R;
import com.belveren.component.biz.home.GoodsTypeFragment;
import com.belveren.module_base.base.BasePresenterActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;

@Route(path = RouterPath.GOODS_TYPE)
public class GoodsTypeActivity extends BasePresenterActivity {


    @Override
    protected int getLayoutId() {

        return R.layout.activity_goods_type;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String goodsTypeName = getIntent().getStringExtra("goodsTypeName");
        String goods_id = getIntent().getStringExtra("goods_id");
        // Defaults to -1 when the extra is absent, while goodsTypeName and goods_id come back null
        // in that case.
        int goodsTypeId = getIntent().getIntExtra("goodsTypeId", -1);
        setToolbar(goodsTypeName);
        setFitSystem(true);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        GoodsTypeFragment goodsTypeFragment = GoodsTypeFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsTypeId", goodsTypeId);
        bundle.putString("goods_id", goods_id);
        goodsTypeFragment.setArguments(bundle);

        // The fragment is added, not replaced, into R.id.container. commit schedules the
        // transaction rather than running it at once.
        transaction.add(R.id.container, goodsTypeFragment);

        transaction.commit();
    }
}
