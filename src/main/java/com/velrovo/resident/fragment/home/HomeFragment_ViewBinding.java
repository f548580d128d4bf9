/*
 * Binds the views of a home-screen layout to fields of a HomeFragment and routes clicks on six of
 * them to its onViewClicked method. The constructor looks up each view by id under the given root,
 * stores it in the fragment or keeps it here, and attaches a debouncing click listener. unbind
 * reverses this by clearing the fragment's fields and detaching every listener. It can run only
 * once per binding.
 */
package com.velrovo.resident.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.velrovo.resident.R;
import com.velrovo.resident.view.CirclePageIndicator;

/**
 * Holds the click-bound views itself so that unbind can later detach their listeners.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks a binding that has already been cleared.
   */
  private HomeFragment target;

  /**
   * Each of these view fields holds a view whose click listener must be removed in unbind.
   */
  private View tvChangePlotView;

  private View ll1View;

  private View rlOpenDoorView;

  private View rlVisitorView;

  private View rlOpenCommunityGateView;

  private View rlEventReportingView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view and goes into the
    // error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_change_plot, "field 'tvChangePlot' and method 'onViewClicked'");
    target.tvChangePlot = Utils.castView(view, R.id.tv_change_plot, "field 'tvChangePlot'", TextView.class);
    tvChangePlotView = view;
    // The debouncing listener ignores taps that come right after another one, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvTempture = Utils.findRequiredViewAsType(source, R.id.tv_tempture, "field 'tvTempture'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", AutoScrollViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    // This view and the three after it take only a click handler and get no field in the fragment,
    // so only this class keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onViewClicked'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_door, "method 'onViewClicked'");
    rlOpenDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visitor, "method 'onViewClicked'");
    rlVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_community_gate, "method 'onViewClicked'");
    rlOpenCommunityGateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_event_reporting, "method 'onViewClicked'");
    rlEventReportingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding is marked as used before any fields are reset.
    this.target = null;

    target.tvChangePlot = null;
    target.tvCity = null;
    target.tvTempture = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.viewPager = null;
    target.indicator = null;

    // Removing each listener drops the anonymous class that holds the fragment, so a view that
    // lives on no longer keeps the fragment reachable.
    tvChangePlotView.setOnClickListener(null);
    tvChangePlotView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    rlOpenDoorView.setOnClickListener(null);
    rlOpenDoorView = null;
    rlVisitorView.setOnClickListener(null);
    rlVisitorView = null;
    rlOpenCommunityGateView.setOnClickListener(null);
    rlOpenCommunityGateView = null;
    rlEventReportingView.setOnClickListener(null);
    rlEventReportingView = null;
  }
}
