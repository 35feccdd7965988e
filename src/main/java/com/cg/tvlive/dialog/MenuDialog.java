/*
 * Builds a bottom-anchored choice dialog. setList turns each element of a list into a tappable
 * row, labelled with its String.valueOf. A tap on a row or on cancel first dismisses the dialog
 * and then reports to the one listener. The builder keeps the copied list and the row container in
 * step, so the row at index i hands the listener mData.get(i).
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.tvlive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices at the bottom with a cancel button.
 */
public class MenuDialog {

    public interface OnListener<T> {
        void onSelected(BaseDialog dialog, int position, T item);

        void onCancel(BaseDialog dialog);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static class Builder extends BaseDialog.Builder<Builder> {

        private final LinearLayout mItems;
        private final List<Object> mData = new ArrayList<>();
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_live_menu);
            setGravity(Gravity.BOTTOM);
            mItems = findViewById(R.id.ll_menu_items);
            findViewById(R.id.tv_menu_cancel).setOnClickListener(v -> {
                dismiss();
                // The listener is read at tap time, so setListener may come before or after
                // setList. With none set, a tap only closes the dialog.
                if (mListener != null) mListener.onCancel(getDialog());
            });
        }

        public Builder setList(List<?> data) {
            // Clearing the data and the rows first means a second setList replaces the rows rather
            // than appending. An empty list leaves no rows, only cancel.
            mData.clear();
            mData.addAll(data);
            mItems.removeAllViews();
            for (int i = 0; i < mData.size(); i++) {
                TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_live_menu, mItems, false);
                item.setText(String.valueOf(mData.get(i)));
                // The lambda needs an effectively final copy of i. The item itself is read from
                // mData when the row is tapped.
                int position = i;
                item.setOnClickListener(v -> {
                    dismiss();
                    if (mListener != null) mListener.onSelected(getDialog(), position, mData.get(position));
                });
                mItems.addView(item);
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }
}
