/*
 * Finds HouseDetailActivity's views under a root view, stores them in the activity's fields, and
 * routes clicks on six of them (right text, live-often, submit, tip frame, back and delete tip) to
 * the one onViewClicked handler. The binding keeps its own references to those six clickable views
 * so unbind can detach their listeners. unbind nulls every field and may run only once, after
 * which this object is spent. Build it on the UI thread, once the activity's layout is in place.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

public class HouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private HouseDetailActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners; rl_back and
   * ll_delete_tip have no field on the activity, so these are their only references.
   */
  private View view_rl_back;

  private View view_tv_live_often;

  private View view_tv_submit;

  private View view_tv_right_text;

  private View view_ll_delete_tip;

  private View view_fl_tip;

  /**
   * Uses the window's decor view as the search root, so every required lookup fails unless the
   * content view is already set.
   */
  @UiThread
  public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each view that needs both a field and a listener; its
    // value is copied into the matching view_ field before it is reassigned.
    View view;
    // Display-only views get no listener; a typed lookup throws if the id is missing or the view
    // is of another class, and the description string appears in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Found first as a plain View, so the same reference can be cast into the typed field and also
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    view_tv_right_text = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has run again, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvPopulationType = Utils.findRequiredViewAsType(source, R.id.tv_population_type, "field 'tvPopulationType'", TextView.class);
    target.tvLiveType = Utils.findRequiredViewAsType(source, R.id.tv_live_type, "field 'tvLiveType'", TextView.class);
    target.tvCredentialsType = Utils.findRequiredViewAsType(source, R.id.tv_credentials_type, "field 'tvCredentialsType'", TextView.class);
    target.tvIdentityName = Utils.findRequiredViewAsType(source, R.id.tv_identity_name, "field 'tvIdentityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_live_often, "field 'tvLiveOften' and method 'onViewClicked'");
    target.tvLiveOften = Utils.castView(view, R.id.tv_live_often, "field 'tvLiveOften'", TextView.class);
    view_tv_live_often = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_live_info, "field 'llLiveInfo'", LinearLayout.class);
    target.tvBackoutCause = Utils.findRequiredViewAsType(source, R.id.tv_backout_cause, "field 'tvBackoutCause'", TextView.class);
    target.llBackoutCause = Utils.findRequiredViewAsType(source, R.id.ll_backout_cause, "field 'llBackoutCause'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_tip, "field 'flTip' and method 'onViewClicked'");
    target.flTip = Utils.castView(view, R.id.fl_tip, "field 'flTip'", FrameLayout.class);
    view_fl_tip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back is only clickable and has no field, so the lookup result serves the listener alone.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete_tip, "method 'onViewClicked'");
    view_ll_delete_tip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls every view field on the activity and detaches each
   * listener, so the views and this binding stop holding the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call to unbind throws IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.tvRightText = null;
    target.tvRelationship = null;
    target.tvCode = null;
    target.tvHouse = null;
    target.tvPopulationType = null;
    target.tvLiveType = null;
    target.tvCredentialsType = null;
    target.tvIdentityName = null;
    target.tvLiveOften = null;
    target.llLiveInfo = null;
    target.tvBackoutCause = null;
    target.llBackoutCause = null;
    target.tvSubmit = null;
    target.tvTitle = null;
    target.tvTip = null;
    target.flTip = null;

    // Listeners are removed through the retained views, not through the activity's fields, which
    // were nulled above and which rl_back and ll_delete_tip never had.
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_tv_live_often.setOnClickListener(null);
    view_tv_live_often = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_tv_right_text.setOnClickListener(null);
    view_tv_right_text = null;
    view_ll_delete_tip.setOnClickListener(null);
    view_ll_delete_tip = null;
    view_fl_tip.setOnClickListener(null);
    view_fl_tip = null;
  }
}
