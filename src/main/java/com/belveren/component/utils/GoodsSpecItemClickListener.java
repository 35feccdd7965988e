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

    private final List arg$1;
    private final List arg$2;
    private final EditText arg$3;
    private final List arg$4;
    private final ImageView arg$5;
    private final GoodsDetailBean arg$6;
    private final TextView arg$7;
    private final FrameLayout arg$8;
    private final FrameLayout arg$9;
    private final TextView arg$10;
    private final TextView arg$11;
    private final TextView arg$12;
    private final ImageView arg$13;
    private final DialogSpecInterface arg$14;
    private final ImageView arg$15;
    private final TextView arg$16;

    /**
     * All sixteen values are stored exactly as passed and never replaced. The list and view state
     * they point to is shared with the dialog that built this listener.
     */
    public GoodsSpecItemClickListener(List arg$1, List arg$2, EditText arg$3, List arg$4, ImageView arg$5, GoodsDetailBean arg$6, TextView arg$7, FrameLayout arg$8, FrameLayout arg$9, TextView arg$10, TextView arg$11, TextView arg$12, ImageView arg$13, DialogSpecInterface arg$14, ImageView arg$15, TextView arg$16) {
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
    public void itemClick(int pos, GoodsDetailBean.SpecAttrBean.SpecItemBean item) {
        // The argument order must match DialogClass.pickGoodsSpecItem exactly. Several
        // neighbouring parameters share a type, so a swap would still compile but would wire the
        // wrong view.
        DialogClass.pickGoodsSpecItem(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, this.arg$8, this.arg$9, this.arg$10, this.arg$11, this.arg$12, this.arg$13, this.arg$14, this.arg$15, this.arg$16, pos, item);
    }
}
