/*
 * Binds HouseActivity's views and click handlers for ButterKnife. The constructor looks up four
 * required views under the source view and assigns them to the activity's fields. It then attaches
 * debouncing click listeners to the back and add views, and both route to onViewClicked. Those two
 * views are kept in fields so unbind can detach their listeners. unbind works once: it clears
 * target first, so a second call throws IllegalStateException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseActivity_ViewBinding implements Unbinder {
  private HouseActivity target;

  private View view2131296612;

  private View view2131296715;

  @UiThread
  public HouseActivity_ViewBinding(HouseActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseActivity_ViewBinding(final HouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296612 = view;
    // The debouncing listener ignores clicks that arrive in quick succession.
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
    HouseActivity target = this.target;
    // Guards against a second unbind after the fields were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView1 = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
  }
}
