/*
 * Binds the views of MerchantEntryActivity to its fields by resource id, and unbind clears those
 * fields again. An activity can be bound through its window's decor view, or any root view can be
 * passed in.
 */
package com.belveren.component.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xiniao.cgmarket.R;

public class MerchantEntryActivity_ViewBinding implements Unbinder {
    private MerchantEntryActivity target;

    public MerchantEntryActivity_ViewBinding(MerchantEntryActivity target) {
        // Uses the window's decor view as the root, so it can find any view in the activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantEntryActivity_ViewBinding(MerchantEntryActivity target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type raises an error here, and the error message
        // names the field.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tv_nonuse = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.tv_nonuse, "field 'tv_nonuse'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MerchantEntryActivity target = this.target;
        // A second unbind throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.toolbar_title = null;
        target.tv_nonuse = null;
        target.mProgressBar = null;
    }
}
