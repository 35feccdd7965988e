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

    private final List arg$1;
    private final List arg$2;
    private final EditText arg$3;
    private final List arg$4;
    private final ImageView arg$5;
    private final FlashGoodsDetailsBean arg$6;
    private final TextView arg$7;
    private final TextView arg$8;
    private final TextView arg$9;
    private final TextView arg$10;
    private final TextView arg$11;
    private final FrameLayout arg$12;
    private final ImageView arg$13;
    private final DialogSpecInterface arg$14;
    private final ImageView arg$15;
    private final TextView arg$16;

    /**
     * Captured values are kept as given. arg$7 to arg$11 are five TextViews in a row, so their
     * position alone decides which view each one is.
     */
    public FlashGoodsSpecItemClickListener(List arg$1, List arg$2, EditText arg$3, List arg$4, ImageView arg$5, FlashGoodsDetailsBean arg$6, TextView arg$7, TextView arg$8, TextView arg$9, TextView arg$10, TextView arg$11, FrameLayout arg$12, ImageView arg$13, DialogSpecInterface arg$14, ImageView arg$15, TextView arg$16) {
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
    }

    @Override
    public void itemClick(int pos, FlashGoodsDetailsBean.SpecAttr.SpecItem item) {
        // Sixteen stored values plus pos and item are passed on unchanged. Keep this order aligned
        // with the target's parameter list.
        DialogClass.pickFlashGoodsSpecItem(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, this.arg$8, this.arg$9, this.arg$10, this.arg$11, this.arg$12, this.arg$13, this.arg$14, this.arg$15, this.arg$16, pos, item);
    }
}
