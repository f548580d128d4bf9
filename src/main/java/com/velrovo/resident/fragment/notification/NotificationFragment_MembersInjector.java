/*
 * Sets up the fragment's presenter for Dagger. The provider given at creation is stored, and each
 * injectMembers call hands it to the base fragment's injector, which sets the inherited presenter
 * field. Nothing is assigned on the fragment in this class itself.
 */
package com.velrovo.resident.fragment.notification;

import com.velrovo.resident.base.BaseMVPFragment_MembersInjector;
import com.velrovo.resident.mvp.presenter.NoticeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NoticeFragmentPresenter> mPresenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<NoticeFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NoticeFragmentPresenter> mPresenterProvider) {
    return new NotificationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // A null fragment is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
