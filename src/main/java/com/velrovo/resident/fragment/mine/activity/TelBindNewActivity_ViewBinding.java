/*
 * Attaches TelBindNewActivity to its layout. The constructor fills the activity's four view fields
 * and sets debouncing listeners on back, get-code and confirm, all of which call onViewClicked.
 * unbind undoes both and may be called only once.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

/**
 * Binds TelBindNewActivity's fields and wires its clicks to onViewClicked.
 */
public class TelBindNewActivity_ViewBinding implements Unbinder {
  private TelBindNewActivity target;

  /**
   * Kept only so unbind can remove the listeners.
   */
  private View rlBackView;

  private View tvGetCodeView;

  private View tvConfirmView;

  /**
   * Searches from the window decor view; each required id must be present or construction throws.
   */
  @UiThread
  public TelBindNewActivity_ViewBinding(TelBindNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelBindNewActivity_ViewBinding(final TelBindNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    // A missing view or a wrong type throws here, with the field name in the message.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_get_code serves as both the tvGetCode field and a click source, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TelBindNewActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first, then each listener is cleared and its reference
    // dropped.
    target.tvTitle = null;
    target.etTel = null;
    target.etCode = null;
    target.tvGetCode = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
