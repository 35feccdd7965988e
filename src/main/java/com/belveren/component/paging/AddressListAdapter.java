/*
 * Shows each AddressBean as a row and turns taps on the row's default, edit and delete controls
 * into calls on the listener. Each Holder wires its three click handlers once, in its constructor.
 * The handlers read the holder's data field when tapped rather than capturing an address. That way
 * they follow whatever item the base holder holds at that moment, also after the row is recycled.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.AddressBean;

import java.util.List;

/**
 * The user's addresses: consignee, phone, full address, and the default mark with the edit and
 * delete actions, which go to the OnItemClickListener given at construction.
 */
public class AddressListAdapter extends BaseRecyclerAdapter<AddressBean, AddressListAdapter.Holder> {

    /**
     * The actions of an address row.
     */
    public interface OnItemClickListener {
        void onEdit(AddressBean addressBean);

        void onDelete(AddressBean addressBean);

        void onDefault(AddressBean addressBean);
    }

    /**
     * Called from the row click handlers without a null check, so the constructor must be given a
     * listener.
     */
    private final OnItemClickListener mListener;

    public AddressListAdapter(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    public void onConvert(Holder viewHolder, AddressBean bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_address;
    }

    class Holder extends BaseRecyclerViewHolder<AddressBean> {
        final TextView tvName;
        final TextView tvPhone;
        final TextView tvAddress;
        final ImageView ivDefault;
        final TextView tvDefault;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvAddress = itemView.findViewById(R.id.tv_address);
            ivDefault = itemView.findViewById(R.id.iv_default);
            tvDefault = itemView.findViewById(R.id.tv_default);
            itemView.findViewById(R.id.ll_default).setOnClickListener(v -> {
                // An address that is already the default (is_default 1) ignores the tap, so
                // onDefault fires only for a change. A null data field also does nothing.
                if (data != null && data.is_default != 1) {
                    mListener.onDefault(data);
                }
            });
            // Edit and delete need only a held address; they fire whether or not it is the
            // default.
            itemView.findViewById(R.id.tv_edit).setOnClickListener(v -> {
                if (data != null) {
                    mListener.onEdit(data);
                }
            });
            itemView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
                if (data != null) {
                    mListener.onDelete(data);
                }
            });
        }

        @Override
        public void setData(AddressBean item) {
            tvName.setText(item.consignee);
            tvPhone.setText(item.mobile);
            tvAddress.setText(item.full_address);
            // Only is_default == 1 counts as default. 0 or any other value shows the empty circle
            // and the prompt to make it default, which then makes the ll_default tap active.
            boolean isDefault = item.is_default == 1;
            ivDefault.setImageResource(isDefault ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
            tvDefault.setText(isDefault ? "默认地址" : "设为默认");
        }
    }
}
