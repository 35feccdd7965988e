package com.belveren.component.utils;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.belveren.module_base.interfaceutils.DialogSpecInterface;

/**
 * Confirm-button click listener for the spec dialog. It forwards five captured values and the
 * clicked view to DialogClass.changeSpecCount.
 */
public final class DialogSpecConfirmClickListener implements View.OnClickListener {

    private final ImageView arg$1;
    private final AppCompatActivity arg$2;
    private final ImageView arg$3;
    private final EditText arg$4;
    private final DialogSpecInterface arg$5;

    public DialogSpecConfirmClickListener(ImageView arg$1, AppCompatActivity arg$2, ImageView arg$3, EditText arg$4, DialogSpecInterface arg$5) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
        this.arg$3 = arg$3;
        this.arg$4 = arg$4;
        this.arg$5 = arg$5;
    }

    @Override
    public void onClick(View v) {
        // Argument order must follow the target signature. arg$1 and arg$3 are both ImageView and
        // could be swapped unnoticed.
        DialogClass.changeSpecCount(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, v);
    }
}
