/*
 * Binds a list of CategoryBean.Goods into item_class_right rows. It creates one
 * ClassRightViewHolder per row and hands each goods to its setData. Payloads are passed on to
 * nothing, so every update redraws the whole row.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.CategoryBean;

import java.util.List;

/**
 * The goods of the selected category, one row each.
 */
public class ClassRightAdapter extends BaseRecyclerAdapter<CategoryBean.Goods, ClassRightViewHolder> {

    @Override
    public ClassRightViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new ClassRightViewHolder(itemView);
    }

    @Override
    public void onConvert(ClassRightViewHolder viewHolder, CategoryBean.Goods bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_class_right;
    }
}
