/*
 * Connects GestureActivity to its layout through ButterKnife. The constructor fills the activity's
 * four view fields and keeps the two clickable views in this class. unbind can then detach their
 * listeners and null every field it set, so the activity is left holding no view references.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.velrovo.resident.view.GestureLockView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

/**
 * Binds GestureActivity's title, tip, grid and forgotten-gesture link and wires back and that link to onViewClicked.
 */
public class GestureActivity_ViewBinding implements Unbinder {
  private GestureActivity target;

  private View rlBackView;

  private View tvForgetView;

  @UiThread
  public GestureActivity_ViewBinding(GestureActivity target) {
    // Searching from the window's decor view lets the binding find ids anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureActivity_ViewBinding(final GestureActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.gestureView = Utils.findRequiredViewAsType(source, R.id.gesture_view, "field 'gestureView'", GestureLockView.class);
    // tv_forget is both a field and a click target. It is looked up once as a plain View, cast to
    // TextView for the field, and kept in tvForgetView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    GestureActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTip = null;
    target.gestureView = null;
    target.tvForget = null;

    // Each listener is cleared before its view reference is dropped, because the anonymous
    // listeners hold the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
  }
}
