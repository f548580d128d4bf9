/*
 * Connects a SettingActivity to its layout. The constructor looks up the title and gesture views
 * into the activity's fields and attaches a debouncing click listener to six views, each calling
 * the activity's onViewClicked with the clicked view. unbind reverses this by clearing the fields
 * and listeners, and it may run only once per binding.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

/**
 * Binds SettingActivity's title and gesture switch and wires its rows to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SettingActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners and drop the references.
   */
  private View rlBackView;

  private View ivGestureView;

  private View rlGestureView;

  private View rlModifyPwdView;

  private View rlFeedbackView;

  private View tvLogoutView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's view tree.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and names
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener routes to the one onViewClicked, which must tell the rows apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // iv_gesture is both a bound field and a click source, so it is looked up once, cast for the
    // field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_gesture, "field 'ivGesture' and method 'onViewClicked'");
    target.ivGesture = Utils.castView(view, R.id.iv_gesture, "field 'ivGesture'", ImageView.class);
    ivGestureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gesture, "method 'onViewClicked'");
    rlGestureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onViewClicked'");
    rlModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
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
    SettingActivity target = this.target;
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGesture = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivGestureView.setOnClickListener(null);
    ivGestureView = null;
    rlGestureView.setOnClickListener(null);
    rlGestureView = null;
    rlModifyPwdView.setOnClickListener(null);
    rlModifyPwdView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
