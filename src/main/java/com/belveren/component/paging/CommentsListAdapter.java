/*
 * Binds each CommentListBean to an item_comment row. Every CommentViewHolder owns a
 * PhotoListAdapter and a three-column grid, both set up once in its constructor. setData only
 * swaps the photo list and the texts, so a recycled row reuses the same nested list instead of
 * building a new one per bind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.CommentListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.hedgehog.ratingbar.RatingBar;

import java.util.List;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

/**
 * One goods comment per row: head, name, stars, text, its pictures in a three-column grid, the
 * spec bought and the date.
 */
public class CommentsListAdapter extends BaseRecyclerAdapter<CommentListBean, CommentsListAdapter.CommentViewHolder> {

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new CommentViewHolder(itemView);
    }

    @Override
    public void onConvert(CommentViewHolder holder, CommentListBean bean, int position, List<Object> payloads) {
        holder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_comment;
    }

    static class CommentViewHolder extends BaseRecyclerViewHolder<CommentListBean> {
        ShapedImageView mIvHead;
        TextView mTvName;
        RatingBar mRatingBar;
        TextView mTvComment;
        RecyclerView mRvImg;
        TextView mTvSpe;
        TextView mTvTime;
        /**
         * One photo adapter per holder; it is created with the holder and refilled for each
         * comment the row shows.
         */
        PhotoListAdapter mPhotoAdapter = new PhotoListAdapter();

        CommentViewHolder(View itemView) {
            super(itemView);
            mIvHead = itemView.findViewById(R.id.iv_head);
            mTvName = itemView.findViewById(R.id.tv_comment_name);
            mRatingBar = itemView.findViewById(R.id.ratingBar);
            mTvComment = itemView.findViewById(R.id.tv_comment);
            mRvImg = itemView.findViewById(R.id.rv_img);
            mTvSpe = itemView.findViewById(R.id.tv_eval_spe);
            mTvTime = itemView.findViewById(R.id.tv_time);
            // The grid does not scroll by itself, the list around it does.
            CustomGridLayoutManager manager = new CustomGridLayoutManager(itemView.getContext(), 3);
            manager.setScrollEnabled(false);
            mRvImg.setLayoutManager(manager);
            mRvImg.setAdapter(mPhotoAdapter);
        }

        @Override
        public void setData(CommentListBean item) {
            // A null item leaves the row as it was last bound, so a recycled row keeps the
            // previous comment.
            if (item == null) return;
            GlideUtils.loadHead(mIvHead, item.head_pic);
            mTvName.setText(item.nickname);
            mRatingBar.setStar(item.goods_rank);
            mTvComment.setText(item.content);
            // The photo adapter gets the list first, even when it is null or empty; the visibility
            // check below then decides whether the grid shows.
            mPhotoAdapter.setData(item.img);
            // With no pictures (img null or empty) the grid is GONE, so it takes no space in the
            // row.
            mRvImg.setVisibility(item.img == null || item.img.isEmpty() ? View.GONE : View.VISIBLE);
            // A missing spec shows just the label with nothing after it, never the word null.
            mTvSpe.setText("规格：" + (item.spec_key_name == null ? "" : item.spec_key_name));
            // add_time is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic,
            // so 1,600,000,000 becomes 1,600,000,000,000, which would not fit in an int.
            mTvTime.setText(TimeUtil.getYearMoonDay2(item.add_time * 1000L));
        }
    }
}
