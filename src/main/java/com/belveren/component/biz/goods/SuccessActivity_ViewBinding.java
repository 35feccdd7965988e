/*
 * Binds SuccessActivity's text views and top layout to its fields and sends clicks on the check
 * button, back icon and home button to its onClick. Unbind nulls the fields and removes the three
 * listeners; calling it a second time throws.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SuccessActivity_ViewBinding implements Unbinder {
    private SuccessActivity target;

    /**
     * Kept only for unbind. The back icon and home button are bound for clicks alone, so these
     * fields are this class's only references to them.
     */
    private View view2131297653;
    private View view2131296747;
    private View view2131297788;

    /**
     * Searches from the window's decor view, so the activity's layout must be set before this
     * runs.
     */
    public SuccessActivity_ViewBinding(SuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes these lookups throw, so the layout must
        // contain every id bound here.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
        target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onClick'");
        target.mTvCheck = Utils.castView(view, R.id.tv_check, "field 'mTvCheck'", TextView.class);
        view2131297653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description names only the method because iv_back has no field in the activity;
        // ButterKnife puts this string in the error if the lookup fails.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
        view2131297788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later call fail the check above.
        this.target = null;

        target.mTvContent = null;
        target.mRlTop = null;
        target.mTvPrice = null;
        target.mTvTitle = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.mTv3 = null;
        target.mTvCheck = null;

        // Removing the listeners releases the anonymous listeners, which capture target.
        view2131297653.setOnClickListener(null);
        view2131297653 = null;
        view2131296747.setOnClickListener(null);
        view2131296747 = null;
        view2131297788.setOnClickListener(null);
        view2131297788 = null;
    }
}
