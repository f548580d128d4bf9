/*
 * Fills EventHistoryDetailActivity's presenter from mPresenterProvider by handing the work to
 * BaseMVPActivity's injector; nothing else is injected here.
 */
package com.velrovo.resident.fragment.home.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.EventHistoryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventHistoryDetailActivity_MembersInjector implements MembersInjector<EventHistoryDetailActivity> {
  private final Provider<EventHistoryDetailPresenter> mPresenterProvider;

  public EventHistoryDetailActivity_MembersInjector(Provider<EventHistoryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EventHistoryDetailActivity> create(
      Provider<EventHistoryDetailPresenter> mPresenterProvider) {
    return new EventHistoryDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EventHistoryDetailActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not an instance, to the base injector.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
