/*
 * The constructor resolves the five form fields by id and routes six clickable views to the single
 * onViewClicked method, which switches on the view id. It must run after the layout is set, since
 * any missing view throws. unbind() may run only once and undoes every field and listener.
 */
package com.velrovo.resident.fragment.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

/**
 * Butter Knife binding for EventReportingActivity: the report form and its clicks.
 */
public class EventReportingActivity_ViewBinding implements Unbinder {
  private EventReportingActivity target;

  /**
   * This field and the five below hold one reference per clickable view, kept only so unbind() can
   * detach its listener.
   */
  private View view_rl_back;

  private View view_tv_right_text;

  private View view_tv_event_type;

  private View view_iv_add_image;

  private View view_tv_address;

  private View view_tv_submit;

  @UiThread
  public EventReportingActivity_ViewBinding(EventReportingActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventReportingActivity_ViewBinding(final EventReportingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tvEventType'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // llImages must be a LinearLayout, because success_img inserts thumbnails with LinearLayout
    // params.
    target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    // Each debouncing listener drops a second click that lands before the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
    view_tv_right_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_type, "method 'onViewClicked'");
    view_tv_event_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add image view is found by id like the rest, so a layout without it fails here, not at
    // click time.
    view = Utils.findRequiredView(source, R.id.iv_add_image, "method 'onViewClicked'");
    view_iv_add_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    view_tv_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Debouncing matters most here: a second tap in the same frame cannot run submit() twice and
    // send two reports.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view_tv_submit = view;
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
    EventReportingActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEventType = null;
    target.etContent = null;
    target.llImages = null;
    target.tvAddress = null;

    // Each listener is cleared before its reference is dropped, so no view keeps the activity
    // reachable.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_tv_right_text.setOnClickListener(null);
    view_tv_right_text = null;
    view_tv_event_type.setOnClickListener(null);
    view_tv_event_type = null;
    view_iv_add_image.setOnClickListener(null);
    view_iv_add_image = null;
    view_tv_address.setOnClickListener(null);
    view_tv_address = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
  }
}
