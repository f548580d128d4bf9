/*
 * Wires PlotActivity's views. The constructor looks up the title text and the house list by id and
 * sets them on the activity. It also routes clicks on the back row to onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.velrovo.resident.fragment.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

/**
 * Butter Knife binding for PlotActivity: the title, the house list and the back button.
 */
public class PlotActivity_ViewBinding implements Unbinder {
  private PlotActivity target;

  private View view_rl_back;

  @UiThread
  public PlotActivity_ViewBinding(PlotActivity target) {
    // With no source view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlotActivity_ViewBinding(final PlotActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rvHouse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    // A DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // finished its turn on the main thread.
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
    PlotActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvHouse = null;

    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
