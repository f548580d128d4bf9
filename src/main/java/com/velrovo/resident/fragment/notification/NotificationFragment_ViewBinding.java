/*
 * Connects NotificationFragment's annotated fields and its search click handler to views in the
 * inflated layout, and undoes that on unbind. The constructor looks up each required view by id
 * and throws if one is missing or has the wrong type. It then attaches a debouncing listener to
 * the search icon that forwards to onViewClicked. unbind clears the fields and the listener, and
 * may run only once.
 */
package com.velrovo.resident.fragment.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  /**
   * Kept only so that unbind can remove the listener from the search icon.
   */
  private View view2131296466;

  @UiThread
  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131296466 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps open
    // the search screen once.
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
    NotificationFragment target = this.target;
    // target is set to null just below, so a second unbind call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_empty = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view2131296466.setOnClickListener(null);
    view2131296466 = null;
  }
}
