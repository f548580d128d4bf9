/*
 * Puts the presenter into a HouseAddActivity through Dagger's MembersInjector contract. It holds a
 * HouseAddPresenter provider, and each injectMembers call passes it to the base activity's
 * injector to set mPresenter. A null instance is rejected with NullPointerException.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.HouseAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseAddActivity_MembersInjector implements MembersInjector<HouseAddActivity> {
  private final Provider<HouseAddPresenter> mPresenterProvider;

  public HouseAddActivity_MembersInjector(Provider<HouseAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that returns a new injector wrapping the given provider, just as the
   * constructor does.
   */
  public static MembersInjector<HouseAddActivity> create(
      Provider<HouseAddPresenter> mPresenterProvider) {
    return new HouseAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
