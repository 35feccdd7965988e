package com.belveren.module_base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of a {@link BaseRecyclerAdapter}. The adapter stores the row's item in {@link #data}
 * before each bind, and subclasses show it in {@link #setData(Object)}.
 */
public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * The item of the row last bound by the adapter; null before the first bind and for positions
     * past the adapter's data (such as a trailing "more" entry).
     */
    protected T data;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows item in the row's views.
     */
    public abstract void setData(T item);

    /**
     * Click on a row (or on a view inside it): the clicked view, the row's item and its position.
     */
    public interface OnItemClickListener<T> {
        void onItemClicked(View view, T t, int position);
    }
}
