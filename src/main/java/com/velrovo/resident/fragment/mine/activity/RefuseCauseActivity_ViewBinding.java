/*
 * Connects a RefuseCauseActivity to its layout: the title and cause text views are found by id and
 * stored in the activity, and back-row clicks reach onViewClicked through a listener that ignores
 * rapid repeats. unbind clears those fields and the listener.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

public class RefuseCauseActivity_ViewBinding implements Unbinder {
  private RefuseCauseActivity target;

  private View view_rl_back;

  @UiThread
  public RefuseCauseActivity_ViewBinding(RefuseCauseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefuseCauseActivity_ViewBinding(final RefuseCauseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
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
    RefuseCauseActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCause = null;

    // Removing the listener stops clicks from calling into an activity whose bindings are gone.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
