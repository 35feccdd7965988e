package com.belveren.component.utils;

import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.paging.SpeListAdapter;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;

import java.util.List;

/**
 * Click listener for a spec item in the flash-sale goods dialog. It keeps eighteen captured
 * values, including the host AppCompatActivity and a FlashSaleDetailsBean, and forwards them with
 * the click to DialogClass.pickSaleSpecItem.
 */
public final class GoodsSpecSaleItemClickListener implements SpeListAdapter.OnSpeClickListener {

    private final List idList;
    private final List itemList;
    private final List rows;
    private final ImageView ivImg;
    private final FlashSaleDetailsBean bean;
    private final TextView tvPrice;
    private final TextView tvSpe;
    private final EditText etNum;
    private final DialogSpecInterface dialogInterface;
    private final ImageView ivJia;
    private final ImageView ivJian;
    private final AppCompatActivity activity;
    private final FrameLayout flAdd;
    private final FrameLayout flBuy;
    private final TextView tvStore;
    private final TextView tvSpread;
    private final TextView tvLimit;
    private final TextView tvBuy;

    /**
     * Every field is final and set only here. The activity reference stays alive as long as this
     * listener does.
     */
    public GoodsSpecSaleItemClickListener(List idList, List itemList, List rows, ImageView ivImg, FlashSaleDetailsBean bean, TextView tvPrice, TextView tvSpe, EditText etNum, DialogSpecInterface dialogInterface, ImageView ivJia, ImageView ivJian, AppCompatActivity activity, FrameLayout flAdd, FrameLayout flBuy, TextView tvStore, TextView tvSpread, TextView tvLimit, TextView tvBuy) {
        this.idList = idList;
        this.itemList = itemList;
        this.rows = rows;
        this.ivImg = ivImg;
        this.bean = bean;
        this.tvPrice = tvPrice;
        this.tvSpe = tvSpe;
        this.etNum = etNum;
        this.dialogInterface = dialogInterface;
        this.ivJia = ivJia;
        this.ivJian = ivJian;
        this.activity = activity;
        this.flAdd = flAdd;
        this.flBuy = flBuy;
        this.tvStore = tvStore;
        this.tvSpread = tvSpread;
        this.tvLimit = tvLimit;
        this.tvBuy = tvBuy;
    }

    @Override
    public void itemClick(int pos, GoodsDetailBean.SpecAttrBean.SpecItemBean item) {
        // The order is fixed by DialogClass.pickSaleSpecItem. Runs of same-typed
        // arguments, such as tvStore to tvBuy which are all TextView, would silently mis-wire if
        // reordered.
        DialogClass.pickSaleSpecItem(this.idList, this.itemList, this.rows, this.ivImg, this.bean, this.tvPrice, this.tvSpe, this.etNum, this.dialogInterface, this.ivJia, this.ivJian, this.activity, this.flAdd, this.flBuy, this.tvStore, this.tvSpread, this.tvLimit, this.tvBuy, pos, item);
    }
}
