package com.belveren.component.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.belveren.component.R;

/**
 * The update dialog: a Dialog in the given style showing layoutRes, whose tv_msg shows the
 * release notes. "以后再说" (tv_cancel) cancels it, which for a forced update lets the checker's
 * force listener close the app; "立即更新" has the version checker's commit id
 * (versionchecklib_version_dialog_commit), from which the checker starts the download.
 */
public class NewVersionDialog extends Dialog {

    public NewVersionDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
        View cancel = findViewById(R.id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> cancel());
        }
    }
}
