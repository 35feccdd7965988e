/*
 * Filters the services down to those marked isShow before giving them to the base adapter, then
 * binds each one's icon and name. Because filtering happens in setData, the base adapter's data,
 * and the positions reported for taps, refer to the filtered list, not the caller's.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MyServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The service grid of the "mine" page: icon over name. Only the items whose isShow is set are
 * listed, so a tap's position counts the shown items.
 */
public class MyServiceAdapter extends BaseRecyclerAdapter<MyServiceBean, MyServiceAdapter.Holder> {

    @Override
    public void setData(List<MyServiceBean> data, boolean isAdd) {
        List<MyServiceBean> shown = new ArrayList<>();
        if (data != null) {
            for (MyServiceBean bean : data) {
                if (bean.isShow) {
                    shown.add(bean);
                }
            }
        }
        super.setData(shown, isAdd);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    public void onConvert(Holder viewHolder, MyServiceBean bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_service;
    }

    static class Holder extends BaseRecyclerViewHolder<MyServiceBean> {
        final ImageView icon;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void setData(MyServiceBean item) {
            // The icon is a drawable already held by the bean, so nothing is loaded.
            icon.setImageDrawable(item.icon);
            name.setText(item.name);
        }
    }
}
