/*
 * Shows a horizontally scrolling strip of category icons, two per column, with an indicator line
 * that slides in step with the scroll. setData splits the icon list by index parity into two lists
 * and hands both to NormalRecyclerViewAdapter, whose columns show one icon from each list; taps
 * resolve the icon from the same lists and pass its topic to router. The scroll listener and the
 * running endX move the indicator, and the shared IndexAdapter.mIndexV2Bean supplies an optional
 * background.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.IndexAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类图标
 */
public class CatIcon extends HomeBaseType{
    public final static int 分类图标 = 8448;
    public static class CatIconViewHolder extends BaseRecyclerViewHolder {
        RecyclerView rv_banner1;
        ViewGroup parent, fl_horizontal_line;
        List<IndexV2Bean.CatIconBean> mCatIcon;
        View main_line;
        /**
         * Running sum of horizontal scroll deltas for this holder, used as the scrolled distance
         * when placing the indicator.
         */
        float endX = 0;

        public CatIconViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            rv_banner1.setLayoutManager(layoutManager);
            // Clearing first leaves this holder's listener as the only one on the list.
            rv_banner1.clearOnScrollListeners();
            rv_banner1.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // This is the distance the content can scroll: the full scroll range minus 355
                    // pt converted to pixels. For example, a range of 1200 px and a pt2Px(355) of
                    // 700 px gives 500.
                    float totalDx = rv_banner1.computeHorizontalScrollRange() - AdaptScreenUtils.pt2Px(355);
                    endX += dx;
                    float percent = endX /totalDx;
                    // This is the room the line can move within its parent. With a 100 px parent,
                    // a 40 px line and endX of 250 against 500, percent is 0.5 and the line shifts
                    // 30 px.
                    int totalTransX = ((ViewGroup)main_line.getParent()).getWidth() - main_line.getWidth();
                    float transX = totalTransX*percent;
                    main_line.setTranslationX(transX);
                }
            });
        }

        @Override
        public void setData(Object obj) {
            // Once a non-null list is stored, later calls return here even with new data. A null
            // argument leaves mCatIcon null, so the next call tries again, while an empty list is
            // stored and stops all later binding.
            if (mCatIcon != null) {
                return;
            }
            mCatIcon = (List<IndexV2Bean.CatIconBean>) obj;
            if (mCatIcon == null || mCatIcon.isEmpty()) {
                return;
            }
            // The indicator bar appears only when there are more than 10 icons.
            if (mCatIcon.size() <= 10) {
                fl_horizontal_line.setVisibility(View.GONE);
            } else {
                fl_horizontal_line.setVisibility(View.VISIBLE);
            }
            List<IndexV2Bean.CatIconBean> data1 = new ArrayList<>();
            List<IndexV2Bean.CatIconBean> data2 = new ArrayList<>();
            // Even indexes fill the first slot of each column and odd indexes the second. With 5
            // icons, data1 = [0, 2, 4] and data2 = [1, 3], so the third column has no second icon.
            for (int i = 0; i < mCatIcon.size(); i++) {
                if (i % 2 == 0) {
                    data1.add(mCatIcon.get(i));
                } else {
                    data2.add(mCatIcon.get(i));
                }
            }
            NormalRecyclerViewAdapter adapter2 = new NormalRecyclerViewAdapter(rv_banner1.getContext(), data1, data2);
            rv_banner1.setAdapter(adapter2);
            // The background is optional; without the shared bean or any back_img entries, the
            // strip keeps its default look.
            if (IndexAdapter.mIndexV2Bean == null || IndexAdapter.mIndexV2Bean.back_img == null || IndexAdapter.mIndexV2Bean.back_img.isEmpty()) {
                return;
            }
            for (IndexV2Bean.BackImgBean backImgBean : IndexAdapter.mIndexV2Bean.back_img) {
                // Only entries with zone_type 4 apply to this section, and each matching entry is
                // applied in list order.
                if (backImgBean.zone_type == 4) {
                    setBackImage(parent, backImgBean.backdrop_type, backImgBean.backdrop_content);
                }
            }
        }

        class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {

            private LayoutInflater mLayoutInflater;
            private List<IndexV2Bean.CatIconBean> midBanners1;
            private List<IndexV2Bean.CatIconBean> midBanners2;

            public NormalRecyclerViewAdapter(Context context, List<IndexV2Bean.CatIconBean> data1, List<IndexV2Bean.CatIconBean> data2) {
                this.mLayoutInflater = LayoutInflater.from(context);
                this.midBanners1 = data1;
                this.midBanners2 = data2;
            }

            // 创建新View，被LayoutManager所调用
            @Override
            public NormalTextViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                View view = mLayoutInflater.inflate(R.layout.item_home_jingxuan_midbanner3, viewGroup, false);
                NormalTextViewHolder vh = new NormalTextViewHolder(view);
                return vh;
            }

            // 将数据与界面进行绑定的操作
            @Override
            public void onBindViewHolder(NormalTextViewHolder viewHolder, final int position) {
                // midBanners1 holds ceil(n/2) items and midBanners2 holds floor(n/2), so position
                // is always valid for the first list, while the second may be one short.
                IndexV2Bean.CatIconBean item1 = midBanners1.get(position);
                IndexV2Bean.CatIconBean item2 = null;
                if (position < midBanners2.size()) {
                    item2 = midBanners2.get(position);
                }
                viewHolder.tv_name1.setText(item1.title);
                GlideUtils.loadImage(viewHolder.iv_img1, item1.image);
                if (item2 != null) {
                    viewHolder.tv_name2.setVisibility(View.VISIBLE);
                    viewHolder.iv_img2.setVisibility(View.VISIBLE);
                    viewHolder.tv_name2.setText(item2.title);
                    GlideUtils.loadImage(viewHolder.iv_img2, item2.image);
                } else {
                    // Clearing the text and image stops a recycled holder from showing an earlier
                    // icon. INVISIBLE rather than GONE keeps the empty slot's space, so the column
                    // keeps its shape.
                    viewHolder.tv_name2.setText("");
                    viewHolder.iv_img2.setImageDrawable(null);
                    viewHolder.tv_name2.setVisibility(View.INVISIBLE);
                    viewHolder.iv_img2.setVisibility(View.INVISIBLE);
                }
            }

            // 获取数据的数量
            @Override
            public int getItemCount() {
                return midBanners1.size();
            }

            // 自定义的ViewHolder，持有每个Item的的所有界面元素
            public class NormalTextViewHolder extends RecyclerView.ViewHolder {
                TextView tv_name1;
                TextView tv_name2;
                ImageView iv_img1;
                ImageView iv_img2;

                public NormalTextViewHolder(View view) {
                    super(view);
                    ButterKnife.bind(this, view);
                }

                @OnClick({R.id.ll_container1, R.id.ll_container2})
                public void click(View view) {
                    // The layout position maps straight to an index in both lists. A tap on the
                    // second container of a short last column finds no item and does nothing.
                    int childLayoutPosition = getLayoutPosition();
                    IndexV2Bean.CatIconBean banner = null;
                    if (view.getId() == R.id.ll_container1) {
                        banner = midBanners1.get(childLayoutPosition);
                    } else if (childLayoutPosition < midBanners2.size()) {
                        banner = midBanners2.get(childLayoutPosition);
                    }
                    if (banner == null) {
                        return;
                    }
                    router(banner.topic_type, banner.topic_content, null);
                }
            }
        }
    }
}
