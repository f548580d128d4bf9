/*
 * Dagger injector for HeadActivity that holds a Provider of HeadPresenter, given to the
 * constructor or to create. injectMembers refuses a null activity with NullPointerException before
 * passing the activity and the provider to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.HeadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadActivity_MembersInjector implements MembersInjector<HeadActivity> {
  private final Provider<HeadPresenter> mPresenterProvider;

  public HeadActivity_MembersInjector(Provider<HeadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory: each call returns a new injector around the given provider.
   */
  public static MembersInjector<HeadActivity> create(Provider<HeadPresenter> mPresenterProvider) {
    return new HeadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HeadActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
