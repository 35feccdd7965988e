/*
 * Fills SetPayPwdActivity's five view fields from its layout and routes taps on the submit,
 * countdown and back views to its single onClick method. Each tap goes through a
 * DebouncingOnClickListener before it reaches onClick, and onClick adds its own fast-double-click
 * check on top. The three clickable views are kept in private fields so that unbind can detach
 * their listeners and release the activity.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  private View btnSubmitView;

  private View cdBtnView;

  private View flBackView;

  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the description string names the field
    // in the error raised when the view is absent or of another type.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    // Submit and countdown views are looked up once, then cast for the field and reused as click
    // sources.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_btn, "field 'cdBtn' and method 'onClick'");
    target.cdBtn = Utils.castView(view, R.id.cd_btn, "field 'cdBtn'", CountDownButton.class);
    cdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view only carries a click listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPwdActivity target = this.target;
    // A second unbind is rejected here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout views.
    target.mTvPhone = null;
    target.mEtCode = null;
    target.mEtPwd = null;
    target.mBtnSubmit = null;
    target.cdBtn = null;

    // Detaching listeners removes the anonymous classes that hold the activity, so the views no
    // longer reach it.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    cdBtnView.setOnClickListener(null);
    cdBtnView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
  }
}
