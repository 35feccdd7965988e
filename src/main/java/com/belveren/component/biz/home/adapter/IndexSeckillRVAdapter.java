/*
 * Shows a list of goods rows with price, discount, sales and reminder counts, and keeps each row's
 * reminder state in step with results delivered over EventBus. The adapter registers on EventBus
 * in its constructor and unregisters when detached from the RecyclerView. A tap on a row's button
 * with status 0 posts a "SETREMIND" MessageEvent carrying a RemindBean with the row's layout
 * position; onMessageEvent takes the matching "SETREMIND_SUCCESS" result, updates that item's
 * remind flag and count, and rebinds the row. setData chooses button text, colours and which
 * panels show from the item's status, stock and counts.
 */
package com.belveren.component.biz.home.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.HomeBaseType;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.RemindBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;
import com.belveren.module_base.wegit.SaleProgressView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexSeckillRVAdapter extends BaseRecyclerAdapter<IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean, IndexSeckillRVAdapter.IndexSeckillRVHolder> {

    /**
     * Registration is what lets onMessageEvent receive reminder results; it is undone in
     * onDetachedFromRecyclerView.
     */
    public IndexSeckillRVAdapter() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getItemLayoutId(int t) {
        // The view type t is ignored, so every row uses this one layout.
        return R.layout.item_second_topic2_seckill;
    }

    @Override
    public IndexSeckillRVHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new IndexSeckillRVHolder(view);
    }

    @Override
    public void onConvert(IndexSeckillRVHolder holder, IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean data, int position, List<Object> payload) {
        // The payload is ignored, so every bind, full or partial, redraws the whole row through
        // setData.
        holder.setData(data);
    }


    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, so they are ready before
     * the first setData.
     */
    class IndexSeckillRVHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean> {

        @BindView(R.id.iv_multiple)
        AppCompatImageView ivMultiple;
        @BindView(R.id.tv_multiple_title)
        AppCompatTextView tvMultipleTitle;

        @BindView(R.id.bt_robbed_num)
        TextView bt_robbed_num;
        @BindView(R.id.vg_robbed_num)
        ViewGroup vg_robbed_num;
        @BindView(R.id.llc_limit)
        LinearLayoutCompat llcLimit;
        @BindView(R.id.pile_group_buy_join)
        PileLayout pileGroupBuyJoin;
        @BindView(R.id.tv_hip_number)
        AppCompatTextView tvHipNumber;
        @BindView(R.id.tv_index_group_buy_join_num)
        AppCompatTextView tvIndexGroupBuyJoinNum;
        @BindView(R.id.llc_pile)
        LinearLayoutCompat llcPile;
        @BindView(R.id.tv_index_group_buy_limit_price)
        AppCompatTextView tvIndexGroupBuyLimitPrice;
        @BindView(R.id.tv_index_group_buy_limit_old_price)
        AppCompatTextView tvOldPrice;
        @BindView(R.id.llc)
        LinearLayoutCompat llc;
        @BindView(R.id.spv_multiple)
        SaleProgressView spvMultiple;
        @BindView(R.id.tv_multiple_limit)
        AppCompatTextView tvMultipleLimit;
        @BindView(R.id.btn_multiple)
        TextView btnMultiple;
        @BindView(R.id.btn_index_group_buy_limit_dsc)
        TextView btnIndexGroupBuyLimitDsc;
        @BindView(R.id.tv_remind_sum)
        TextView tv_remind_sum;
        @BindView(R.id.llc_limit_content)
        LinearLayoutCompat llcLimitContent;
        @BindView(R.id.vg_sell_out)
        ViewGroup vg_sell_out;

        @BindView(R.id.tv_sell_out_immediately)
        TextView tv_sell_out_immediately;



        public IndexSeckillRVHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }


        /**
         * The item last bound; onClick reads it and does nothing while it is still null.
         */
        IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean mData;
        @Override
        public void setData(IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean data) {
            mData = data;
            // OR-ing in the flag keeps the paint's other flags and adds a strike-through to the
            // old price.
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            GlideUtils.loadImage(ivMultiple, data.getOriginal_img());

            btnIndexGroupBuyLimitDsc.setText(data.getKill_market_percent() + "折");

            bt_robbed_num.setText(data.getSales_sum_txt());
            // INVISIBLE keeps the space of the hidden block; for example 499 sales hides it and
            // 500 shows it.
            llcLimit.setVisibility(data.getSales_sum() < 500 ? View.INVISIBLE : View.VISIBLE);
            tvHipNumber.setText("等" + data.getSales_sum() + "人团购了此商品");
            tvIndexGroupBuyLimitPrice.setText("￥" + data.getSec_skill_price());
            tvMultipleTitle.setText(data.getGoods_name());
            tvOldPrice.setText("￥" + data.getMarket_price());

            // The reminder count shows only above 100, so 100 hides it and 101 shows "101人已设置提醒".
            if (data.getRemind_sum() >100){
                tv_remind_sum.setVisibility(View.VISIBLE);
                tv_remind_sum.setText(data.getRemind_sum()+"人已设置提醒");
            }else {
                tv_remind_sum.setVisibility(View.GONE);
            }


            // A stock display of 0 hides the limit label; any other value, such as 20, shows
            // "限量20份".
            if (mData.getShow_store() !=0 ){
                tvMultipleLimit.setVisibility(View.VISIBLE);
                tvMultipleLimit.setText("限量"+mData.getShow_store()+"份");
            }else {
                tvMultipleLimit.setVisibility(View.GONE);
            }


            // Reset first because holders are reused; only the out-of-stock branch below shows the
            // panel again.
            vg_sell_out.setVisibility(View.GONE);
            // Status 0 hides the progress bar and sold count and turns the button into a reminder
            // toggle driven by Is_remind; every other status shows them with a buy button.
            if (data.getStatus() ==0){


                spvMultiple.setVisibility(View.GONE);
                vg_robbed_num.setVisibility(View.GONE);

                // 开抢提醒
                if (data.getIs_remind() == 0){
                    btnMultiple.setText("开抢提醒");
                    btnMultiple.setTextColor(btnMultiple.getResources().getColor(R.color.white));
                    btnMultiple.setBackgroundResource(R.drawable.shape_rights_sure_bg);
                }else {
                    // 取消提醒
                    btnMultiple.setText("取消提醒");
                    btnMultiple.setTextColor(btnMultiple.getResources().getColor(R.color.color_ffb402));
                    btnMultiple.setBackgroundResource(R.drawable.shape_rights_sure_bg2);
                }

            }else {
                // In this branch the reminder count is always hidden, overriding the count check
                // above.
                tv_remind_sum.setVisibility(View.GONE);
                spvMultiple.setVisibility(View.VISIBLE);
                vg_robbed_num.setVisibility(View.VISIBLE);
                // 按钮
                btnMultiple.setText("马上抢");
                btnMultiple.setTextColor(btnMultiple.getResources().getColor(R.color.white));
                btnMultiple.setBackgroundResource(R.color.themeColor);
                // With no stock left the robbed percent is written as 100 on the item itself, so
                // the bar below shows full, the near-sold-out label stays hidden, and the value
                // stays on the bean across later rebinds.
                if (data.getStore_count() <=0){

                    btnMultiple.setText("去看看");
                    data.setRobbed_percent(100);
                    vg_sell_out.setVisibility(View.VISIBLE);
                }
            }


            // The label shows only from 90 up to 99; for example 95 shows it and 100 hides it.
            if (mData.getRobbed_percent() >= 90 && mData.getRobbed_percent() <100){

                tv_sell_out_immediately.setVisibility(View.VISIBLE);
            }else {
                tv_sell_out_immediately.setVisibility(View.GONE);
            }

            // 进度条
            spvMultiple.setCurPercentage(data.getRobbed_percent());

        }


        @OnClick({R.id.btn_multiple, R.id.parent})
        public void onClick(View view) {
            // mData is null until setData has run once, and the click is ignored then.
            if (mData == null)
                return;
            switch (view.getId()) {

                case R.id.parent:
                    // A tap anywhere on the row routes with type 9 and the item's sale and goods
                    // ids.
                    HomeBaseType.router(9,mData.getFlash_sale_id(),mData.getGoods_id());
                    break;

                case R.id.btn_multiple:
                     // Status 0 needs a logged-in user; without one the login screen opens and no
                     // reminder event is posted.
                     if (mData.getStatus() == 0){
                        // 即将开始   判断是否登录
                         if (!User.isLogin()){
                            RouterUtils.openLogin();
                            return;
                        }
                        // Is_remind 0 posts a request with flag 1 to set a reminder, otherwise
                        // flag 0 to cancel it; the layout position lets the success result find
                        // this row again.
                        if (mData.getIs_remind() == 0){
                            RemindBean  mDataC = new RemindBean(mData.getFlash_sale_id(),mData.getGoods_id(),mData.getGoods_name(),mData.getStart_time(),mData.getEnd_time(),1,getLayoutPosition());
                            EventBus.getDefault().post(new MessageEvent("SETREMIND",mDataC));

                        }else {
                            // 取消提醒
                            RemindBean  mDataC = new RemindBean(mData.getFlash_sale_id(), mData.getGoods_id(), mData.getGoods_name(), mData.getStart_time(), mData.getEnd_time(), 0, getLayoutPosition());
                            EventBus.getDefault().post(new MessageEvent("SETREMIND", mDataC));
                        }

                    }else {
                         // Every other status opens the item the same way as a row tap.
                         HomeBaseType.router(9, mData.getFlash_sale_id(), mData.getGoods_id());
                     }
                    break;
            }
        }


    }
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
                // Pairs with the registration in the constructor so the bus stops delivering to
                // this adapter.
                EventBus.getDefault().unregister(this);
    }
    /**
     * Delivered on the main thread, so the data change and notifyItemChanged below run where views
     * may be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events equal to "SETREMIND_SUCCESS" are handled; a RemindBean is then expected as
        // the event data.
        if (event.equals("SETREMIND_SUCCESS")) {

            RemindBean remindBean = (RemindBean) event.getData();

            // A result whose position is outside the current list, for example after the data
            // changed, is dropped.
            if (remindBean.index >=0 && getData().size()  > remindBean.index){
                IndexV2Bean.Topic2Bean.HcDetailBean. Topic2ListBean bean = getData().get(remindBean.index);
                bean.setIs_remind(remindBean.remind);

                // The count follows the new flag: 101 becomes 102 when a reminder is set and 100
                // when one is cancelled.
                if (remindBean.remind ==1){
                    bean.setRemind_sum( bean.getRemind_sum() +1);
                }else {
                    bean.setRemind_sum( bean.getRemind_sum() -1);
                }
                // Rebinding runs setData again, so the button text, colours and reminder count
                // redraw from the updated bean.
                notifyItemChanged(remindBean.index);

            }

        }
    }


}
