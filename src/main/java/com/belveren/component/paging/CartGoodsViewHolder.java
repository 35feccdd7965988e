/*
 * Shows one cart line item: tick, image, name with an optional overseas icon, spec, price,
 * quantity and seckill state. The constructor records the name and spec colours and two views'
 * visibilities as the layout sets them. setData restores those through resetSeckillStyle before
 * setInvalidSeckillStyle may grey the row. CartGoodsAdapter's quantity handlers read and write
 * count.
 */
package com.belveren.component.paging;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.component.widget.CenterAlignImageSpan;
import com.belveren.component.widget.CountDownTextView2;
import com.belveren.module_base.App;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.utils.GlideUtils;

public class CartGoodsViewHolder extends BaseRecyclerViewHolder<ShopCartListBean.CartBean.ListBean> {


    ImageView mIvCb;
    FrameLayout mFlCb;
    ImageView mIvImg;
    TextView mTvName;
    TextView mTvSpe;
    TextView mTvPrice;
    TextView mTvNum;
    LinearLayout mLlNum;

    /**
     * Quantity the row shows. It is set from goods_num on each bind and by the adapter after a
     * confirmed change, and is the base for plus and minus.
     */
    int count;

    private boolean mShowCb;

    /**
     * Saved at construction, before any bind, so resetSeckillStyle can restore a recycled row that
     * setInvalidSeckillStyle greyed.
     */
    private ColorStateList mNameColors;
    private ColorStateList mSpeColors;
    private int mFinishVisibility;
    private int mLayout2Visibility;

    CartGoodsViewHolder(View itemView, boolean showCb) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mShowCb = showCb;
        // These reads need the ButterKnife.bind call above to have filled the fields first.
        mNameColors = mTvName.getTextColors();
        mSpeColors = mTvSpe.getTextColors();
        mFinishVisibility = tv_finish.getVisibility();
        mLayout2Visibility = linearLayout2.getVisibility();

        // Without the tick, the quantity cannot be changed from the row either, because the plus
        // and minus buttons are hidden with it.
        mFlCb.setVisibility(showCb ? View.VISIBLE : View.GONE);
        mIvJian.setVisibility(showCb ? View.VISIBLE : View.GONE);
        mIvJia.setVisibility(showCb ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setData(ShopCartListBean.CartBean.ListBean data) {
        // A null bean leaves the row as it was last bound.
        if (data == null) return;
        count = data.getGoods_num();
        mTvSpe.setText(data.getSpec_key_name());
        GlideUtils.loadImage(mIvImg, data.getOriginal_img());
        mTvPrice.setText(data.getMember_goods_price());
        // With the tick, the number is bare, e.g. 2; without it, it reads x2.
        mTvNum.setText(mShowCb ? String.valueOf(data.getGoods_num()) : "x" + data.getGoods_num());
        mIvCb.setImageResource(data.isChecked() ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);


        if (data.is_overseas == 1) {
            // "[icon] 你的商品名称"
            SpannableString sp = new SpannableString("[icon] ");
            Drawable imgDrawable = mTvName.getResources().getDrawable(R.drawable.ic_quanqiugou);
            // The image span sizes itself from the drawable's bounds, so they are set to the
            // icon's intrinsic size first.
            imgDrawable.setBounds(0, 0, imgDrawable.getIntrinsicWidth(), imgDrawable.getIntrinsicHeight());

            // 居中对齐
            CenterAlignImageSpan imgSpan = new CenterAlignImageSpan(imgDrawable, DynamicDrawableSpan.ALIGN_BASELINE);
            // Indices 0 to 6 cover "[icon]", which the image replaces; the trailing space
            // separates the icon from the appended name.
            sp.setSpan(imgSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvName.setText(sp);
            mTvName.append(data.getGoods_name());
        } else {
            mTvName.setText(data.getGoods_name());
        }


        // Undoes any greying left from an earlier item this holder showed before the new style is
        // chosen.
        resetSeckillStyle();
        // 秒杀需要显示的内容
        if (data.is_seckill == 1) {// 秒杀商品
            vg_seckill.setVisibility(View.VISIBLE);
            tv_hurry.setVisibility(View.VISIBLE);
            tv_hurry.setText("秒杀商品");

            // 秒杀商品结束
            if ("0".equals(data.is_grounding)) {
                // An is_grounding of "0" marks the seckill as over. Zero start and end times are
                // passed with the server clock, and the row is greyed at once.
                tv_seckill_time.setStartAndEndTime(App.ServerCurrentTime, 0L, 0L);
                // 设置无效的秒杀样式
                setInvalidSeckillStyle();
            } else {
                // The countdown runs against App.ServerCurrentTime, not the device clock.
                tv_seckill_time.setStartAndEndTime(App.ServerCurrentTime, data.seckill_start_time, data.seckill_end_time);
                // Only onEnd acts: when the countdown finishes, the row is greyed the same way.
                tv_seckill_time.setStatusChangeListener(new CountDownTextView2.StatusChangeListener() {
                    @Override
                    public void onEnd() {
                        // 设置无效的秒杀样式
                        setInvalidSeckillStyle();
                    }

                    @Override
                    public void onBeforeStart() {
                    }

                    @Override
                    public void onStart() {

                    }
                });
            }
        } else {
            // a countdown left from an earlier bind must not restyle this row when it ends
            tv_seckill_time.setStatusChangeListener(null);
            vg_seckill.setVisibility(View.GONE);
            tv_hurry.setVisibility(View.GONE);
        }
    }

    /**
     * Brings back the layout's own state saved in the constructor.
     */
    private void resetSeckillStyle() {
        tv_finish.setVisibility(mFinishVisibility);
        linearLayout2.setVisibility(mLayout2Visibility);
        mTvName.setTextColor(mNameColors);
        mTvSpe.setTextColor(mSpeColors);
    }

    /**
     * Shows the finish label, hides linearLayout2 while keeping its space, and greys the name and
     * spec.
     */
    void setInvalidSeckillStyle() {
        tv_finish.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.INVISIBLE);

        mTvName.setTextColor(itemView.getResources().getColor(R.color.ysf_grey_b3b3b3));
        mTvSpe.setTextColor(itemView.getResources().getColor(R.color.ysf_grey_b3b3b3));
    }

    /**
     * Plus and minus buttons and the seckill views, also filled by ButterKnife.bind. The adapter
     * attaches its quantity handlers to mIvJia and mIvJian.
     */
    ImageView mIvJian;
    ImageView mIvJia;
    TextView tv_finish;
    TextView tv_hurry;
    CountDownTextView2 tv_seckill_time;
    ViewGroup vg_seckill;
    LinearLayout linearLayout2;
}
