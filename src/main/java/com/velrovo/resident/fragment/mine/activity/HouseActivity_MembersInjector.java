/*
 * Puts the presenter into a HouseActivity through Dagger's MembersInjector contract. It holds a
 * HousePresenter provider, and each injectMembers call hands that provider to the base activity's
 * injector, which sets mPresenter. A null instance fails with NullPointerException before anything
 * is injected.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.HousePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseActivity_MembersInjector implements MembersInjector<HouseActivity> {
  private final Provider<HousePresenter> mPresenterProvider;

  public HouseActivity_MembersInjector(Provider<HousePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseActivity> create(Provider<HousePresenter> mPresenterProvider) {
    return new HouseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection happens in the base class's injector, since mPresenter is declared on
    // BaseMVPActivity.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
