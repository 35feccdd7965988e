/*
 * Connects SetPersonalDataActivity's view fields and its onViewClicked handler to the views of its
 * layout. The constructor looks up each required view by id, assigns the seven view fields, and
 * gives nine views a debouncing click listener that forwards to onViewClicked. Each view with a
 * listener is kept in its own field so unbind can detach it. unbind clears the target and its view
 * fields, removes every listener, and throws if called a second time.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;

public class SetPersonalDataActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are active; unbind treats null as the sign that it has already
     * run.
     */
    private SetPersonalDataActivity target;

    /**
     * Each holds a view that was given a click listener, kept only so unbind can remove that
     * listener.
     */
    private View view2252, view22de, view230a, view2333, view233b, view2343, view2345, view2346, view2339;

    /**
     * Binds against the activity's decor view, so the layout must already be attached to the
     * window; otherwise the required-view lookups fail.
     */
    public SetPersonalDataActivity_ViewBinding(SetPersonalDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetPersonalDataActivity_ViewBinding(final SetPersonalDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method in that error. castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'imgPersonalHead' and method 'onViewClicked'");
        target.imgPersonalHead = Utils.castView(view, R.id.iv_head, "field 'imgPersonalHead'", ShapedImageView.class);
        view2252 = view;
        // The debouncing listener suppresses repeated clicks in quick succession before forwarding
        // to the shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_code, "field 'imgPersonalCode' and method 'onViewClicked'");
        target.imgPersonalCode = Utils.castView(view, R.id.img_code, "field 'imgPersonalCode'", ImageView.class);
        view22de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only fields: each is looked up and cast in one call, with no listener attached.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName' and method 'onViewClicked'");
        target.tvRealName = Utils.castView(view, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        view2333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvQrEmpty = Utils.findRequiredViewAsType(source, R.id.tv_qr_empty, "field 'tvQrEmpty'", TextView.class);
        // Views with no field here only receive a listener; onViewClicked matches them by id.
        view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
        view233b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_nickname, "method 'onViewClicked'");
        view2343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
        view2345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onViewClicked'");
        view2346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_real_name, "method 'onViewClicked'");
        view230a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_personal_code, "method 'onViewClicked'");
        view2339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local variable so the field can be nulled before the views are cleared.
        SetPersonalDataActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgPersonalHead = null;
        target.imgPersonalCode = null;
        target.tvNickName = null;
        target.tvBirthday = null;
        target.tvGender = null;
        target.tvRealName = null;
        target.tvQrEmpty = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that refer to the activity.
        view2252.setOnClickListener(null);
        view2252 = null;
        view22de.setOnClickListener(null);
        view22de = null;
        view2333.setOnClickListener(null);
        view2333 = null;
        view233b.setOnClickListener(null);
        view233b = null;
        view2343.setOnClickListener(null);
        view2343 = null;
        view2345.setOnClickListener(null);
        view2345 = null;
        view2346.setOnClickListener(null);
        view2346 = null;
        view230a.setOnClickListener(null);
        view230a = null;
        view2339.setOnClickListener(null);
        view2339 = null;
    }
}
