/*
 * Attaches LoginActivity's views and click handling with ButterKnife helpers. The logo field is
 * looked up, and each of five clickable views gets a DebouncingOnClickListener that forwards to
 * onViewClicked, which then switches on the view id. unbind reverses all of this and may run only
 * once.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Kept only so unbind can detach the listeners; the numbering does not follow id order, e.g.
     * view5 holds iv_close and view3 holds tv_code.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;

    /**
     * Uses the window's decor view as the search root, so every id must exist somewhere in the
     * activity's content.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw if the id is missing under source, naming the field or
        // method in the message.
        target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_account, "method 'onViewClicked'");
        view1 = view;
        // Debouncing suppresses rapid repeat clicks before onViewClicked's own double-click check
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind call throws because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageLogo = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
