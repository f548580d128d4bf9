/*
 * Injects PlotActivity's presenter. Each injectMembers call hands the activity and the
 * PlotPresenter provider to BaseMVPActivity_MembersInjector.injectMPresenter, which does the
 * assignment.
 */
package com.velrovo.resident.fragment.home.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.PlotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlotActivity_MembersInjector implements MembersInjector<PlotActivity> {
  private final Provider<PlotPresenter> mPresenterProvider;

  public PlotActivity_MembersInjector(Provider<PlotPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlotActivity> create(
      Provider<PlotPresenter> mPresenterProvider) {
    return new PlotActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlotActivity instance) {
    // A null target is rejected up front, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
