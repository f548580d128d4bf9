/*
 * Binds HouseAddActivity's form views with ButterKnife and sends every click to the one
 * onViewClicked handler. The constructor fills twenty view fields on the activity. Views that are
 * also clickable, such as the validity dates, tip banner, house, type pickers and submit, are
 * found once as View, cast for the field, and kept in a view_ field. Back and the delete-tip row
 * are click targets only. unbind nulls the activity fields and detaches all twelve listeners,
 * after which the binding cannot be used again.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;
import com.velrovo.resident.view.LastInputEditText;

public class HouseAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private HouseAddActivity target;

  /**
   * Each view_ field keeps a clicked view so unbind can remove its listener. For ten of them the
   * same view is also an activity field; for back and the delete-tip row it is not.
   */
  private View view_fl_tip;

  private View view_rl_back;

  private View view_tv_house;

  private View view_tv_relationship;

  private View view_tv_live_type;

  private View view_tv_population_type;

  private View view_tv_identity_type;

  private View view_tv_submit;

  private View view_ll_delete_tip;

  private View view_tv_right_text;

  private View view_tv_valid_start;

  private View view_tv_valid_end;

  @UiThread
  public HouseAddActivity_ViewBinding(HouseAddActivity target) {
    // Searches from the activity's decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseAddActivity_ViewBinding(final HouseAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The date views are first looked up as a plain View because that one view both feeds the
    // field through castView and receives the listener. For example, tv_valid_start ends up in
    // both tvValidStart and view_tv_valid_start.
    view = Utils.findRequiredView(source, R.id.tv_valid_start, "field 'tvValidStart' and method 'onViewClicked'");
    target.tvValidStart = Utils.castView(view, R.id.tv_valid_start, "field 'tvValidStart'", TextView.class);
    view_tv_valid_start = view;
    // Every listener here is a DebouncingOnClickListener, which ignores a click that arrives right
    // after another. A quick double tap on submit therefore does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_valid_end, "field 'tvValidEnd' and method 'onViewClicked'");
    target.tvValidEnd = Utils.castView(view, R.id.tv_valid_end, "field 'tvValidEnd'", TextView.class);
    view_tv_valid_end = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etIdentityCode is typed as the app's LastInputEditText, so the layout must use that class at
    // this id or the lookup throws.
    target.etIdentityCode = Utils.findRequiredViewAsType(source, R.id.et_identity_code, "field 'etIdentityCode'", LastInputEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llLiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_live_info, "field 'llLiveInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_tip, "field 'flTip' and method 'onViewClicked'");
    target.flTip = Utils.castView(view, R.id.fl_tip, "field 'flTip'", FrameLayout.class);
    view_fl_tip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTipCause = Utils.findRequiredViewAsType(source, R.id.tv_tip_cause, "field 'tvTipCause'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    // tvRightText is also a click target, so it too is kept in view_tv_right_text for unbind.
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    view_tv_right_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The house, type and relationship pickers follow the same find, cast, store and listen
    // pattern as the dates.
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'tvHouse' and method 'onViewClicked'");
    target.tvHouse = Utils.castView(view, R.id.tv_house, "field 'tvHouse'", TextView.class);
    view_tv_house = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_type, "field 'tvLiveType' and method 'onViewClicked'");
    target.tvLiveType = Utils.castView(view, R.id.tv_live_type, "field 'tvLiveType'", TextView.class);
    view_tv_live_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_population_type, "field 'tvPopulationType' and method 'onViewClicked'");
    target.tvPopulationType = Utils.castView(view, R.id.tv_population_type, "field 'tvPopulationType'", TextView.class);
    view_tv_population_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_identity_type, "field 'tvIdentityType' and method 'onViewClicked'");
    target.tvIdentityType = Utils.castView(view, R.id.tv_identity_type, "field 'tvIdentityType'", TextView.class);
    view_tv_identity_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relationship, "field 'tvRelationship' and method 'onViewClicked'");
    target.tvRelationship = Utils.castView(view, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    view_tv_relationship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is bound like the pickers, so it shares onViewClicked and the debounce.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are display-only fields with no click handling.
    target.tvLiveOften = Utils.findRequiredViewAsType(source, R.id.tv_live_often, "field 'tvLiveOften'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvIdentityName = Utils.findRequiredViewAsType(source, R.id.tv_identity_name, "field 'tvIdentityName'", TextView.class);
    target.ivHouseArrow = Utils.findRequiredViewAsType(source, R.id.iv_house_arrow, "field 'ivHouseArrow'", ImageView.class);
    // rl_back and ll_delete_tip have no field in the activity; only this class keeps them, and
    // only so unbind can reach them.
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

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the state check and the nulling of this.target happen
    // before any field is cleared. A second call therefore throws instead of touching the views.
    HouseAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, matching its twenty assignments.
    target.tvTitle = null;
    target.tvValidStart = null;
    target.tvValidEnd = null;
    target.etIdentityCode = null;
    target.recyclerView = null;
    target.llLiveInfo = null;
    target.flTip = null;
    target.tvTip = null;
    target.tvTipCause = null;
    target.tvRightText = null;
    target.tvHouse = null;
    target.tvLiveType = null;
    target.tvPopulationType = null;
    target.tvIdentityType = null;
    target.tvRelationship = null;
    target.tvSubmit = null;
    target.tvLiveOften = null;
    target.llDate = null;
    target.tvIdentityName = null;
    target.ivHouseArrow = null;

    // The listeners are removed in an order unrelated to the binding order. What matters is that
    // all twelve are detached, since each anonymous listener holds the activity.
    view_fl_tip.setOnClickListener(null);
    view_fl_tip = null;
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_tv_house.setOnClickListener(null);
    view_tv_house = null;
    view_tv_relationship.setOnClickListener(null);
    view_tv_relationship = null;
    view_tv_live_type.setOnClickListener(null);
    view_tv_live_type = null;
    view_tv_population_type.setOnClickListener(null);
    view_tv_population_type = null;
    view_tv_identity_type.setOnClickListener(null);
    view_tv_identity_type = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_ll_delete_tip.setOnClickListener(null);
    view_ll_delete_tip = null;
    view_tv_right_text.setOnClickListener(null);
    view_tv_right_text = null;
    view_tv_valid_start.setOnClickListener(null);
    view_tv_valid_start = null;
    // The last pair clears the end-date view; after this, every view_ field is null.
    view_tv_valid_end.setOnClickListener(null);
    view_tv_valid_end = null;
  }
}
