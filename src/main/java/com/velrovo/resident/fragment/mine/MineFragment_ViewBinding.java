/*
 * Links MineFragment to its layout. The constructor finds each annotated view in source, casts it
 * and stores it on the fragment, and gives the four tappable rows listeners that forward to
 * onViewClicked. The row views are also kept here so that unbind can strip their listeners and
 * null every fragment field. The fragment stores this object as its Unbinder and calls unbind from
 * onDestroyView.
 */
package com.velrovo.resident.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View rlPersonalView;
  private View rlHeadInfoView;
  private View rlHouseView;
  private View rlSettingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout change surfaces as soon as the binding is built.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvStatusHouse = Utils.findRequiredViewAsType(source, R.id.tv_status_house, "field 'tvStatusHouse'", TextView.class);
    target.tvStatusPerson = Utils.findRequiredViewAsType(source, R.id.tv_status_person, "field 'tvStatusPerson'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // rl_personal is both a bound field and a click target, so one lookup serves both and the cast
    // reuses it.
    view = Utils.findRequiredView(source, R.id.rl_personal, "field 'rlPersonal' and method 'onViewClicked'");
    target.rlPersonal = Utils.castView(view, R.id.rl_personal, "field 'rlPersonal'", RelativeLayout.class);
    rlPersonalView = view;
    // The debouncing listener drops a tap that arrives before an earlier accepted tap has been
    // re-enabled on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head_info, "method 'onViewClicked'");
    rlHeadInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_house, "method 'onViewClicked'");
    rlHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    rlSettingView = view;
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
    MineFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAccount = null;
    target.tvHouse = null;
    target.tvStatusHouse = null;
    target.tvStatusPerson = null;
    target.ivHead = null;
    target.rlPersonal = null;

    // Removing the listeners stops taps on a view that outlives this binding from reaching the
    // fragment.
    rlPersonalView.setOnClickListener(null);
    rlPersonalView = null;
    rlHeadInfoView.setOnClickListener(null);
    rlHeadInfoView = null;
    rlHouseView.setOnClickListener(null);
    rlHouseView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
  }
}
