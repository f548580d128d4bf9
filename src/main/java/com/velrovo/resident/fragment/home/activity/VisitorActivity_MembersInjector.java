/*
 * Injects VisitorActivity's presenter. Each injectMembers call passes the activity and the
 * VisitorPresenter provider on to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package com.velrovo.resident.fragment.home.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.VisitorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorActivity_MembersInjector implements MembersInjector<VisitorActivity> {
  private final Provider<VisitorPresenter> mPresenterProvider;

  public VisitorActivity_MembersInjector(Provider<VisitorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VisitorActivity> create(
      Provider<VisitorPresenter> mPresenterProvider) {
    return new VisitorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VisitorActivity instance) {
    // A null target fails here with a NullPointerException, before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
