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

    private final ImageView ivJia;
    private final AppCompatActivity activity;
    private final ImageView ivJian;
    private final EditText etNum;
    private final DialogSpecInterface dialogInterface;

    public DialogSpecConfirmClickListener(ImageView ivJia, AppCompatActivity activity, ImageView ivJian, EditText etNum, DialogSpecInterface dialogInterface) {
        this.ivJia = ivJia;
        this.activity = activity;
        this.ivJian = ivJian;
        this.etNum = etNum;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onClick(View v) {
        // Argument order must follow the target signature. ivJia and ivJian are both ImageView and
        // could be swapped unnoticed.
        DialogClass.changeSpecCount(this.ivJia, this.activity, this.ivJian, this.etNum, this.dialogInterface, v);
    }
}
