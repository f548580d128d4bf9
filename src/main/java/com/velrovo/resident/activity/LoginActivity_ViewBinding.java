/*
 * Connects LoginActivity's view fields to views found under a root view and sends clicks on six of
 * them to its onViewClicked. The constructor does every lookup and listener setup in one pass and
 * keeps each clickable view in a field of its own. unbind undoes this: it clears the activity's
 * fields and detaches the listeners. It may run only once per binding.
 */
package com.velrovo.resident.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;
import com.velrovo.resident.view.LastInputEditText;
import com.velrovo.resident.view.LastInputEditText1;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views to remove their
   * listeners after it has nulled those fields.
   */
  private View tvLoginView;
  private View tvPwdLoginView;
  private View tvVerificationLoginView;
  private View llProtocolView;
  private View tvVerificationCodeView;
  private View ivCheckView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is missing or has the
    // wrong type, so every id here must exist in the layout.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", LastInputEditText1.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", LastInputEditText.class);
    // For clickable views, the plain View is found once, cast for the activity's field, and that
    // same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener ignores clicks that follow an accepted one until the next main-loop
    // pass, so a fast double tap on login calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share onViewClicked, which has to tell them apart by the passed
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
    target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    tvPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_login, "field 'tvVerificationLogin' and method 'onViewClicked'");
    target.tvVerificationLogin = Utils.castView(view, R.id.tv_verification_login, "field 'tvVerificationLogin'", TextView.class);
    tvVerificationLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onViewClicked'");
    target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    llProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onViewClicked'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    tvVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two title views are bound as fields only and get no listener.
    target.tvPwdTitle = Utils.findRequiredViewAsType(source, R.id.tv_pwd_title, "field 'tvPwdTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTel = null;
    target.etPwd = null;
    target.tvLogin = null;
    target.tvPwdLogin = null;
    target.tvVerificationLogin = null;
    target.llProtocol = null;
    target.tvVerificationCode = null;
    target.tvPwdTitle = null;
    target.ivCheck = null;
    target.tvLoginTitle = null;

    // The listeners are removed through the kept View fields, because the activity's fields were
    // already nulled above; this drops the listeners' references to the activity.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvPwdLoginView.setOnClickListener(null);
    tvPwdLoginView = null;
    tvVerificationLoginView.setOnClickListener(null);
    tvVerificationLoginView = null;
    llProtocolView.setOnClickListener(null);
    llProtocolView = null;
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
  }
}
