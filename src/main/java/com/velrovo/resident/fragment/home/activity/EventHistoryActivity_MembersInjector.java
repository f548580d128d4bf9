/*
 * Fills EventHistoryActivity's presenter from mPresenterProvider by passing the work to
 * BaseMVPActivity's injector, so this class adds no injection of its own.
 */
package com.velrovo.resident.fragment.home.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.EventHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventHistoryActivity_MembersInjector implements MembersInjector<EventHistoryActivity> {
  private final Provider<EventHistoryPresenter> mPresenterProvider;

  public EventHistoryActivity_MembersInjector(Provider<EventHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EventHistoryActivity> create(
      Provider<EventHistoryPresenter> mPresenterProvider) {
    return new EventHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EventHistoryActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not an instance, to the base injector.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
