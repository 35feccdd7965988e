package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

import java.util.List;

/**
 * The tab titles of the home screen in the classification overlay's grid; a tap reports the title
 * and its position, which is the tab's index.
 */
public class HomeTabAdapter extends BaseRecyclerAdapter<String, HomeTabAdapter.Holder> {

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    public void onConvert(Holder viewHolder, String bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_tab;
    }

    static class Holder extends BaseRecyclerViewHolder<String> {
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void setData(String item) {
            title.setText(item);
        }
    }
}
