/*
 * Binds UnitSelectActivity's title and RecyclerView fields and sends clicks on the back row to
 * onViewClicked through a debouncing listener; unbind clears all of it, once.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

public class UnitSelectActivity_ViewBinding implements Unbinder {
  private UnitSelectActivity target;

  /**
   * Retained so unbind can detach the back listener.
   */
  private View view_rl_back;

  @UiThread
  public UnitSelectActivity_ViewBinding(UnitSelectActivity target) {
    // Looks views up from the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitSelectActivity_ViewBinding(final UnitSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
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
    UnitSelectActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
