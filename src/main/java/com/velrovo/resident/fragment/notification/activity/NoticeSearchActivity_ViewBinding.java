/*
 * Connects NoticeSearchActivity's keyword box, empty view and list to its layout. Taps on the back
 * area and on the query text are routed to onViewClicked through debouncing listeners. Each lookup
 * throws if the id is missing or the view has another type. unbind clears the three fields and
 * detaches both listeners, and it can run only once.
 */
package com.velrovo.resident.fragment.notification.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;
import com.velrovo.resident.view.LastInputEditText;

public class NoticeSearchActivity_ViewBinding implements Unbinder {
  private NoticeSearchActivity target;

  /**
   * The back area view, kept so that unbind can remove its listener.
   */
  private View view2131296613;

  /**
   * The query text view, kept for the same reason.
   */
  private View view2131296815;

  @UiThread
  public NoticeSearchActivity_ViewBinding(NoticeSearchActivity target) {
    // When only the activity is given, lookups search the whole window, starting from its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeSearchActivity_ViewBinding(final NoticeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", LastInputEditText.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back_search, "method 'onViewClicked'");
    view2131296613 = view;
    // Both click listeners call the same onViewClicked method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text_search, "method 'onViewClicked'");
    view2131296815 = view;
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
    NoticeSearchActivity target = this.target;
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeyWord = null;
    target.rl_empty = null;
    target.recyclerView = null;

    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
  }
}
