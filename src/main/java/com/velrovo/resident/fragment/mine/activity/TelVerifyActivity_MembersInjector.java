/*
 * Handles presenter injection for TelVerifyActivity: one Provider of TelVerifyActivityPresenter is
 * stored at construction, and injectMembers forwards each activity with that provider to the base
 * MVP activity injector.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.TelVerifyActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelVerifyActivity_MembersInjector implements MembersInjector<TelVerifyActivity> {
  private final Provider<TelVerifyActivityPresenter> mPresenterProvider;

  public TelVerifyActivity_MembersInjector(Provider<TelVerifyActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor, but the result is returned as the MembersInjector interface.
   */
  public static MembersInjector<TelVerifyActivity> create(
      Provider<TelVerifyActivityPresenter> mPresenterProvider) {
    return new TelVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TelVerifyActivity instance) {
    // Throws on a null activity instead of delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
