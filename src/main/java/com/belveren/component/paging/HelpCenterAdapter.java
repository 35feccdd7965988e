/*
 * Renders a two-level help list in one RecyclerView. Each group row inflates one item_help_sub
 * view per topic into its own LinearLayout during bind. A tap reports the group's adapter
 * position, looked up at tap time, and the topic's index, fixed at bind time. setData replaces the
 * whole list and redraws it.
 */
package com.belveren.component.paging;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.bean.HelpCenterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Help topics: one block per category (its name) with a row per topic. A tap on a topic reports
 * the category's position and the topic's position in it.
 */
public class HelpCenterAdapter extends RecyclerView.Adapter<HelpCenterAdapter.Holder> {

    /**
     * A tap on a topic: groupPosition indexes the categories, childPosition the category's topics.
     */
    public interface OnHelpSubItemClickListener {
        void onSubItemClick(int groupPosition, int childPosition);
    }

    /**
     * The adapter's own list. setData copies the caller's items into it, so later adds or removes
     * on the caller's list do not reach it.
     */
    private final List<HelpCenterBean.HelpCenterBean1> mData = new ArrayList<>();
    private OnHelpSubItemClickListener mListener;

    /**
     * A null list clears the adapter, so the screen shows no groups.
     */
    public void setData(List<HelpCenterBean.HelpCenterBean1> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnHelpSubItemClickListener(OnHelpSubItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HelpCenterBean.HelpCenterBean1 group = mData.get(position);
        holder.tvTitle.setText(group.cat_name);
        // A recycled holder still has the previous group's topic rows; without clearing, rows
        // would pile up on each bind.
        holder.llSub.removeAllViews();
        // A group whose sub is null shows only its title.
        if (group.sub == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        for (int i = 0; i < group.sub.size(); i++) {
            View row = inflater.inflate(R.layout.item_help_sub, holder.llSub, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(group.sub.get(i).cat_name);
            // The lambda needs an effectively final copy of i, the index within group.sub; the
            // third topic gives 2.
            int childPosition = i;
            row.setOnClickListener(v -> {
                // Read when tapped, not at bind, so it stays right if groups moved since.
                // NO_POSITION, while the holder is removed or an update awaits layout, drops the
                // tap.
                int groupPosition = holder.getAdapterPosition();
                if (mListener != null && groupPosition != RecyclerView.NO_POSITION) {
                    mListener.onSubItemClick(groupPosition, childPosition);
                }
            });
            holder.llSub.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final LinearLayout llSub;

        Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            llSub = itemView.findViewById(R.id.ll_sub);
        }
    }
}
