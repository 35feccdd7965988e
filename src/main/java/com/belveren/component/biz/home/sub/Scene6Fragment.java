/*
 * Fragment for the scene-6 goods row: it parses the JSON given through setData with the same
 * Scene5Convert used by Scene5Fragment and binds it with SceneAdapter in scene-6 mode inside its
 * own layout. The list is built once, in initViews, so setData must come first.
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

public class Scene6Fragment
        extends BasePresenterFragment {

    private String mDataJson;

    public static Scene6Fragment newInstance() {
        Scene6Fragment fragment = new Scene6Fragment();
        return fragment;
    }

    /**
     * Returns this for chaining after newInstance(); the string is stored as is and read only in
     * initViews.
     */
    public Scene6Fragment setData(String dataJson) {
        mDataJson = dataJson;
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // There is no null guard here, unlike Scene5Fragment, so the JSON from setData goes
        // straight to the converter.
        ArrayList<MultipleItemEntity> entities = new Scene5Convert()
                .setJsonData(mDataJson)
                .convert();
        // Group users stay off, as for the scene-6 row of the home feed: only the first bound item
        // fills its avatar pile. The scene-6 views are shown.
        SceneAdapter adapter = new SceneAdapter(entities);
        adapter.setScene6(true);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_group_buy_scene_6);
        // A one-span horizontal grid lays the items out as a single sideways-scrolling row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),
                1, GridLayoutManager.HORIZONTAL, false));
        // setHasFixedSize tells RecyclerView that adapter changes don't alter its own size, so it
        // can skip a full relayout of itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        return R.layout.index_group_buy_scene_6_fragment;
    }

    @Override
    protected void loadData() {

    }
}
