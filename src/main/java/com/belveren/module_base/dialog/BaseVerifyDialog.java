package com.belveren.module_base.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belveren.module_base.R;

/**
 * Dialog of the verify steps (password, SMS code). The subclass gives its content with setLayout
 * (a layout id or a ready View) and sets it up in onBindView, which runs once onCreateView,
 * including the subclass's own binding after super.onCreateView, is done. The dialog sits at the
 * bottom of the screen, full width.
 */
public abstract class BaseVerifyDialog extends DialogFragment {

    /**
     * The dialog's content: a layout id (Integer) or a View.
     */
    public abstract Object setLayout();

    /**
     * Sets up the content view once it is created and bound.
     */
    public abstract void onBindView(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object layout = setLayout();
        if (layout instanceof Integer) {
            return inflater.inflate((Integer) layout, container, false);
        }
        if (layout instanceof View) {
            return (View) layout;
        }
        throw new IllegalStateException("setLayout() must return a layout id or a View");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
