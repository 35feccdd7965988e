/*
 * Holds sixteen values captured when a flash spec row's listener is built. On every row click it
 * passes them unchanged to DialogClass.pickFlashGoodsSpecItem, with the clicked position and
 * SpecItem added last. It keeps no other state and does no work of its own, so all selection logic
 * lives in the target method.
 */
package com.belveren.component.utils;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.paging.FlashSpeListAdapter;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;

import java.util.List;

/**
 * Listener for FlashSpeListAdapter rows. Unlike the goods listeners, it receives a
 * FlashGoodsDetailsBean.SpecAttr.SpecItem and forwards everything to
 * DialogClass.pickFlashGoodsSpecItem.
 */
public final class FlashGoodsSpecItemClickListener implements FlashSpeListAdapter.OnFlashSpeClickListener {

    /**
     * idList, itemList and rows are raw Lists, so their element types go unchecked here. Any of
     * the three could sit in another's slot without a compile error.
     */
    private final List idList;
    private final List itemList;
    private final EditText etNum;
    private final List rows;
    private final ImageView ivImg;
    private final FlashGoodsDetailsBean bean;
    private final TextView tvPrice;
    private final TextView tvSpe;
    private final TextView tvStore;
    private final TextView tvSpread;
    private final TextView tvLimit;
    private final FrameLayout flBuy;
    private final ImageView ivJian;
    private final DialogSpecInterface dialogInterface;
    private final ImageView ivJia;
    private final TextView tvBuy;

    /**
     * Captured values are kept as given. tvPrice to tvLimit are five TextViews in a row, so their
     * position alone decides which view each one is.
     */
    public FlashGoodsSpecItemClickListener(List idList, List itemList, EditText etNum, List rows, ImageView ivImg, FlashGoodsDetailsBean bean, TextView tvPrice, TextView tvSpe, TextView tvStore, TextView tvSpread, TextView tvLimit, FrameLayout flBuy, ImageView ivJian, DialogSpecInterface dialogInterface, ImageView ivJia, TextView tvBuy) {
        this.idList = idList;
        this.itemList = itemList;
        this.etNum = etNum;
        this.rows = rows;
        this.ivImg = ivImg;
        this.bean = bean;
        this.tvPrice = tvPrice;
        this.tvSpe = tvSpe;
        this.tvStore = tvStore;
        this.tvSpread = tvSpread;
        this.tvLimit = tvLimit;
        this.flBuy = flBuy;
        this.ivJian = ivJian;
        this.dialogInterface = dialogInterface;
        this.ivJia = ivJia;
        this.tvBuy = tvBuy;
    }

    @Override
    public void itemClick(int pos, FlashGoodsDetailsBean.SpecAttr.SpecItem item) {
        // Argument order must track the target signature exactly. The raw Lists and the runs of
        // TextView and ImageView parameters would still compile if swapped, but would update the
        // wrong views.
        DialogClass.pickFlashGoodsSpecItem(this.idList, this.itemList, this.etNum, this.rows, this.ivImg, this.bean, this.tvPrice, this.tvSpe, this.tvStore, this.tvSpread, this.tvLimit, this.flBuy, this.ivJian, this.dialogInterface, this.ivJia, this.tvBuy, pos, item);
    }
}
