/*
 * Pages a list of goods in groups of four: each page inflates a layout with four slots and fills
 * slot k with the element at position*4+k, hiding slots past the end of the list. The page count
 * is the list size divided by four, rounded up. Tapping a slot's image routes with that item's
 * topic type, topic content and goods id. instantiateItem builds each page fresh and adds it to
 * the container, and destroyItem removes it again.
 */
package com.belveren.component.biz.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.HomeBaseType;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * 团购 Vp 适配器
 */
public class MiddleVpAdapter extends PagerAdapter {
    /**
     * May be null, in which case getCount returns 0 and no page is built.
     */
    private List<IndexV2Bean.Topic2Bean.InterDataBean> mDataList;
    private MultipleItemEntity mItemEntity;
    private Context mContext;


    public MiddleVpAdapter(Context mContext,List<IndexV2Bean.Topic2Bean.InterDataBean> dataList) {
        this.mContext = mContext;
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        // Rounds up to whole pages of four: 8 items give 2 pages and 9 items give 9/4+1 = 3 pages;
        // an empty list gives 0.
        return mDataList == null ? 0: (mDataList.size() % 4 == 0 ? (mDataList.size()/4) : (mDataList.size()/4 + 1));
    }


    /**
     * 创建一个view对象  添加到viewPager, 返回一个view, 包装成一个对象
     *
     * @param container    父容器  ViewPager
     * @param position 位置
     * @return 被添加的对象
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated without attaching, so the single addView below is what puts the page into the
        // ViewPager.
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.item_second_topic2_group_shop_style_2,container,false);
        LinearLayoutCompat llc_group_buy_list_icon_1 = mContentView.findViewById(R.id.llc_group_buy_list_icon_1);
        LinearLayoutCompat llc_group_buy_list_icon_2 = mContentView.findViewById(R.id.llc_group_buy_list_icon_2);
        LinearLayoutCompat llc_group_buy_list_icon_3 = mContentView.findViewById(R.id.llc_group_buy_list_icon_3);
        LinearLayoutCompat llc_group_buy_list_icon_4 = mContentView.findViewById(R.id.llc_group_buy_list_icon_4);
        PriceView priceView1 = mContentView.findViewById(R.id.tv_group_buy_list_price);
        PriceView priceView2 = mContentView.findViewById(R.id.tv_group_buy_list_price_2);
        PriceView priceView3 = mContentView.findViewById(R.id.tv_group_buy_list_price_3);
        PriceView priceView4 = mContentView.findViewById(R.id.tv_group_buy_list_price_4);
        AppCompatTextView btn_group_buy_list_1 = mContentView.findViewById(R.id.btn_group_buy_list_1);
        AppCompatTextView btn_group_buy_list_2 = mContentView.findViewById(R.id.btn_group_buy_list_2);
        AppCompatTextView btn_group_buy_list_3 = mContentView.findViewById(R.id.btn_group_buy_list_3);
        AppCompatTextView btn_group_buy_list_4 = mContentView.findViewById(R.id.btn_group_buy_list_4);

        AppCompatImageView iv_group_buy_list_icon = mContentView.findViewById(R.id.iv_group_buy_list_icon);
        AppCompatImageView iv_group_buy_list_icon_2 = mContentView.findViewById(R.id.iv_group_buy_list_icon_2);
        AppCompatImageView iv_group_buy_list_icon_3 = mContentView.findViewById(R.id.iv_group_buy_list_icon_3);
        AppCompatImageView iv_group_buy_list_icon_4 = mContentView.findViewById(R.id.iv_group_buy_list_icon_4);

        View cc_group_buy_list_1 = mContentView.findViewById(R.id.cc_group_buy_list_1);
        View cc_group_buy_list_2 = mContentView.findViewById(R.id.cc_group_buy_list_2);
        View cc_group_buy_list_3 = mContentView.findViewById(R.id.cc_group_buy_list_3);
        View cc_group_buy_list_4 = mContentView.findViewById(R.id.cc_group_buy_list_4);



        // 校验  position最小值为数组角标最小0,第二个为4  即第一个能放四个 也就是最后一页如果不满四个
        int index = position * 4 ;

        // The four slots of a page take consecutive items; page 2 covers indexes 8 to 11, and with
        // 9 items slots 9 to 11 are hidden.
        setGoodData(index,llc_group_buy_list_icon_1,iv_group_buy_list_icon,priceView1,btn_group_buy_list_1,cc_group_buy_list_1);
        setGoodData(index + 1,llc_group_buy_list_icon_2,iv_group_buy_list_icon_2,priceView2,btn_group_buy_list_2,cc_group_buy_list_2);
        setGoodData(index + 2,llc_group_buy_list_icon_3,iv_group_buy_list_icon_3,priceView3,btn_group_buy_list_3,cc_group_buy_list_3);
        setGoodData(index + 3,llc_group_buy_list_icon_4,iv_group_buy_list_icon_4,priceView4,btn_group_buy_list_4,cc_group_buy_list_4);

        // 将View添加进container
        container.addView(mContentView);
        // The page view itself is the key object, which is what isViewFromObject and destroyItem
        // expect.
        return mContentView;
    }

    private void setGoodData(int index ,LinearLayoutCompat llc_group_buy_list_icon, AppCompatImageView iv_group_buy_list_icon, PriceView tv_group_buy_list_price, AppCompatTextView btn_group_buy_list, View cc_group_buy_list) {
        // INVISIBLE rather than GONE keeps an empty slot's space, so a partial last page keeps the
        // same layout as a full one.
        llc_group_buy_list_icon.setVisibility(index >= mDataList.size() ? View.INVISIBLE: View.VISIBLE);
        if (index >= mDataList.size())
            return;

        IndexV2Bean.Topic2Bean.InterDataBean beanX = mDataList.get(index);

        GlideUtils.loadGoods(iv_group_buy_list_icon,beanX.getThumb_img(),20);
        tv_group_buy_list_price.setMultipleText(beanX.getShop_price());

        // The sales badge shows from 500 sales up; for example 499 hides it and 500 shows it.
        cc_group_buy_list.setVisibility(beanX.getSales_sum() >= 500 ? View.VISIBLE : View.INVISIBLE);
        btn_group_buy_list.setText(beanX.getSales_sum_txt());
        // The listener captures this slot's item, so each page's images route to the goods shown
        // on that page.
        iv_group_buy_list_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBaseType.router(beanX.getTopic_type(),beanX.getTopic_content(),beanX.getGoods_id());
            }
        });

    }

    /**
     * 移除不需要的view对象.
     *
     * @param container 要去除的view父层
     * @param position  要去除的view的索引
     * @param object    需要去除的view
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned, not one looked up by position.
        container.removeView((View)object);
    }

    /**
     * 判断该key是否对应着ViewPager中的某一个View，如果对应着则返回true，否则返回false
     *
     * @param view   ViewPager中的某个View
     * @param object instantiateItem方法返回的，相当于与view是一对一的关系
     * @return true，view就显示，否则不显示
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
