/*
 * Dagger injector for GestureActivity. create wraps a Provider of GesturePresenter in a new
 * injector. injectMembers throws NullPointerException for a null activity, and otherwise hands the
 * activity and the provider to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.GesturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GestureActivity_MembersInjector implements MembersInjector<GestureActivity> {
  private final Provider<GesturePresenter> mPresenterProvider;

  public GestureActivity_MembersInjector(Provider<GesturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GestureActivity> create(Provider<GesturePresenter> mPresenterProvider) {
    return new GestureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GestureActivity instance) {
    // The null check runs first, so nothing is passed on for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
