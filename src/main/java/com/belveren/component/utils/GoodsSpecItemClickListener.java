package com.belveren.component.utils;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.paging.SpeListAdapter;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;

import java.util.List;

/**
 * Click listener for a spec item in the goods spec list. It holds the views, lists and callback it
 * was built with and hands them, together with the clicked position and item, to
 * DialogClass.pickGoodsSpecItem.
 */
public final class GoodsSpecItemClickListener implements SpeListAdapter.OnSpeClickListener {

    private final List idList;
    private final List itemList;
    private final EditText etNum;
    private final List rows;
    private final ImageView ivImg;
    private final GoodsDetailBean bean;
    private final TextView tvPrice;
    private final FrameLayout flAdd;
    private final FrameLayout flBuy;
    private final TextView tvSpe;
    private final TextView tvStore;
    private final TextView tvSpread;
    private final ImageView ivJian;
    private final DialogSpecInterface dialogInterface;
    private final ImageView ivJia;
    private final TextView tvLimit;

    /**
     * All sixteen values are stored exactly as passed and never replaced. The list and view state
     * they point to is shared with the dialog that built this listener.
     */
    public GoodsSpecItemClickListener(List idList, List itemList, EditText etNum, List rows, ImageView ivImg, GoodsDetailBean bean, TextView tvPrice, FrameLayout flAdd, FrameLayout flBuy, TextView tvSpe, TextView tvStore, TextView tvSpread, ImageView ivJian, DialogSpecInterface dialogInterface, ImageView ivJia, TextView tvLimit) {
        this.idList = idList;
        this.itemList = itemList;
        this.etNum = etNum;
        this.rows = rows;
        this.ivImg = ivImg;
        this.bean = bean;
        this.tvPrice = tvPrice;
        this.flAdd = flAdd;
        this.flBuy = flBuy;
        this.tvSpe = tvSpe;
        this.tvStore = tvStore;
        this.tvSpread = tvSpread;
        this.ivJian = ivJian;
        this.dialogInterface = dialogInterface;
        this.ivJia = ivJia;
        this.tvLimit = tvLimit;
    }

    @Override
    public void itemClick(int pos, GoodsDetailBean.SpecAttrBean.SpecItemBean item) {
        // The argument order must match DialogClass.pickGoodsSpecItem exactly. Several
        // neighbouring parameters share a type, so a swap would still compile but would wire the
        // wrong view.
        DialogClass.pickGoodsSpecItem(this.idList, this.itemList, this.etNum, this.rows, this.ivImg, this.bean, this.tvPrice, this.flAdd, this.flBuy, this.tvSpe, this.tvStore, this.tvSpread, this.ivJian, this.dialogInterface, this.ivJia, this.tvLimit, pos, item);
    }
}
