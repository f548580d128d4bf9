/*
 * Supplies a HouseDetailActivity with its presenter: create wraps the presenter Provider, and
 * injectMembers hands that Provider to BaseMVPActivity_MembersInjector.injectMPresenter for the
 * given activity.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.HouseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseDetailActivity_MembersInjector implements MembersInjector<HouseDetailActivity> {
  private final Provider<HouseDetailPresenter> mPresenterProvider;

  public HouseDetailActivity_MembersInjector(Provider<HouseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseDetailActivity> create(Provider<HouseDetailPresenter> mPresenterProvider) {
    return new HouseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseDetailActivity instance) {
    // A null activity is refused here, with a message naming the cause, before the provider is
    // passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
