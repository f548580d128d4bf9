/*
 * The constructor resolves the title, the five text fields and the image row by id, so it must run
 * after the layout is set, and any missing view throws. Only the back view gets a listener.
 * unbind() may run only once and clears all of these.
 */
package com.velrovo.resident.fragment.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

/**
 * Butter Knife binding for EventHistoryDetailActivity: the event's fields and the back button.
 */
public class EventHistoryDetailActivity_ViewBinding implements Unbinder {
  private EventHistoryDetailActivity target;

  /**
   * Kept only so unbind() can detach the back listener.
   */
  private View view_rl_back;

  @UiThread
  public EventHistoryDetailActivity_ViewBinding(EventHistoryDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventHistoryDetailActivity_ViewBinding(final EventHistoryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tvEventType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // llImages must be a LinearLayout, since success_eventHistoryDetail adds photo views to it
    // with LinearLayout params.
    target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    // The debouncing listener drops a second tap that lands before the main thread runs again, so
    // finish() is not triggered twice from one quick double tap.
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
    EventHistoryDetailActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEventType = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvAddress = null;
    target.llImages = null;

    // Clearing the listener stops the back view from holding the activity.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
