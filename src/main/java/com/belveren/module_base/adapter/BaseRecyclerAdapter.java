package com.belveren.module_base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. For each view type it inflates
 * {@link #getItemLayoutId(int)} and hands the view to
 * {@link #onCreateViewHolder(ViewGroup, View, int)}; each bind goes to
 * {@link #onConvert(BaseRecyclerViewHolder, Object, int, List)}.
 * <p>
 * mData is one list for the adapter's whole life: setData and addData change its content, so a
 * reference taken with getData() stays the adapter's data.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mData = new ArrayList<>();

    protected BaseRecyclerViewHolder.OnItemClickListener<T> mOnItemClickListener;

    /**
     * Creates the holder for a row view already inflated from getItemLayoutId(viewType).
     */
    public abstract VH onCreateViewHolder(ViewGroup parent, View itemView, int viewType);

    /**
     * Binds bean (null for positions past mData) to the holder.
     */
    public abstract void onConvert(VH viewHolder, T bean, int position, List<Object> payloads);

    protected abstract int getItemLayoutId(int viewType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        return onCreateViewHolder(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        T bean = position < mData.size() ? mData.get(position) : null;
        holder.data = bean;
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && pos < mData.size()) {
                    mOnItemClickListener.onItemClicked(v, mData.get(pos), pos);
                }
            });
        }
        onConvert(holder, bean, position, payloads);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the items with data (none for null) and redraws the list.
     */
    public void setData(List<T> data) {
        setData(data, false);
    }

    /**
     * Appends data when isAdd, otherwise replaces the items with it; then redraws the list.
     */
    public void setData(List<T> data, boolean isAdd) {
        if (data == mData) {
            data = new ArrayList<>(data);
        }
        if (!isAdd) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends data at the end. With isCheck, items already in the list are left out. Returns
     * whether any item was added.
     */
    public boolean addData(List<T> data, boolean isCheck) {
        if (data == null || data.isEmpty()) {
            return false;
        }
        int start = mData.size();
        for (T item : data) {
            if (!isCheck || !mData.contains(item)) {
                mData.add(item);
            }
        }
        int added = mData.size() - start;
        if (added > 0) {
            notifyItemRangeInserted(start, added);
        }
        return added > 0;
    }

    /**
     * Called with the clicked row view, its item and position on a tap on a row.
     */
    public void setOnItemClickListener(BaseRecyclerViewHolder.OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }
}
