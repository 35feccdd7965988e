/*
 * Binds each screenshot task to a card, and the card's button opens the upload screen for that
 * task. setData fills in the sample image, title, description, a progress line and the button
 * text. onViewClicked turns the holder's current item into JSON with Gson and passes it to the
 * router.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.PicListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * The screenshot tasks: sample picture, title, description and progress; "去上传" opens the
 * upload screen for the task (passed as JSON).
 */
public class PicListAdapter extends BaseRecyclerAdapter<PicListBean.ListBean, PicListAdapter.NormalTextViewHolder> {

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new NormalTextViewHolder(itemView);
    }

    @Override
    public void onConvert(NormalTextViewHolder viewHolder, PicListBean.ListBean bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_pic_list;
    }

    static class NormalTextViewHolder extends BaseRecyclerViewHolder<PicListBean.ListBean> {
        ImageView iv_path;
        TextView tv_title;
        TextView tv_des;
        TextView tv_total;
        TextView tv_ok;

        NormalTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(PicListBean.ListBean item) {
            GlideUtils.loadImage(iv_path, item.getPath());
            tv_title.setText(item.getTitle());
            tv_des.setText(item.getDes());
            // Example: count 2, total 5 shows "完成2/5" and "去上传".
            tv_total.setText("完成" + item.getCount() + "/" + item.getTotal());
            // The test is >=, so a count that reaches or passes the total reads "已完成".
            tv_ok.setText(item.getCount() >= item.getTotal() ? "已完成" : "去上传");
        }

        /**
         * Nothing opens while the holder has no data. Completion is not checked here, so a
         * finished task still opens the upload screen when tapped.
         */
        void onViewClicked(View view) {
            if (data != null) {
                RouterUtils.openUploadTaskScreenshot(new Gson().toJson(data));
            }
        }
    }
}
