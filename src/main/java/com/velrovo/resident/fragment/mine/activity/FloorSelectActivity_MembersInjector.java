/*
 * Dagger injector for FloorSelectActivity that keeps a Provider of FloorPresenter. injectMembers
 * refuses a null activity with NullPointerException, then passes the activity and the provider to
 * the shared BaseMVPActivity_MembersInjector.injectMPresenter step.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.FloorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloorSelectActivity_MembersInjector implements MembersInjector<FloorSelectActivity> {
  private final Provider<FloorPresenter> mPresenterProvider;

  public FloorSelectActivity_MembersInjector(Provider<FloorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory: each call returns a new injector around the given provider.
   */
  public static MembersInjector<FloorSelectActivity> create(Provider<FloorPresenter> mPresenterProvider) {
    return new FloorSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FloorSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
