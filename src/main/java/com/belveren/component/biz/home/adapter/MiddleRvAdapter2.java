package com.belveren.component.biz.home.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belveren.component.R;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * 中间的轮播图图标
 */
public class MiddleRvAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> data;
    private List<String> data2;
    private List<String> titles;

    /**
     * Rows follow data. titles holds one name per image, those of data and then those of data2,
     * or the title lookup throws.
     */
    public MiddleRvAdapter2(List<String> data, List<String> data2,List<String> titles) {
        super(R.layout.index_group_buy_multiple_icon, data);
        this.data = data;
        this.data2 = data2;
        this.titles = titles;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        String s1 = data.get(helper.getLayoutPosition());
        TextView tv_name1 = helper.getView(R.id.tv_name1);
        TextView tv_name2 = helper.getView(R.id.tv_name2);
        String s2 = null;
        if (helper.getLayoutPosition() < data2.size()){
            s2 = data2.get(helper.getLayoutPosition());
            // titles runs over both lines, so the second name comes after all of the first line's.
            tv_name2.setText(titles.get(data.size() + helper.getLayoutPosition()));
        }
        // s2 stays null when data2 is shorter, so the second image and name are then cleared.
        AppCompatImageView  iv_img2 = helper.getView(R.id.iv_img2);
        if (s2 != null){
            GlideUtils.loadImage(mContext, iv_img2, s2);
        } else {
            iv_img2.setImageDrawable(null);
            tv_name2.setText("");
        }

        AppCompatImageView iv_img1 = helper.getView(R.id.iv_img1);
        GlideUtils.loadImage(mContext, iv_img1, s1);
        tv_name1.setText(titles.get(helper.getLayoutPosition()));

        // Both containers report to the child click listener. Container 2 is registered even when
        // the row has no second entry.
        helper.addOnClickListener(R.id.ll_container1);
        helper.addOnClickListener(R.id.ll_container2);



    }


}
