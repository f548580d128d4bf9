/*
 * Injects BuildingSelectActivity's presenter. Each injectMembers call passes the activity and the
 * BuildingSelectPresenter provider to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.BuildingSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingSelectActivity_MembersInjector implements MembersInjector<BuildingSelectActivity> {
  private final Provider<BuildingSelectPresenter> mPresenterProvider;

  public BuildingSelectActivity_MembersInjector(Provider<BuildingSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuildingSelectActivity> create(Provider<BuildingSelectPresenter> mPresenterProvider) {
    return new BuildingSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingSelectActivity instance) {
    // A null activity is rejected with a NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
