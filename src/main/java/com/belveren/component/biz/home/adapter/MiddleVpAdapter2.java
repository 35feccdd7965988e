/*
 * Builds ViewPager pages that each show four slots, with an image, a price text and a group-count
 * button in each slot. The slots are filled from a shared image URL list and a parallel sales
 * list. Page p covers flat indices 4p to 4p+3, and each helper checks the index against the image
 * list size, so slots past the end keep their layout defaults. The page count comes from the
 * constructor rather than from the list, and setSalesSums must be called before any page is
 * created.
 */
package com.belveren.component.biz.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.utils.GlideUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class MiddleVpAdapter2 extends PagerAdapter {

    /**
     * Page count returned by getCount; it is not checked against the image list, so with 10 images
     * and 4 pages the last page (indices 12 to 15) has no filled slots.
     */
    private int childCount;
    /**
     * Group counts indexed like the image list; every index below the image list size needs an
     * entry here.
     */
    private List<Integer> salesSums;

    public void setSalesSums(List<Integer> salesSums) {
        this.salesSums = salesSums;
    }

    private List<String> mImageList;
    private Context mContext;

    /**
     * The image list is kept by reference, so later changes to it show on pages built afterwards.
     */
    public MiddleVpAdapter2(Context context, List<String> imageList, int page) {
        mContext = context;
        mImageList = imageList;
        childCount = page;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.index_group_buy_scene_2_vp_item, container, false);

        LinearLayoutCompat llcIcon1 = view.findViewById(R.id.llc_group_buy_list_icon_1);
        LinearLayoutCompat llcIcon2 = view.findViewById(R.id.llc_group_buy_list_icon_2);
        LinearLayoutCompat llcIcon3 = view.findViewById(R.id.llc_group_buy_list_icon_3);
        LinearLayoutCompat llcIcon4 = view.findViewById(R.id.llc_group_buy_list_icon_4);

        AppCompatTextView tvPrice = view.findViewById(R.id.tv_group_buy_list_price);
        AppCompatTextView tvPrice2 = view.findViewById(R.id.tv_group_buy_list_price_2);
        AppCompatTextView tvPrice3 = view.findViewById(R.id.tv_group_buy_list_price_3);
        AppCompatTextView tvPrice4 = view.findViewById(R.id.tv_group_buy_list_price_4);

        AppCompatButton btnGroup = view.findViewById(R.id.btn_group_buy_list_1);
        AppCompatButton btnGroup2 = view.findViewById(R.id.btn_group_buy_list_2);
        AppCompatButton btnGroup3 = view.findViewById(R.id.btn_group_buy_list_3);
        AppCompatButton btnGroup4 = view.findViewById(R.id.btn_group_buy_list_4);
        AppCompatImageView ivPic = view.findViewById(R.id.iv_group_buy_list_icon);
        AppCompatImageView ivPic2 = view.findViewById(R.id.iv_group_buy_list_icon_2);
        AppCompatImageView ivPic3 = view.findViewById(R.id.iv_group_buy_list_icon_3);
        AppCompatImageView ivPic4 = view.findViewById(R.id.iv_group_buy_list_icon_4);

        // Slot k on page position maps to index position * 4 + k; for position 2 the slots are 8,
        // 9, 10 and 11.
        setPic(ivPic, position * 4);
        setPic(ivPic2, position * 4 + 1);
        setPic(ivPic3, position * 4 + 2);
        setPic(ivPic4, position * 4 + 3);
        setPrice(tvPrice, position * 4);
        setPrice(tvPrice2, position * 4 + 1);
        setPrice(tvPrice3, position * 4 + 2);
        setPrice(tvPrice4, position * 4 + 3);
        setGroupNum(btnGroup, position * 4);
        setGroupNum(btnGroup2, position * 4 + 1);
        setGroupNum(btnGroup3, position * 4 + 2);
        setGroupNum(btnGroup4, position * 4 + 3);
        // Each slot's click shows its flat index as a toast; position is final so the anonymous
        // listeners can capture it.
        llcIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show("" + position * 4);
            }
        });
        llcIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show("" + (position * 4 + 1));
            }
        });
        llcIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show("" + (position * 4 + 2));
            }
        });
        llcIcon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show("" + (position * 4 + 3));
            }
        });


        // The pager expects instantiateItem to add the view itself; the returned view is the key
        // that isViewFromObject compares and destroyItem removes.
        container.addView(view);
        return view;
    }


    private void setPrice(AppCompatTextView tvGoodsPrice, int position) {
        // Shows the flat index as text; indices at or past the image list size leave the view
        // unchanged.
        if (position < mImageList.size()) {
            tvGoodsPrice.setText(""+position);
        }
    }

    private void setGroupNum(AppCompatButton btnGroup, int position) {
        // The bound comes from the image list, so salesSums must hold at least as many entries; a
        // shorter list throws IndexOutOfBoundsException.
        if (position < mImageList.size()) {

            btnGroup.setText(salesSums.get(position)+"人已团");
        }
    }


    private void setPic(AppCompatImageView iv, int position) {

        if (position < mImageList.size()) {
            // Loads the URL at that index through the project's Glide helper.
            GlideUtils.loadImage(iv, mImageList.get(position));
        }
    }

    @Override
    public int getCount() {
        return childCount;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Page keys are the views themselves, so an identity comparison is enough.
        return arg0 == arg1;
    }

}
