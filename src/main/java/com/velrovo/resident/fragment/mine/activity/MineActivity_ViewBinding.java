/*
 * Finds MineActivity's title, avatar, nickname and phone views under a root view and assigns them
 * to its fields. It attaches a debounced listener that calls onViewClicked to each of the four
 * rows. The rows are held only in this object, so unbind, which may be called once, can clear the
 * fields and detach every listener.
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
 * Binds MineActivity's rows and wires their clicks to onViewClicked.
 */
public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this and throws.
   */
  private MineActivity target;

  /**
   * The four row views have no field on the activity; these references exist so unbind can reach
   * them.
   */
  private View rlBackView;

  private View rlHeadView;

  private View rlNicknameView;

  private View rlTelView;

  /**
   * Searches the decor view, so the activity's layout must already be set.
   */
  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // findRequiredView throws if rl_back is absent; the message string names the method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The anonymous listener captures target, so it must be removed in unbind to release the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tel, "method 'onViewClicked'");
    rlTelView = view;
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
    MineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the fields below are nulled at most once and any later call throws.
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvTel = null;

    // Removing each row's listener drops the last link from the row views back to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlTelView.setOnClickListener(null);
    rlTelView = null;
  }
}
