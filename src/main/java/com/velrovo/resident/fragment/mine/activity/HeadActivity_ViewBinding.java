/*
 * Ties HeadActivity to its layout through ButterKnife. The constructor assigns the two view fields
 * and gives the back, choose and save views the same onViewClicked handler, which tells them apart
 * by view id. unbind undoes both halves, so the activity keeps no view references.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

/**
 * Binds HeadActivity's title and avatar and wires its clicks to onViewClicked.
 */
public class HeadActivity_ViewBinding implements Unbinder {
  private HeadActivity target;

  private View rlBackView;

  private View tvChooseView;

  private View tvSaveView;

  @UiThread
  public HeadActivity_ViewBinding(HeadActivity target) {
    // Uses the decor view as the root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadActivity_ViewBinding(final HeadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has the wrong type, and names the field
    // in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // Click-only views are kept in fields of this class rather than the activity, because unbind
    // needs them to remove the listeners.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose, "method 'onViewClicked'");
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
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
    HeadActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
