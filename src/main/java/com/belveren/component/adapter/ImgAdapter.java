package com.belveren.component.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belveren.component.R;
import com.belveren.module_base.utils.GlideUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of the review form: the picked images, then an add tile while fewer than
 * maxCount are picked. Items without a path (the blank starting item) are not images. A tap on
 * the add tile or an image goes to onPicClick (position counted from 1); the delete mark removes
 * the image and calls onPicDelete.
 */
public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.Holder> {

    /**
     * Taps on the grid.
     */
    public interface OnPicClickListener {
        /**
         * @param isAdd    the add tile was tapped
         * @param position 从1开始
         */
        void onPicClick(boolean isAdd, int position);

        void onPicDelete();
    }

    private final OnPicClickListener mListener;
    private final int mMaxCount;
    private final ArrayList<ImageItem> mImages = new ArrayList<>();

    public ImgAdapter(OnPicClickListener listener, int maxCount) {
        mListener = listener;
        mMaxCount = maxCount;
    }

    /**
     * Replaces the images with those of list that have a path.
     */
    public void setData(List<ImageItem> list) {
        mImages.clear();
        if (list != null) {
            for (ImageItem item : list) {
                if (item != null && !TextUtils.isEmpty(item.path)) {
                    mImages.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    public ArrayList<ImageItem> getCurrentImageList() {
        return new ArrayList<>(mImages);
    }

    public List<String> getImagePath() {
        List<String> paths = new ArrayList<>();
        for (ImageItem item : mImages) {
            paths.add(item.path);
        }
        return paths;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        boolean isAdd = position >= mImages.size();
        if (isAdd) {
            holder.ivImg.setImageResource(R.drawable.ic_add_image);
            holder.ivDel.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(holder.ivImg, mImages.get(position).path);
            holder.ivDel.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mListener != null) {
                mListener.onPicClick(pos >= mImages.size(), pos + 1);
            }
        });
        holder.ivDel.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && pos < mImages.size()) {
                mImages.remove(pos);
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onPicDelete();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mImages.size() < mMaxCount ? mImages.size() + 1 : mImages.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final ImageView ivDel;

        Holder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            ivDel = itemView.findViewById(R.id.iv_del);
        }
    }
}
