/*
 * Binds views from InviteFriendsActivity's layout into its fields and routes clicks on the share
 * view to onViewClicked through a debouncing listener. The one-argument constructor searches the
 * window's decor view. unbind clears every bound field and the click listener, and a second call
 * throws because target is already null.
 */
package com.belveren.component.web;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.xiniao.cgmarket.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {

    private InviteFriendsActivity target;

    /**
     * Kept only so unbind can detach the click listener from the share view.
     */
    private View tvShareView;

    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        this.target = target;
        // webView resolves from the app's R class, while the other ids come from
        // com.belveren.component.R.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BridgeWebView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tv_nonuse = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.tv_nonuse, "field 'tv_nonuse'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        // The view is looked up once and then cast, so one lookup backs both the ivShare field and
        // the click listener. A missing id or a wrong view type fails here, with the field name in
        // the error message.
        View view = Utils.findRequiredView(source, com.belveren.component.R.id.tv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, com.belveren.component.R.id.tv_share, "field 'ivShare'", TextView.class);
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {

                target.onViewClicked();

            }
        });
    }

    @Override
    public void unbind() {
        InviteFriendsActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mWebView = null;
            target.toolbar_title = null;
            target.tv_nonuse = null;
            target.mProgressBar = null;
            target.ivShare = null;
            tvShareView.setOnClickListener(null);
            tvShareView = null;

        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
