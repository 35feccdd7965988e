/*
 * Connects AddBankInfoActivity's view fields to the views in its layout. It routes clicks on the
 * code button, the submit button and the agreement link to onViewClicked. The constructor looks up
 * each view by id under a root view, and ButterKnife throws if a required view is missing or has
 * the wrong type. The three clickable views are kept in fields so that unbind can detach their
 * listeners. unbind may run only once.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class AddBankInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private AddBankInfoActivity target;

  private View cdBtnClickView;

  private View tvSubmitClickView;

  private View tvPersonalClickView;

  public AddBankInfoActivity_ViewBinding(AddBankInfoActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankInfoActivity_ViewBinding(final AddBankInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view cannot be cast.
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", EditText.class);
    target.edtBankNumber = Utils.findRequiredViewAsType(source, R.id.edt_bank_number, "field 'edtBankNumber'", EditText.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    target.edtUserNumber = Utils.findRequiredViewAsType(source, R.id.edt_user_number, "field 'edtUserNumber'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // cd_btn is both stored in a field and given a click handler, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.cd_btn, "field 'cdBtn' and method 'onViewClicked'");
    target.cdBtn = Utils.castView(view, R.id.cd_btn, "field 'cdBtn'", CountDownButton.class);
    cdBtnClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted
    // re-enable, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbOk = Utils.findRequiredViewAsType(source, R.id.cb_ok, "field 'cbOk'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement link has no field; it is only looked up to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_personal, "method 'onViewClicked'");
    tvPersonalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the views after unbinding.
    target.edtBankName = null;
    target.edtBankNumber = null;
    target.edtUserName = null;
    target.edtUserNumber = null;
    target.tvPhone = null;
    target.edtCode = null;
    target.cdBtn = null;
    target.cbOk = null;
    target.tvSubmit = null;

    // Removing the listeners drops each view's reference to the target through the anonymous click
    // classes.
    cdBtnClickView.setOnClickListener(null);
    cdBtnClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    tvPersonalClickView.setOnClickListener(null);
    tvPersonalClickView = null;
  }
}
