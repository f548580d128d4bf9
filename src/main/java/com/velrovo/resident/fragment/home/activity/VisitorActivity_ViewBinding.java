/*
 * Connects VisitorActivity's layout to its fields and clicks. The constructor sets the seven view
 * fields by id. It makes the back row, both date rows and the submit button call the same
 * onViewClicked, which tells them apart by view id. unbind clears everything and throws if it is
 * called a second time.
 */
package com.velrovo.resident.fragment.home.activity;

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
 * Butter Knife binding for VisitorActivity: the pass form's fields, and the back, date and share clicks.
 */
public class VisitorActivity_ViewBinding implements Unbinder {
  private VisitorActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View view_rl_back;

  private View view_tv_start_time;

  private View view_tv_end_time;

  private View view_tv_submit;

  @UiThread
  public VisitorActivity_ViewBinding(VisitorActivity target) {
    // Without a source view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout and these fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // The date rows are bound twice: here as fields, for their text, and below as click targets.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous one has
    // finished its turn on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "method 'onViewClicked'");
    view_tv_start_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "method 'onViewClicked'");
    view_tv_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view_tv_submit = view;
    // This listener leads to the form checks and the share request in onViewClicked.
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
    VisitorActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once unbinding is done.
    target.tvTitle = null;
    target.tvAddress = null;
    target.etName = null;
    target.etNum = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvResult = null;

    // Removing the listeners stops the views calling back into the activity.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_tv_start_time.setOnClickListener(null);
    view_tv_start_time = null;
    view_tv_end_time.setOnClickListener(null);
    view_tv_end_time = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
  }
}
