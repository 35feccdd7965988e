/*
 * Adapts a list of CategoryBean for a ListView-style list and styles exactly one position as
 * checked. setCheckedPosition moves the highlight and redraws every row. getView compares each
 * position with that single stored index.
 */
package com.belveren.component.paging;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.bean.CategoryBean;

import java.util.List;

/**
 * The category names in the left list of the category screen; the checked row (the first one at
 * the start) is highlighted.
 */
public class ClassLeftAdapter extends BaseAdapter {

    private final Activity mActivity;
    private final List<CategoryBean> mData;
    /**
     * Starts at 0, so the first row is checked before any call. The value is not range-checked, so
     * one past the end checks no row.
     */
    private int mCheckedPosition;

    public ClassLeftAdapter(Activity activity, List<CategoryBean> data) {
        mActivity = activity;
        mData = data;
    }

    public void setCheckedPosition(int position) {
        mCheckedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never reached for it.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CategoryBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mData.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused, but every style below is set for both states, so a reused row never
        // keeps an old highlight.
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_class_left, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_name);
        View line = convertView.findViewById(R.id.line);
        boolean checked = position == mCheckedPosition;
        name.setText(getItem(position).name);
        name.setSelected(checked);
        name.setTextColor(mActivity.getResources().getColor(checked ? R.color.themeColor : R.color.text_color222));
        convertView.setBackgroundColor(mActivity.getResources().getColor(checked ? R.color.white : R.color.bg_color));
        // INVISIBLE keeps the line's space, so the text of checked and unchecked rows stays
        // aligned.
        line.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
