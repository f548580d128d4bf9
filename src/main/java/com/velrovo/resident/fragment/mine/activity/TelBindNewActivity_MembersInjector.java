/*
 * Injects TelBindNewActivity's presenter: the injector stores a Provider of TelBindNewPresenter,
 * and injectMembers passes the activity and that provider to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.TelBindNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelBindNewActivity_MembersInjector implements MembersInjector<TelBindNewActivity> {
  /**
   * Fixed at construction; the same provider is used for every instance injected.
   */
  private final Provider<TelBindNewPresenter> mPresenterProvider;

  public TelBindNewActivity_MembersInjector(Provider<TelBindNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TelBindNewActivity> create(Provider<TelBindNewPresenter> mPresenterProvider) {
    return new TelBindNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TelBindNewActivity instance) {
    // A null instance is rejected with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
