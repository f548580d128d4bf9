/*
 * Butter Knife binding for HouseSelectActivity. The constructor looks up the title, list and
 * refresh views in the given root and wires the back and add buttons to onViewClicked through
 * debouncing listeners. unbind reverses this once and clears every reference.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;
import com.velrovo.resident.view.MineRecylerView;

public class HouseSelectActivity_ViewBinding implements Unbinder {
  private HouseSelectActivity target;

  /**
   * The clickable views are kept so unbind can remove the listeners it attached.
   */
  private View view2131296612;

  private View view2131296715;

  @UiThread
  public HouseSelectActivity_ViewBinding(HouseSelectActivity target) {
    // With no root given, the window's decor view is searched for all views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSelectActivity_ViewBinding(final HouseSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", MineRecylerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296612 = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so onViewClicked does
    // not fire several times from one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131296715 = view;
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
    HouseSelectActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recylerView = null;
    target.refreshLayout = null;

    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
  }
}
