/*
 * Hosts a SpecialListFragment for one thematic id and one goods id, passing both ids from the
 * launch Intent on as fragment arguments. The toolbar title is taken from the first
 * set_special_name event, which the fragment posts after its data loads.
 */
package com.belveren.component.biz.home;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.MessageEvent;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;

/**
 * 专题.精选
 */
@Route(path = RouterPath.SPECIAL_LIST)
public class SpecialListActivity extends BasePresenterActivity {

    /**
     * 是否设置标题
     */
    private boolean isSetTitle = false;

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("set_special_name")) {
            // Only the first title is applied; later events, such as one after a pull-to-refresh
            // reload, leave the title as it was.
            if (!isSetTitle) {
                String toolbarTitle = (String) event.getData();
                setToolbar(toolbarTitle);
                isSetTitle = true;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_goods;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        setFitSystem(true);
        // Missing extras default to 0 and are passed to the fragment as 0.
        int thematicId = getIntent().getIntExtra("thematic_id", 0);
        int goodsId = getIntent().getIntExtra("goods_id", 0);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SpecialListFragment specialListFragment = SpecialListFragment.getInstance();
        Bundle mBundle = new Bundle();
        mBundle.putInt("thematic_id", thematicId);
        mBundle.putInt("goods_id", goodsId);
        specialListFragment.setArguments(mBundle);
        // Added, not replaced, into fl_special_list_container, with ids under the keys the
        // fragment reads.
        fragmentTransaction.add(R.id.fl_special_list_container, specialListFragment);
        fragmentTransaction.commit();
    }

}
