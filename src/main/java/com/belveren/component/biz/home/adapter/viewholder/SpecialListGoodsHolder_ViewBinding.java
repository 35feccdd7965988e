/*
 * ButterKnife binding for SpecialListGoodsHolder. The constructor looks up the background image,
 * the goods list and the clip frame by id, and fails if any is missing or of another type. unbind
 * clears all three.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;

public class SpecialListGoodsHolder_ViewBinding implements Unbinder {
    private SpecialListGoodsHolder target;

    public SpecialListGoodsHolder_ViewBinding(SpecialListGoodsHolder target, View source) {
        this.target = target;

        target.ivGoodsBg = Utils.findRequiredViewAsType(source, R.id.iv_goods_bg, "field 'ivGoodsBg'", ImageView.class);
        target.rlSpecialGoods = Utils.findRequiredViewAsType(source, R.id.rl_special_goods, "field 'rlSpecialGoods'", RecyclerView.class);
        target.ccSpecialListGoods = Utils.findRequiredViewAsType(source, R.id.cc_special_list_goods, "field 'ccSpecialListGoods'", CanvasClipLine.class);
    }

    @Override
    public void unbind() {
        SpecialListGoodsHolder target = this.target;
        // A second unbind throws because target was set to null on the first; clearing it also
        // drops the reference to the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsBg = null;
        target.rlSpecialGoods = null;
        target.ccSpecialListGoods = null;
    }
}
