/*
 * Sets the presenter of a PlotSelectActivity from a Provider by handing both to the base
 * activity's injector; create is a factory that builds an injector around a given Provider.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.PlotSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlotSelectActivity_MembersInjector implements MembersInjector<PlotSelectActivity> {
  private final Provider<PlotSelectPresenter> mPresenterProvider;

  public PlotSelectActivity_MembersInjector(Provider<PlotSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlotSelectActivity> create(Provider<PlotSelectPresenter> mPresenterProvider) {
    return new PlotSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlotSelectActivity instance) {
    // A null instance is rejected with NullPointerException before anything is delegated to the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
