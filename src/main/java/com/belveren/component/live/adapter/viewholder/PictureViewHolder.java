/*
 * Shows one picture, given as a URL string, in a recycler row by loading it into its single image
 * view with GlideUtils.loadImageForOriginal.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;

public class PictureViewHolder extends BaseRecyclerViewHolder<String> {
    ImageView ivShow;

    public PictureViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(String data) {
        GlideUtils.loadImageForOriginal(ivShow, data);
    }
}
