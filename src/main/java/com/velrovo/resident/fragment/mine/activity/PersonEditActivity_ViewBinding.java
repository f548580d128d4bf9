/*
 * Binds the editable person form in PersonEditActivity. It looks up every widget under a root
 * view, casts it to the type of the matching activity field, and sends taps on 21 of them to one
 * onViewClicked method; these include the name input and the back button. Each clickable view is
 * also kept in a private field, so unbind can detach its listener after the activity's fields are
 * cleared. The constructor must run after the layout is in place, and unbind may be called once; a
 * second call throws.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;
import com.velrovo.resident.view.LastInputEditText;

public class PersonEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to detect a repeat call.
   */
  private PersonEditActivity target;

  /**
   * Named after the layout id tv_right_text, while the activity field it mirrors is tvRightTitle.
   */
  private View tvRightTextView;

  private View etNameView;

  private View tvCountryView;

  private View tvNationView;

  private View tvBirthdayView;

  private View tvIdentityView;

  private View tvValidStartView;

  private View tvValidEndView;

  private View tvSexManView;

  private View tvSexWomanView;

  private View ivIdentityFrontView;

  private View ivIdentityOppoView;

  private View rlCollectCredentialsView;

  private View tvNextView;

  private View llDeleteTipView;

  private View flTipView;

  private View tvRegisteredTypeView;

  private View tvProvinceView;

  private View tvCityView;

  private View ivOcrRedoView;

  /**
   * The only reference to the back view, since the activity has no field for it.
   */
  private View rlBackView;

  @UiThread
  public PersonEditActivity_ViewBinding(PersonEditActivity target) {
    // Uses the decor view as the search root, so calling this before the content view is set makes
    // the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonEditActivity_ViewBinding(final PersonEditActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text appears only in the exception thrown when the id is missing or the view has
    // the wrong type. It names the activity member that could not be filled.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The find-then-cast pair fills the field and keeps the uncast view for the listener. A
    // missing id fails in findRequiredView, and a wrong widget class fails in castView.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_text, "field 'tvRightTitle'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The name field is a LastInputEditText that also has a click listener, so a tap on it also
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", LastInputEditText.class);
    etNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Country, nation, dates, identity type and the region fields are text views that also take
    // taps, and each is routed to onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    tvCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'tvNation' and method 'onViewClicked'");
    target.tvNation = Utils.castView(view, R.id.tv_nation, "field 'tvNation'", TextView.class);
    tvNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity' and method 'onViewClicked'");
    target.tvIdentity = Utils.castView(view, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    tvIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The identity code, address and organization inputs are bound as fields only. They get no
    // listener, so unbind has no listener view to clear for them.
    target.etIdentityCode = Utils.findRequiredViewAsType(source, R.id.et_identity_code, "field 'etIdentityCode'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_valid_start, "field 'tvValidStart' and method 'onViewClicked'");
    target.tvValidStart = Utils.castView(view, R.id.tv_valid_start, "field 'tvValidStart'", TextView.class);
    tvValidStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_valid_end, "field 'tvValidEnd' and method 'onViewClicked'");
    target.tvValidEnd = Utils.castView(view, R.id.tv_valid_end, "field 'tvValidEnd'", TextView.class);
    tvValidEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", LastInputEditText.class);
    target.etOrganization = Utils.findRequiredViewAsType(source, R.id.et_organization, "field 'etOrganization'", LastInputEditText.class);
    // Each sex option is its own clickable view and passes itself to onViewClicked, so the handler
    // tells the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_sex_man, "field 'tvSexMan' and method 'onViewClicked'");
    target.tvSexMan = Utils.castView(view, R.id.tv_sex_man, "field 'tvSexMan'", TextView.class);
    tvSexManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_woman, "field 'tvSexWoman' and method 'onViewClicked'");
    target.tvSexWoman = Utils.castView(view, R.id.tv_sex_woman, "field 'tvSexWoman'", TextView.class);
    tvSexWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_identity_front, "field 'ivIdentityFront' and method 'onViewClicked'");
    target.ivIdentityFront = Utils.castView(view, R.id.iv_identity_front, "field 'ivIdentityFront'", ImageView.class);
    ivIdentityFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_identity_oppo, "field 'ivIdentityOppo' and method 'onViewClicked'");
    target.ivIdentityOppo = Utils.castView(view, R.id.iv_identity_oppo, "field 'ivIdentityOppo'", ImageView.class);
    ivIdentityOppoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect_credentials, "field 'rlCollectCredentials' and method 'onViewClicked'");
    target.rlCollectCredentials = Utils.castView(view, R.id.rl_collect_credentials, "field 'rlCollectCredentials'", RelativeLayout.class);
    rlCollectCredentialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llOtherIdentity is looked up but given no listener, like tvTip and tvTipCause below.
    target.llOtherIdentity = Utils.findRequiredViewAsType(source, R.id.ll_other_identity, "field 'llOtherIdentity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete_tip, "field 'llDeleteTip' and method 'onViewClicked'");
    target.llDeleteTip = Utils.castView(view, R.id.ll_delete_tip, "field 'llDeleteTip'", LinearLayout.class);
    llDeleteTipView = view;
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
    target.tvTipCause = Utils.findRequiredViewAsType(source, R.id.tv_tip_cause, "field 'tvTipCause'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_registered_type, "field 'tvRegisteredType' and method 'onViewClicked'");
    target.tvRegisteredType = Utils.castView(view, R.id.tv_registered_type, "field 'tvRegisteredType'", TextView.class);
    tvRegisteredTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three birthday containers are plain fields; only tvBirthday above is clickable.
    target.llBirthdayShow = Utils.findRequiredViewAsType(source, R.id.ll_birthday_show, "field 'llBirthdayShow'", LinearLayout.class);
    target.tvBirthdayShow = Utils.findRequiredViewAsType(source, R.id.tv_birthday_show, "field 'tvBirthdayShow'", TextView.class);
    target.llBirthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ocr_redo, "field 'ivOcrRedo' and method 'onViewClicked'");
    target.ivOcrRedo = Utils.castView(view, R.id.iv_ocr_redo, "field 'ivOcrRedo'", ImageView.class);
    ivOcrRedoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view binds no field, only a listener, so rlBackView is the sole handle to it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // Butter Knife's debouncing listener drops further clicks until its re-enable step runs on the
    // main thread. A quick double tap on any of these views therefore reaches onViewClicked once.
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
    PersonEditActivity target = this.target;
    // Clearing target before the fields means a repeat call fails at once instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 30 bound fields are nulled so the activity holds no stale views after unbind. This
    // includes the clickable fields, whose views are still held by the private copies below.
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.etName = null;
    target.tvCountry = null;
    target.tvNation = null;
    target.tvBirthday = null;
    target.tvIdentity = null;
    target.etIdentityCode = null;
    target.tvValidStart = null;
    target.tvValidEnd = null;
    target.etAddress = null;
    target.etOrganization = null;
    target.tvSexMan = null;
    target.tvSexWoman = null;
    target.ivIdentityFront = null;
    target.ivIdentityOppo = null;
    target.rlCollectCredentials = null;
    target.llOtherIdentity = null;
    target.tvNext = null;
    target.tvTip = null;
    target.llDeleteTip = null;
    target.flTip = null;
    target.tvTipCause = null;
    target.tvRegisteredType = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.llBirthdayShow = null;
    target.tvBirthdayShow = null;
    target.llBirthday = null;
    target.ivOcrRedo = null;

    // Removing each listener releases its anonymous class, which captured the final target, so the
    // views no longer keep the activity reachable. Each view's listener is removed before its
    // private reference is dropped, since the reference is needed to reach it.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    etNameView.setOnClickListener(null);
    etNameView = null;
    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
    tvNationView.setOnClickListener(null);
    tvNationView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvIdentityView.setOnClickListener(null);
    tvIdentityView = null;
    tvValidStartView.setOnClickListener(null);
    tvValidStartView = null;
    tvValidEndView.setOnClickListener(null);
    tvValidEndView = null;
    tvSexManView.setOnClickListener(null);
    tvSexManView = null;
    tvSexWomanView.setOnClickListener(null);
    tvSexWomanView = null;
    ivIdentityFrontView.setOnClickListener(null);
    ivIdentityFrontView = null;
    ivIdentityOppoView.setOnClickListener(null);
    ivIdentityOppoView = null;
    rlCollectCredentialsView.setOnClickListener(null);
    rlCollectCredentialsView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llDeleteTipView.setOnClickListener(null);
    llDeleteTipView = null;
    flTipView.setOnClickListener(null);
    flTipView = null;
    tvRegisteredTypeView.setOnClickListener(null);
    tvRegisteredTypeView = null;
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    ivOcrRedoView.setOnClickListener(null);
    ivOcrRedoView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
