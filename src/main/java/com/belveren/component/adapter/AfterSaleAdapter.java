/*
 * Shows the after-sale options with a tick on the chosen row and keeps that choice in
 * currentSelect for the dialog to read. A tap on a row, through click, stores its position and
 * redraws the list, so the old tick disappears as the new one appears. The list reference is kept
 * as given, so later changes to it show only after a notify call.
 */
package com.belveren.component.adapter;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.bean.AfterSaleApplyTypeBean;

import java.util.List;

/**
 * Single-choice list of the after-sale dialog (cargo status or reason). currentSelect is the
 * chosen row, -1 until one is tapped.
 */
public class AfterSaleAdapter extends RecyclerView.Adapter<AfterSaleAdapter.NormalTextViewHolder> {

    private final AppCompatActivity mActivity;
    private final List<AfterSaleApplyTypeBean> mList;
    /**
     * -1 matches no position, so no row is ticked until the first tap; the value is an index into
     * mList.
     */
    public int currentSelect = -1;

    public AfterSaleAdapter(AppCompatActivity activity, List<AfterSaleApplyTypeBean> list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public NormalTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_after_sale, parent, false);
        return new NormalTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NormalTextViewHolder holder, int position) {
        holder.tv3.setText(mList.get(position).getTitle());
        // The chosen row gets ic_tick; every other row gets bg_oval_stroke_cd.
        holder.iv_cb_wx.setImageResource(position == currentSelect ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads it.
        return mList == null ? 0 : mList.size();
    }

    class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView tv3;
        ImageView iv_cb_wx;

        NormalTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void click(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder no longer stands for a row, so the tap is ignored.
            if (position != RecyclerView.NO_POSITION) {
                currentSelect = position;
                // The previous choice's position is not kept, so the whole list is redrawn to
                // clear its tick.
                notifyDataSetChanged();
            }
        }
    }
}
