/*
 * Attaches FeedbackActivity to its views: the constructor finds the title TextView and the submit
 * and back views under a root view, stores the title in the activity, and sends clicks on both
 * views to onViewClicked. unbind undoes this by clearing the activity's field and both listeners.
 * It works only once: a second call throws IllegalStateException.
 */
package com.velrovo.resident.fragment.mine.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view2131296307;

  private View view2131296612;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set; a
    // required id that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_af_submit, "method 'onViewClicked'");
    view2131296307 = view;
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession, so a double
    // tap on submit does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // The target is cleared before the views are released, so a second call fails here instead of
    // touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
  }
}
