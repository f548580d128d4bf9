/*
 * The constructor looks up each view by id, so it must run after the layout is set, and any
 * missing view throws. unbind() may run only once. It drops every view reference and listener the
 * constructor set.
 */
package com.velrovo.resident.fragment.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

/**
 * Butter Knife binding for EventHistoryActivity: the list, the load-more row and the back button.
 */
public class EventHistoryActivity_ViewBinding implements Unbinder {
  private EventHistoryActivity target;

  /**
   * Kept only so unbind() can remove its listener; view_tv_more serves the same purpose.
   */
  private View view_rl_back;

  private View view_tv_more;

  @UiThread
  public EventHistoryActivity_ViewBinding(EventHistoryActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventHistoryActivity_ViewBinding(final EventHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvEvent = Utils.findRequiredViewAsType(source, R.id.lv_event, "field 'lvEvent'", ListView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    // The debouncing listener drops a second click that lands before the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view_tv_more = view;
    // A quick double tap on more is reduced to one call, so it asks for one page, not two.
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
    EventHistoryActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvEvent = null;
    target.tvMore = null;

    // The listeners are cleared so the views no longer hold the activity through them.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_tv_more.setOnClickListener(null);
    view_tv_more = null;
  }
}
