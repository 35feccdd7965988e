/*
 * Binds QuickLoginActivity's two text fields, its countdown button and its login button. It routes
 * clicks on the countdown, login and close views to onViewClick through DebouncingOnClickListener.
 * A view that is both a field and a click target is looked up once and cast, so the stored field
 * and the listened view are the same object. unbind clears the fields and listeners and may run
 * only once.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class QuickLoginActivity_ViewBinding implements Unbinder {
    private QuickLoginActivity target;

    private View view1;
    private View view2;
    private View view3;

    /**
     * Searches from the window's decor view, so every id must be in the activity's content.
     */
    public QuickLoginActivity_ViewBinding(QuickLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuickLoginActivity_ViewBinding(final QuickLoginActivity target, View source) {
        this.target = target;

        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mTvCountDown' and method 'onViewClick'");
        // castView throws if the found view is not a CountDownButton, so the layout must use that
        // type for tv_count_down.
        target.mTvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'mTvCountDown'", CountDownButton.class);
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClick'");
        // The same check applies here: tv_login must be a TextView or a subclass of it.
        target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuickLoginActivity target = this.target;
        // Throws on a second call, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The field references are dropped so the activity holds no views after unbind.
        target.mEtPhone = null;
        target.mEtCode = null;
        target.mTvCountDown = null;
        target.mTvLogin = null;

        // The listeners capture target, so removing them stops the views from referencing the
        // activity.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
