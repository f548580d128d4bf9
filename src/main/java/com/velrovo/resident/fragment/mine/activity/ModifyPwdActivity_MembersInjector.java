/*
 * Gives a ModifyPwdActivity its presenter. The injector keeps the Provider it was built with. Each
 * injectMembers call passes that provider to BaseMVPActivity_MembersInjector.injectMPresenter,
 * which sets the presenter field declared in the base activity.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.ModifyPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPwdActivity_MembersInjector
    implements MembersInjector<ModifyPwdActivity> {
  private final Provider<ModifyPwdPresenter> mPresenterProvider;

  public ModifyPwdActivity_MembersInjector(Provider<ModifyPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPwdActivity> create(Provider<ModifyPwdPresenter> mPresenterProvider) {
    return new ModifyPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPwdActivity instance) {
    // A null instance fails fast with an exception instead of reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
