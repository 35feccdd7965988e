/*
 * Binds each step bean, in list order, to a row with a title, text, time and coloured dot. Each
 * Holder looks up its four views once when its row is inflated, so binding only sets text and a
 * colour. The list reference is kept as given. Only the step's status decides the dot colour.
 */
package com.belveren.component.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.bean.AfterSaleApplyProcessBean;
import com.belveren.module_base.utils.ResUtil;

import java.util.List;

/**
 * The steps of an after-sale application, top to bottom: a dot (theme colour once the step is
 * reached, status 1), the step's title, text and time.
 */
public class AfterSaleProcessInformationAdapter extends RecyclerView.Adapter<AfterSaleProcessInformationAdapter.Holder> {

    private final Activity mActivity;
    private final List<AfterSaleApplyProcessBean> mList;

    public AfterSaleProcessInformationAdapter(Activity activity, List<AfterSaleApplyProcessBean> list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        return new Holder(LayoutInflater.from(mActivity).inflate(R.layout.item_after_sale_process, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AfterSaleApplyProcessBean bean = mList.get(position);
        holder.tvTitle.setText(bean.title);
        holder.tvContent.setText(bean.content);
        holder.tvTime.setText(bean.time);
        // Status 1 gives themeColor; any other value, 0 included, gives color_c6c6ca.
        holder.vDot.setBackgroundColor(ResUtil.getColor(bean.status == 1 ? R.color.themeColor : R.color.color_c6c6ca));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final View vDot;
        final TextView tvTitle;
        final TextView tvContent;
        final TextView tvTime;

        /**
         * The views are found once per inflated row and reused each time the holder is recycled.
         */
        Holder(View itemView) {
            super(itemView);
            vDot = itemView.findViewById(R.id.v_dot);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
