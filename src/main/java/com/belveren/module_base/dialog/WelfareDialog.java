/*
 * create builds the fragment and the chained setters fill the picture URL and goods id before
 * show. Both values are written to the saved state and read back in onCreate, so they survive
 * recreation. onCreateView inflates the layout, loads the picture and wires the two click
 * handlers.
 */
package com.belveren.module_base.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belveren.module_base.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.utils.GlideUtils;

/**
 * Welfare pop-up shown to users who may not enter the welfare page yet: the page's picture
 * (imageUrl) and a close control. Tapping the picture opens the welfare goods (goodsId) and closes
 * the pop-up. Built with {@code WelfareDialog.create().setImageUrl(..).setGoodsId(..).show(fm, tag)}.
 */
public class WelfareDialog extends DialogFragment {

    private String mImageUrl;
    private String mGoodsId;

    /**
     * There is no arguments bundle, so the two values live only in the fields and the saved state.
     */
    public static WelfareDialog create() {
        return new WelfareDialog();
    }

    public WelfareDialog setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        return this;
    }

    public WelfareDialog setGoodsId(String goodsId) {
        mGoodsId = goodsId;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog);
        // Only on recreation: the rebuilt fragment's fields start null, so they are read back from
        // the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mImageUrl = savedInstanceState.getString("imageUrl");
            mGoodsId = savedInstanceState.getString("goodsId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageUrl", mImageUrl);
        outState.putString("goodsId", mGoodsId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_dialog_welfare, container, false);
        ImageView image = view.findViewById(R.id.base_welfare_image);
        GlideUtils.loadImage(image, mImageUrl);
        image.setOnClickListener(v -> {
            // The dialog is dismissed before routing; with a null or empty goods id, a tap on the
            // picture only closes the pop-up.
            dismiss();
            if (mGoodsId != null && !mGoodsId.isEmpty()) {
                RouterUtils.openGoodsDetail(mGoodsId, 1, "welfare");
            }
        });
        view.findViewById(R.id.base_welfare_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
