/*
 * Dagger members injector for LivingAuthActivity: each injectMembers call takes a presenter from
 * the provider and stores it through the base activity's injector.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.LiveAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingAuthActivity_MembersInjector
    implements MembersInjector<LivingAuthActivity> {
  private final Provider<LiveAuthPresenter> mPresenterProvider;

  public LivingAuthActivity_MembersInjector(Provider<LiveAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivingAuthActivity> create(
      Provider<LiveAuthPresenter> mPresenterProvider) {
    return new LivingAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivingAuthActivity instance) {
    // A null target is rejected at once with a NullPointerException instead of failing inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
