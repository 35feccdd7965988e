/*
 * Binds the register screen's views into RegisterActivity's fields and sends clicks on seven views
 * to its onViewClick, then undoes this in unbind. The constructor looks up each view by id under a
 * root view and throws if a required one is missing. It stores six typed references on the target
 * and keeps each clickable view here so that unbind can clear its listener. Every listener is a
 * ButterKnife DebouncingOnClickListener, which ignores further clicks until the main thread runs
 * again. unbind works only once, because it nulls target before clearing the fields.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvCountDownView;
  private View btnRegisterView;
  private View ivAgreeView;
  private View tvAgreeView;
  private View tvRegisterView;
  private View tvPrivacyView;
  private View ivCloseView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form searches the activity window's decor view, so any view in the whole
    // window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // The view is looked up once and then used for both the typed field and the click listener;
    // the description string only appears in the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mTvCountDown' and method 'onViewClick'");
    // castView throws if the view found at tv_count_down is not a CountDownButton, so the layout
    // must use that class for this id.
    target.mTvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'mTvCountDown'", CountDownButton.class);
    tvCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mTvRegister' and method 'onViewClick'");
    target.mTvRegister = Utils.castView(view, R.id.btn_register, "field 'mTvRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClick'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    ivAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_agree, tv_register, tv_privacy and iv_close get click handling only; no field on the
    // target holds them, so the fields below are their only references.
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClick'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Nulling target before clearing anything makes a second unbind throw instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvCountDown = null;
    target.mEtPassword = null;
    target.mTvRegister = null;
    target.ivAgree = null;

    // Removing each listener drops the anonymous class's reference to the target, so the views no
    // longer keep the activity reachable.
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ivAgreeView.setOnClickListener(null);
    ivAgreeView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
