/*
 * Injects UnitSelectActivity's presenter: on each injectMembers call, the activity and a stored
 * Provider of UnitSelectPresenter are passed to the base MVP activity injector.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.UnitSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitSelectActivity_MembersInjector implements MembersInjector<UnitSelectActivity> {
  /**
   * Fixed at construction and reused for every instance injected.
   */
  private final Provider<UnitSelectPresenter> mPresenterProvider;

  public UnitSelectActivity_MembersInjector(Provider<UnitSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnitSelectActivity> create(Provider<UnitSelectPresenter> mPresenterProvider) {
    return new UnitSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnitSelectActivity instance) {
    // A null activity throws a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
