package com.belveren.module_base.recycler;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of the multi-type adapters over {@link MultipleItemEntity}. The adapters create it
 * themselves from the row's view, so the public one-view constructor must stay.
 */
public class MultipleViewHolder extends BaseViewHolder {

    public MultipleViewHolder(View view) {
        super(view);
    }
}
