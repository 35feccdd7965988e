/*
 * Binds each MessageBean to an item_message row through a static Holder that finds its three text
 * views once and fills them in setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MessageBean;
import com.belveren.module_base.utils.TimeUtil;

import java.util.List;

/**
 * The user's messages, one row each: title, text and time.
 */
public class MessageAdapter extends BaseRecyclerAdapter<MessageBean, MessageAdapter.Holder> {

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    public void onConvert(Holder viewHolder, MessageBean bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_message;
    }

    /**
     * Static, so it keeps no reference to the adapter; it needs nothing from it.
     */
    static class Holder extends BaseRecyclerViewHolder<MessageBean> {
        final TextView title;
        final TextView content;
        final TextView time;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
            time = itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void setData(MessageBean item) {
            // Title and content are shown as they come, with no fallback for missing text.
            title.setText(item.title);
            content.setText(item.content);
            // add_time is passed unchanged; any unit conversion and formatting is up to
            // getYearMoonDay3.
            time.setText(TimeUtil.getYearMoonDay3(item.add_time));
        }
    }
}
