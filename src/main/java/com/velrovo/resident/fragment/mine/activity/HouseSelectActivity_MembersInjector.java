/*
 * Dagger members injector for HouseSelectActivity: each injectMembers call takes a presenter from
 * the provider and stores it through the base activity's injector.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.HouseSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseSelectActivity_MembersInjector implements MembersInjector<HouseSelectActivity> {
  private final Provider<HouseSelectPresenter> mPresenterProvider;

  public HouseSelectActivity_MembersInjector(Provider<HouseSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseSelectActivity> create(
      Provider<HouseSelectPresenter> mPresenterProvider) {
    return new HouseSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseSelectActivity instance) {
    // A null target is rejected at once with a NullPointerException instead of failing inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
