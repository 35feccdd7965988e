/*
 * Shows a list of image url strings, one item_photo cell each. The base adapter inflates the
 * layout id from getItemLayoutId and passes the view to onCreateViewHolder; onConvert then hands
 * each url to the holder's setData, which loads it into iv_photo through GlideUtils.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * The pictures of a comment, one square image per url.
 */
public class PhotoListAdapter extends BaseRecyclerAdapter<String, PhotoListAdapter.PhotoViewHolder> {

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onConvert(PhotoViewHolder holder, String bean, int position, List<Object> payloads) {
        holder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_photo;
    }

    static class PhotoViewHolder extends BaseRecyclerViewHolder<String> {
        ImageView mIvPhoto;

        PhotoViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so a recycled cell reuses the same ImageView and
            // does not search its layout again on each bind.
            mIvPhoto = itemView.findViewById(R.id.iv_photo);
        }

        @Override
        public void setData(String item) {
            GlideUtils.loadImage(mIvPhoto, item);
        }
    }
}
