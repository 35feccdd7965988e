/*
 * Drives the home page list, where each section bean in the adapter's data becomes one row.
 * getItemViewType picks an integer type from the bean's class and its zone and style fields.
 * getItemLayoutId turns that type into a layout, onCreateViewHolder turns it into the matching
 * holder, and onConvert fills the holder through setData. The fragment, the whole index response
 * and the barrage list live in static fields that the banner holder reads while binding and
 * scrolling, so they need to be set before the banner binds. In a staggered grid, every row except
 * product cards is made to span the full width.
 */
package com.belveren.component.biz.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.CatIcon;
import com.belveren.component.biz.home.adapter.viewholder.HomeBaseType;
import com.belveren.component.biz.home.adapter.viewholder.ShopPlaceType;
import com.belveren.component.biz.home.adapter.viewholder.Topic1Type;
import com.belveren.component.biz.home.adapter.viewholder.Topic2Type;
import com.belveren.component.fragment.IndexFragment;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.MyColorUtils;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IndexAdapter extends BaseRecyclerAdapter {

    /**
     * Static, so every adapter instance and every banner holder sees whatever fragment setmContext
     * stored last. The banner sends its blended colour to it when it is an IndexFragment.
     */
    public static Fragment fragment;
    /**
     * Read by BannerHolder.setData for back_img entries. When it is null, the banner keeps its
     * colour-based background.
     */
    public static IndexV2Bean mIndexV2Bean;
    /**
     * Only the first entry feeds the marquee under the banner. A null or empty list leaves the
     * marquee without rows.
     */
    public static List<IndexV2Bean.BarrageBean> barrage;
    /**
     * Passed to the scroll zone, group purchase and group shop style 2 holders, so it has to be
     * set before those rows are created.
     */
    public Context mContext;

    /**
     * Always overwrites the shared static fragment and takes the context from its activity. With a
     * null fragment the static is cleared, but mContext keeps its earlier value.
     */
    public void setmContext(Fragment fragment) {
        IndexAdapter.fragment = fragment;
        if (fragment != null) {
            mContext = fragment.getActivity();
        }
    }

    @Override
    public void setData(List data, boolean isAdd) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Unregistering here stops a holder that registered with EventBus from receiving events
        // once it has been recycled.
        super.onViewRecycled(holder);
        EventBus.getDefault().unregister(holder);
    }

    @Override
    public boolean addData(List data, boolean isCheck) {
        return super.addData(data, isCheck);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        BaseRecyclerViewHolder viewHolder;
        // Each value getItemViewType can return is meant to have a case here and in
        // getItemLayoutId, and the two switches must agree on which views a holder finds. Types 1
        // and 5376 have no case and fall to the blank holder.
        switch (viewType) {
            case 0:
                viewHolder = new BannerHolder(convertView);
                break;
            case 5:
                viewHolder = new IndexViewHolder(convertView);
                break;
            case 4352:
                viewHolder = new Topic1Type.FourImageViewHolder(convertView);
                break;
            case 4353:
                viewHolder = new Topic1Type.ThreeImageViewHolder(convertView);
                break;
            case 4354:
                viewHolder = new Topic1Type.CarouselViewHolder(convertView);
                break;
            case 4608:
                viewHolder = new Topic1Type.GroupBuyInfoViewHolder(convertView);
                break;
            case 4864:
                viewHolder = new Topic1Type.AdImageViewHolder(convertView);
                break;
            case 5120:
                viewHolder = new Topic1Type.H5StyleViewHolder(convertView);
                break;
            case 8192:
                viewHolder = new Topic2Type.ScrollZoneStyle1ViewHolder(mContext, convertView);
                break;
            case 8193:
                viewHolder = new Topic2Type.ScrollZoneStyle2ViewHolder(mContext, convertView);
                break;
            case 8448:
                viewHolder = new CatIcon.CatIconViewHolder(convertView);
                break;
            case 8960:
                viewHolder = new Topic2Type.SeckillStyleViewHolder(convertView);
                break;
            case 9216:
                viewHolder = new Topic2Type.GroupPurchaseStyleViewHolder(mContext, convertView);
                break;
            case 9472:
                viewHolder = new Topic2Type.GroupShopStyle2ViewHolder(mContext, convertView);
                break;
            case 9728:
                viewHolder = new Topic2Type.GroupShopStyle3ViewHolder(convertView);
                break;
            case 9984:
                viewHolder = new Topic2Type.UnlimitedFlowOfGoodsTopImgViewHolder(convertView);
                break;
            case 10240:
                viewHolder = new Topic2Type.ImgStyleViewHolder(convertView);
                break;
            case 16640:
                viewHolder = new ShopPlaceType.GroupBuyHolder(convertView);
                break;
            case 16641:
                viewHolder = new ShopPlaceType.FourImageHolder(convertView);
                break;
            case 16642:
                viewHolder = new ShopPlaceType.ThreeImageHolder(convertView);
                break;
            case 16643:
                viewHolder = new ShopPlaceType.CarouselHolder(convertView);
                break;
            case 16896:
                viewHolder = new ShopPlaceType.AdImageHolder(convertView);
                break;
            case 17152:
                viewHolder = new ShopPlaceType.H5StyleHolder(convertView);
                break;
            default:
                viewHolder = new Topic1Type.BlankViewHolder(convertView);
                break;
        }

        //占位处理
        if (!(viewHolder instanceof IndexViewHolder)) {
            // Layout params can still be null for a new view, and then no span is set. Only
            // staggered grid params carry the full-span flag.
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            if (layoutParams != null) {
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams lp1 = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                    // A full-span row takes the whole width instead of one column, so banners,
                    // topics and icons are not squeezed beside product cards.
                    lp1.setFullSpan(true);
                }
            }
        }
        return viewHolder;
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder viewHolder, Object bean, int position, List payloads) {
        // Binding is left entirely to the holder. Position and payloads are unused, so a partial
        // update redraws the whole row.
        viewHolder.setData(bean);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    // Maps each section bean to a view type by its zone and style
    @Override
    public int getItemViewType(int position) {
        Object sectionItem = getData().get(position);

        // Banner and category icon sections arrive as lists and are told apart by their first
        // element. An empty list, or a list whose first element is of any other type, ends at the
        // final fallback.
        if (sectionItem instanceof List) {
            List list = (List) sectionItem;
            if (!list.isEmpty()) {
                Object item = list.get(0);
                if (item instanceof IndexV2Bean.BannerBean) {
                    return 0;
                } else if (item instanceof IndexV2Bean.CatIconBean) {
                    return 8448;
                }
            }
        }

        // Zone 1 knows styles 0 to 2 only. Any other style, or a zone outside 1 to 4, returns 1,
        // which onCreateViewHolder turns into the blank holder with the default layout.
        if (sectionItem instanceof IndexV2Bean.Topic1Bean) {
            IndexV2Bean.Topic1Bean item = (IndexV2Bean.Topic1Bean) sectionItem;
            if (item.zone_type == 1) {
                if (item.style_type == 0) {
                    return 4352;
                }
                if (item.style_type == 1) {
                    return 4353;
                }
                if (item.style_type == 2) {
                    return 4354;
                }
            }
            if (item.zone_type == 2) {
                return 4608;
            }
            if (item.zone_type == 3) {
                return 4864;
            }
            if (item.zone_type == 4) {
                return 5120;
            }
            return 1;
        }

        // A shop place bean with an unmatched zone and style is not caught here. It fails the
        // later class checks and ends at 5376.
        if (sectionItem instanceof IndexV2Bean.ShopPlaceBean) {
            IndexV2Bean.ShopPlaceBean item = (IndexV2Bean.ShopPlaceBean) sectionItem;
            if (item.zone_type == 1) {

                if (item.style_type == 0) {
                    return 16640;
                }

                if (item.style_type == 1) {
                    return 16641;
                }

                if (item.style_type == 2) {
                    return 16642;
                }

                if (item.style_type == 3) {
                    return 16643;
                }
            }

            if (item.zone_type == 2) {
                return 16896;
            }
            if (item.zone_type == 3) {
                return 17152;
            }
        }

        // For example, zone_type 2 with style_type 3 gives 8193. onCreateViewHolder turns that
        // into ScrollZoneStyle2ViewHolder, and getItemLayoutId into
        // item_topic2_scroll_zone_style2.
        if (sectionItem instanceof IndexV2Bean.Topic2Bean) {
            IndexV2Bean.Topic2Bean item = (IndexV2Bean.Topic2Bean) sectionItem;
            int zone_type = item.getZone_type();
            int style_type = item.getStyle_type();
            if (zone_type == 2) {
                if (style_type == 0) {
                    return 9472;
                }
                if (style_type == 1) {
                    return 9728;
                }
                if (style_type == 2) {
                    return 8192;
                }
                if (style_type == 3) {
                    return 8193;
                }
                if (style_type == 4) {
                    return 9984;
                }
            } else if (zone_type == 1) {
                if (style_type == 0) {
                    return 8960;
                }
                if (style_type == 1) {
                    return 9216;
                }
            } else if (zone_type == 3) {
                return 10240;
            }
        }

        // Plain product beans are the only rows left one column wide in the staggered grid.
        if (sectionItem instanceof IndexBean) {
            return 5;
        }

        // Unmatched sections land here. With no case in either switch, they get the blank holder
        // and the default layout.
        return 5376;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Several types share a layout but get different holders: 4352 and 16641, 4353 and 16642,
        // 4354 and 16643, 4864 and 16896, and 5120 and 17152.
        switch (viewType) {
            case 0:
                return R.layout.index_group_buy_banner_include;
            case 5:
                return R.layout.index_staggered_grid_layout;
            case 4352:
                return R.layout.index_group_buy_sub_item_1;
            case 4353:
                return R.layout.index_group_buy_sub_item_2;
            case 4354:
                return R.layout.index_group_buy_sub_item_3;
            case 4608:
                return R.layout.index_group_buy_join_number_include;
            case 4864:
                return R.layout.index_group_buy_sub_item_4;
            case 5120:
                return R.layout.index_h5_container;
            case 8192:
                return R.layout.item_topic2_scroll_zone_style1;
            case 8193:
                return R.layout.item_topic2_scroll_zone_style2;
            case 8448:
                return R.layout.index_recycler;
            case 8960:
                return R.layout.item_topic2_seckill_style;
            case 9216:
                return R.layout.item_topic2_group_purchase_style;
            case 9472:
                return R.layout.item_topic2_group_shop_style_2;
            case 9728:
                return R.layout.item_topic2_group_shop_style_3;
            case 9984:
                return R.layout.item_topic2_unlimited_flow_of_goods_top_img;
            case 10240:
                return R.layout.item_topic2_img_style_3;
            case 16640:
                return R.layout.index_group_buy_spec_recycler;
            case 16641:
                return R.layout.index_group_buy_sub_item_1;
            case 16642:
                return R.layout.index_group_buy_sub_item_2;
            case 16643:
                return R.layout.index_group_buy_sub_item_3;
            case 16896:
                return R.layout.index_group_buy_sub_item_4;
            case 17152:
                return R.layout.index_h5_container;
            // The default reuses the 10240 image layout, so blank rows for unknown types are built
            // from that file.
            default:
                return R.layout.item_topic2_img_style_3;
        }
    }

    /**
     * Shows the top banner carousel, its page counter and the marquee below it. It binds once,
     * then recolours the row background as the user swipes between entries.
     */
    public class BannerHolder extends BaseRecyclerViewHolder {

        /**
         * Index of the banner entry whose colour starts the next blend. It changes only when a
         * page is selected.
         */
        public int currentPos = 0;
        XBanner mXBanner;
        View parent;
        View child;
        TextView tv_current_select;
        TextView tv_total;
        UPMarqueeView up_index_marquee;
        Object mData;
        /**
         * Direction of the current swipe: true means the preceding entry is coming in, false the
         * following one.
         */
        boolean isLeft = true;

        /**
         * Set when a zone 2 back image was applied. While true, no colour is written to the
         * background or sent to the fragment.
         */
        boolean bgIsImage = false;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Not recyclable, so the banner row keeps this holder. Together with the mData guard
            // in setData, the carousel is set up only once.
            setIsRecyclable(false);
        }

        @Override
        public void setData(Object obj) {
            // Later calls return here, so new banner data never reaches a holder that is already
            // bound.
            if (mData != null) {
                return;
            }
            mData = obj;

            bgIsImage = false;

            if (mIndexV2Bean != null && mIndexV2Bean.back_img != null && !mIndexV2Bean.back_img.isEmpty()) {
                // Every back image entry with zone_type 2 is applied in turn, so with several of
                // them the last one stays visible.
                for (IndexV2Bean.BackImgBean bean : mIndexV2Bean.back_img) {
                    if (bean.zone_type == 2) {
                        HomeBaseType.setBackImage(parent, bean.backdrop_type, bean.backdrop_content);
                        bgIsImage = true;
                    }
                }
            }


            // getItemViewType gives type 0 only to a non-empty list whose first element is a
            // BannerBean, which is what this cast expects.
            List<IndexV2Bean.BannerBean> n = (List<IndexV2Bean.BannerBean>) obj;

            if (!bgIsImage && !n.isEmpty()) {
                IndexV2Bean.BannerBean bean = n.get(currentPos);
                int backgroundColor;
                // A null or malformed bgcolor makes parseColor throw, and the theme colour is used
                // instead. The same fallback appears in each colour lookup below.
                try {
                    backgroundColor = Color.parseColor(bean.bgcolor);
                } catch (Exception e) {
                    backgroundColor = mXBanner.getResources().getColor(R.color.themeColor);
                }
                parent.setBackgroundColor(backgroundColor);
            }

            // Total number of entries, shown beside the one-based current page that onPageSelected
            // fills in.
            tv_total.setText("" + n.size());

            // XBanner calls this for each page with the model given to setBannerData, and the
            // image is loaded from that entry's ad_code.
            mXBanner.loadImage((banner, model, view, position) -> {
                IndexV2Bean.BannerBean m = (IndexV2Bean.BannerBean) model;
                GlideUtils.loadImage(((ImageView) view), m.ad_code);
            });

            // A tap routes by the tapped entry's topic type, topic content and goods id.
            mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    IndexV2Bean.BannerBean m = (IndexV2Bean.BannerBean) model;
                    HomeBaseType.router(m.topic_type, m.topic_content, m.getGoods_id());
                }
            });

            // Auto play is enabled before the data is set, but it only starts at the end of
            // setData, after every listener is in place.
            mXBanner.setAutoPlayAble(true);
            mXBanner.setBannerData(n);
            mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // A zero pixel offset means the page has settled, so there is nothing to
                    // blend. A back image also turns blending off.
                    if (positionOffsetPixels != 0 && !bgIsImage) {
                        // A reported position equal to currentPos means the following entry is
                        // coming in. Any other position means the swipe is heading toward the
                        // preceding one.
                        if (currentPos == position) {
                            isLeft = false;
                        } else {
                            isLeft = true;
                        }
                        IndexV2Bean.BannerBean currentBean = n.get(currentPos);
                        int currentColor;
                        int nextColor;
                        try {
                            currentColor = Color.parseColor(currentBean.bgcolor);
                        } catch (Exception e) {
                            currentColor = mXBanner.getResources().getColor(R.color.themeColor);
                        }
                        int rightIndex;
                        IndexV2Bean.BannerBean nextBean;
                        if (isLeft) {
                            // Neighbours wrap around the list: the entry before 0 is the last one,
                            // and the entry after the last is 0. With four entries and currentPos
                            // 3 moving forward, rightIndex becomes 0.
                            if (currentPos - 1 < 0) {
                                rightIndex = n.size() - 1;
                                nextBean = n.get(rightIndex);
                            } else {
                                rightIndex = currentPos - 1;
                                nextBean = n.get(rightIndex);
                            }
                        } else {
                            if (currentPos + 1 >= n.size()) {
                                rightIndex = 0;
                                nextBean = n.get(rightIndex);
                            } else {
                                rightIndex = currentPos + 1;
                                nextBean = n.get(rightIndex);
                            }
                        }
                        try {
                            nextColor = Color.parseColor(nextBean.bgcolor);
                        } catch (Exception e) {
                            nextColor = mXBanner.getResources().getColor(R.color.themeColor);
                        }
                        int mCurrentColor;
                        // The offset grows toward the following page, so a backward swipe inverts
                        // it. For example, currentPos 2, reported position 1 and positionOffset
                        // 0.7 pass 0.3 as the fraction between the current and preceding colours.
                        if (isLeft) {
                            mCurrentColor = MyColorUtils.getCurrentColor(1 - positionOffset, currentColor, nextColor);
                        } else {
                            mCurrentColor = MyColorUtils.getCurrentColor(positionOffset, currentColor, nextColor);
                        }
                        parent.setBackgroundColor(mCurrentColor);

                        // Each computed colour also goes to setThemeColor when the shared fragment
                        // is an IndexFragment. Any other fragment receives nothing.
                        if (!bgIsImage && fragment instanceof IndexFragment) {
                            ((IndexFragment) fragment).setThemeColor(mCurrentColor);
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is one-based, so page 0 shows 1.
                    if (tv_current_select != null) {
                        tv_current_select.setText("" + (position + 1));
                    }
                    if (mXBanner != null) {
                        // currentPos follows the selection, so the next swipe blends from the
                        // colour of the entry now shown.
                        currentPos = mXBanner.getBannerCurrentItem();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Each hc_detail of the first barrage becomes one marquee row holding its text and
            // avatar, in list order.
            if (barrage != null && !barrage.isEmpty()) {
                IndexV2Bean.BarrageBean barrageBean = barrage.get(0);

                List<View> views = new ArrayList<>();

                for (int i = 0; i < barrageBean.hc_detail.size(); i++) {
                    IndexV2Bean.BarrageBean.HcDetailBeanXX item = barrageBean.hc_detail.get(i);
                    View view = LayoutInflater.from(up_index_marquee.getContext())
                            .inflate(R.layout.index_banner_up, null);
                    AppCompatTextView tv_index_marquee = view.findViewById(R.id.tv_index_marquee);
                    ImageView iv_index_marquee_icon = view.findViewById(R.id.iv_index_marquee_icon);
                    tv_index_marquee.setText(item.barrage_text);
                    GlideUtils.loadHead(iv_index_marquee_icon, item.head_pic);
                    views.add(view);
                }
                up_index_marquee.setInterval(4000);
                up_index_marquee.setViews(views);
                up_index_marquee.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        // The clicked position indexes hc_detail directly. This matches because
                        // the views were built in the same order.
                        IndexV2Bean.BarrageBean.HcDetailBeanXX item = barrageBean.hc_detail.get(position);
                        HomeBaseType.router(item.topic_type, item.topic_content, item.goods_id);
                    }
                });
            }

            // Playback starts only after the data and all listeners are set.
            mXBanner.startAutoPlay();
        }
    }


    /**
     * Product card in the staggered grid. It keeps the bound bean so that a tap can route to that
     * product.
     */
    public class IndexViewHolder extends BaseRecyclerViewHolder<IndexBean> {
        ImageView mImageView;

        AppCompatTextView mTvStaggeredPrice;

        AppCompatTextView mTvStaggeredOldPrice;

        AppCompatTextView mTvStaggeredTitle;

        TextView mTvStaggeredTag1;

        TextView mTvStaggeredTag2;

        View ccStaggeredTag1;

        View ccStaggeredTag2;

        ViewGroup vg_tag;

        IndexBean mData;

        public IndexViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(IndexBean m) {

            // A null bean leaves the card showing whatever it displayed before.
            if (m == null) {
                return;
            }

            mData = m;

            GlideUtils.loadImage(mImageView, m.getThumb_img());

            mTvStaggeredPrice.setText("￥" + m.getShop_price());

            mTvStaggeredOldPrice.setText("￥" + m.getMarket_price());
            // The strike-through flag is added with OR, so the paint's other flags are kept.
            mTvStaggeredOldPrice.getPaint().setFlags(mTvStaggeredOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            mTvStaggeredTitle.setText(m.getGoods_name());

            List<IndexBean.GoodsTagBean> goods_tag = m.getGoods_tag();

            // Holders are reused, so each tag slot gets its visibility set explicitly here;
            // otherwise a card could keep the tags of an earlier product. No tags hides both
            // slots, one tag shows only the first, and two or more show the first two names.
            if (goods_tag == null || goods_tag.isEmpty()) {
                ccStaggeredTag2.setVisibility(View.GONE);
                ccStaggeredTag1.setVisibility(View.GONE);
            } else {
                if (m.getGoods_tag().size() > 0) {
                    ccStaggeredTag1.setVisibility(View.VISIBLE);
                    mTvStaggeredTag1.setText(goods_tag.get(0).getName());
                }
                if (m.getGoods_tag().size() > 1) {
                    ccStaggeredTag2.setVisibility(View.VISIBLE);
                    mTvStaggeredTag2.setText(goods_tag.get(1).getName());
                } else {
                    ccStaggeredTag2.setVisibility(View.GONE);
                }
            }
        }

        public void click(View view) {
            // Routes with the last bound bean's topic type, its topic content turned into a
            // string, and its goods id.
            HomeBaseType.router(mData.getTopic_type(), "" + mData.getTopic_content(), mData.getGoods_id());
        }
    }
}
