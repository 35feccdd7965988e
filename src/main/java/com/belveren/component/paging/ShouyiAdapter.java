/*
 * Lists earnings records as item_shouyi cells showing title, amount and time for each EarnBean.
 * The type is fixed once in the constructor and picks the fallback title from TITLES. Every holder
 * uses that fallback when a record's desc is empty; onConvert only forwards each bean to the
 * holder's setData.
 */
package com.belveren.component.paging;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.EarnBean;

import java.util.List;

/**
 * Earnings records of one kind (type as ShouyiFragment's: 0 commission, 1 fee, 2 weekly, 3
 * monthly): description, amount and time. A record without a description is named by its kind.
 */
public class ShouyiAdapter extends BaseRecyclerAdapter<EarnBean, ShouyiAdapter.Holder> {

    /**
     * Indexed by the type passed to the constructor, so the order must stay 0 to 3 as the class
     * comment lists the kinds.
     */
    private static final String[] TITLES = {"佣金收益", "贡献值收益", "周分红", "月分红"};

    private final int mType;

    public ShouyiAdapter(int type) {
        mType = type;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    public void onConvert(Holder viewHolder, EarnBean bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_shouyi;
    }

    class Holder extends BaseRecyclerViewHolder<EarnBean> {
        final TextView tvTitle;
        final TextView tvMoney;
        final TextView tvTime;

        Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvTime = itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void setData(EarnBean item) {
            // Guards the array index: a type such as -1 or 4 falls through to an empty title
            // instead of throwing.
            boolean known = mType >= 0 && mType < TITLES.length;
            tvTitle.setText(!TextUtils.isEmpty(item.desc) ? item.desc : known ? TITLES[mType] : "");
            // Every amount gets a leading plus sign, e.g. money 12.5 reads "+12.5".
            tvMoney.setText("+" + item.money);
            tvTime.setText(item.add_time);
        }
    }
}
