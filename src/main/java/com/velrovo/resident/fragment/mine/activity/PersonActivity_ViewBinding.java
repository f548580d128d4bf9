/*
 * Binds PersonActivity's layout views to its fields and sends taps on four of them to its
 * onViewClicked method, then undoes both in unbind. The constructor looks up each id under a root
 * view and casts it to the field's type. It keeps each clickable view in a private field, because
 * two of them, back and delete-tip, have no field on the activity to reach them by later. unbind
 * may run only once, after the constructor has returned; it detaches the activity first and then
 * clears every field and listener it set.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here is how a second unbind call is
   * detected.
   */
  private PersonActivity target;

  /**
   * These private copies exist so unbind can still remove each listener after it has nulled the
   * activity's own fields.
   */
  private View tvNextView;

  private View flTipView;

  private View rlBackView;

  private View ivDeleteTipView;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    // Searches the window's decor view, so the ids are found only once the activity's content view
    // has been set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent. A layout lacking any of these views therefore fails here instead of leaving a null
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIdentityFront = Utils.findRequiredViewAsType(source, R.id.iv_identity_front, "field 'ivIdentityFront'", ImageView.class);
    target.ivIdentityOppo = Utils.findRequiredViewAsType(source, R.id.iv_identity_oppo, "field 'ivIdentityOppo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCountryTitle = Utils.findRequiredViewAsType(source, R.id.tv_country_title, "field 'tvCountryTitle'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvIdentificationCode = Utils.findRequiredViewAsType(source, R.id.tv_identification_code, "field 'tvIdentificationCode'", TextView.class);
    target.tvValidStart = Utils.findRequiredViewAsType(source, R.id.tv_valid_start, "field 'tvValidStart'", TextView.class);
    target.tvValidEnd = Utils.findRequiredViewAsType(source, R.id.tv_valid_end, "field 'tvValidEnd'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    // For clickable fields the raw view is found first and then cast. A wrong widget type fails in
    // castView with the field named in the message, and the uncast view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // Butter Knife's debouncing listener ignores further clicks until its re-enable step runs on
    // the main thread, so a quick double tap fires onViewClicked once. Every listener passes the
    // tapped view, so the handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_tip, "field 'flTip' and method 'onViewClicked'");
    target.flTip = Utils.castView(view, R.id.fl_tip, "field 'flTip'", FrameLayout.class);
    flTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRegisteredType = Utils.findRequiredViewAsType(source, R.id.tv_registered_type, "field 'tvRegisteredType'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Back and delete-tip are only click targets: nothing is assigned on the activity, and these
    // private fields are the sole references unbind uses.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_tip, "method 'onViewClicked'");
    ivDeleteTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonActivity target = this.target;
    // Clearing target before the field loop makes a repeat call throw here rather than rewrite
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIdentityFront = null;
    target.ivIdentityOppo = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvCountryTitle = null;
    target.tvCountry = null;
    target.tvNation = null;
    target.tvBirthday = null;
    target.tvIdentity = null;
    target.tvIdentificationCode = null;
    target.tvValidStart = null;
    target.tvValidEnd = null;
    target.tvAddress = null;
    target.tvOrganization = null;
    target.tvNext = null;
    target.flTip = null;
    target.tvRegisteredType = null;
    target.tvProvince = null;
    target.tvCity = null;

    // Removing each listener releases its anonymous class, which captured the final target, so
    // these views no longer keep the activity reachable.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    flTipView.setOnClickListener(null);
    flTipView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivDeleteTipView.setOnClickListener(null);
    ivDeleteTipView = null;
  }
}
