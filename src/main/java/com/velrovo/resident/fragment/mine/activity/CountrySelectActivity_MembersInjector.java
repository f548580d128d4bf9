/*
 * Supplies CountrySelectActivity's presenter through Dagger. create wraps a Provider of
 * CountrySelectPresenter in a new injector. injectMembers rejects a null activity, then hands the
 * activity and the provider to the shared BaseMVPActivity_MembersInjector.injectMPresenter step.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.CountrySelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountrySelectActivity_MembersInjector implements MembersInjector<CountrySelectActivity> {
  private final Provider<CountrySelectPresenter> mPresenterProvider;

  public CountrySelectActivity_MembersInjector(Provider<CountrySelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CountrySelectActivity> create(
      Provider<CountrySelectPresenter> mPresenterProvider) {
    return new CountrySelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CountrySelectActivity instance) {
    // A null activity fails at once with NullPointerException, and nothing is passed on to the
    // shared step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
