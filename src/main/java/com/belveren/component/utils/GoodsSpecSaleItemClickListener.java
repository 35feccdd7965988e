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

    private final List arg$1;
    private final List arg$2;
    private final List arg$3;
    private final ImageView arg$4;
    private final FlashSaleDetailsBean arg$5;
    private final TextView arg$6;
    private final TextView arg$7;
    private final EditText arg$8;
    private final DialogSpecInterface arg$9;
    private final ImageView arg$10;
    private final ImageView arg$11;
    private final AppCompatActivity arg$12;
    private final FrameLayout arg$13;
    private final FrameLayout arg$14;
    private final TextView arg$15;
    private final TextView arg$16;
    private final TextView arg$17;
    private final TextView arg$18;

    /**
     * Every field is final and set only here. The activity reference stays alive as long as this
     * listener does.
     */
    public GoodsSpecSaleItemClickListener(List arg$1, List arg$2, List arg$3, ImageView arg$4, FlashSaleDetailsBean arg$5, TextView arg$6, TextView arg$7, EditText arg$8, DialogSpecInterface arg$9, ImageView arg$10, ImageView arg$11, AppCompatActivity arg$12, FrameLayout arg$13, FrameLayout arg$14, TextView arg$15, TextView arg$16, TextView arg$17, TextView arg$18) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
        this.arg$3 = arg$3;
        this.arg$4 = arg$4;
        this.arg$5 = arg$5;
        this.arg$6 = arg$6;
        this.arg$7 = arg$7;
        this.arg$8 = arg$8;
        this.arg$9 = arg$9;
        this.arg$10 = arg$10;
        this.arg$11 = arg$11;
        this.arg$12 = arg$12;
        this.arg$13 = arg$13;
        this.arg$14 = arg$14;
        this.arg$15 = arg$15;
        this.arg$16 = arg$16;
        this.arg$17 = arg$17;
        this.arg$18 = arg$18;
    }

    @Override
    public void itemClick(int pos, GoodsDetailBean.SpecAttrBean.SpecItemBean item) {
        // The order is fixed by DialogClass.pickSaleSpecItem. Runs of same-typed
        // arguments, such as arg$15 to arg$18 which are all TextView, would silently mis-wire if
        // reordered.
        DialogClass.pickSaleSpecItem(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, this.arg$8, this.arg$9, this.arg$10, this.arg$11, this.arg$12, this.arg$13, this.arg$14, this.arg$15, this.arg$16, this.arg$17, this.arg$18, pos, item);
    }
}
