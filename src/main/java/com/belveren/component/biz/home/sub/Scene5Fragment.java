/*
 * Shows one horizontal row of scene-5 goods: JSON handed in through setData is turned by
 * Scene5Convert into item entities, which SceneAdapter binds with group-user avatars on for every
 * item and the scene-6 views hidden. setData has to run before the base class calls initViews,
 * because the list is built only there.
 */
package com.belveren.component.biz.home.sub;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.sub.adapter.SceneAdapter;
import com.belveren.component.biz.home.sub.convert.Scene5Convert;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class Scene5Fragment extends BasePresenterFragment {

    private String mDataJson;

    public static Scene5Fragment newInstance() {
        Scene5Fragment fragment = new Scene5Fragment();

        return fragment;
    }

    /**
     * Returns this so it chains after newInstance(), as in newInstance().setData(json).
     */
    public Scene5Fragment setData(String dataJson) {
        mDataJson = dataJson;
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With no JSON the RecyclerView gets neither a layout manager nor an adapter, so the row
        // stays empty.
        if (mDataJson != null) {
            ArrayList<MultipleItemEntity> entityArrayList
                    = new Scene5Convert()
                    .setJsonData(mDataJson)
                    .convert();
            SceneAdapter adapter = new SceneAdapter(entityArrayList);
            adapter.setNeedGroupUser(true);
            adapter.setScene6(false);
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_buy_hip);
            // One span with HORIZONTAL orientation gives a single row that scrolls sideways, one
            // item per column.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),
                    1, GridLayoutManager.HORIZONTAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        return R.layout.fragment_scroll_zone_style_1;
    }

    @Override
    protected void loadData() {

    }
}
