/*
 * Sets the presenter of a RealAuthActivity from a Provider, delegating the field write to the base
 * activity's injector; create builds an injector around a given Provider.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.RealAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealAuthActivity_MembersInjector implements MembersInjector<RealAuthActivity> {
  private final Provider<RealAuthPresenter> mPresenterProvider;

  public RealAuthActivity_MembersInjector(Provider<RealAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealAuthActivity> create(
      Provider<RealAuthPresenter> mPresenterProvider) {
    return new RealAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealAuthActivity instance) {
    // A null instance is rejected with NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
