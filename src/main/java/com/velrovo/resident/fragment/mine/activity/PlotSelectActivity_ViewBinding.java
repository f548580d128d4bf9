/*
 * Connects a PlotSelectActivity to its layout: the constructor looks each view up by id in the
 * source view, the window's decor view by default, stores it in the activity's fields and routes
 * back-row clicks to onViewClicked through a listener that drops rapid repeat clicks. unbind
 * reverses this and may be called only once.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

public class PlotSelectActivity_ViewBinding implements Unbinder {
  private PlotSelectActivity target;

  private View view_rl_back;

  @UiThread
  public PlotSelectActivity_ViewBinding(PlotSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlotSelectActivity_ViewBinding(final PlotSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change surfaces at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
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
    PlotSelectActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.recyclerView = null;

    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
