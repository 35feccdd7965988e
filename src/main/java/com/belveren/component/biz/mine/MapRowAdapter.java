/*
 * Adapts a list of untyped rows to a single row layout. getItemLayoutId returns that one layout
 * for any viewType, onCreateViewHolder wraps each row view in a holder whose setData passes the
 * view and the row to the caller's Binder, and onConvert just calls setData.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

import java.util.List;
import java.util.Map;

/**
 * Rows that arrive untyped (Gson maps), all of one layout; binder shows each in its row view.
 */
class MapRowAdapter extends BaseRecyclerAdapter<Object, BaseRecyclerViewHolder<Object>> {

    interface Binder {
        void bind(View itemView, Map<?, ?> row);
    }

    private final int layoutId;
    private final Binder binder;

    MapRowAdapter(int layoutId, Binder binder) {
        this.layoutId = layoutId;
        this.binder = binder;
    }

    @Override
    public BaseRecyclerViewHolder<Object> onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new BaseRecyclerViewHolder<Object>(itemView) {
            @Override
            public void setData(Object item) {
                // Every item must be a Map; any other object fails this cast with a
                // ClassCastException.
                binder.bind(itemView, (Map<?, ?>) item);
            }
        };
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder<Object> holder, Object bean, int position, List<Object> payloads) {
        holder.setData(bean);
    }

    /**
     * viewType is ignored, so every row uses the layout given to the constructor.
     */
    @Override
    protected int getItemLayoutId(int viewType) {
        return layoutId;
    }
}
