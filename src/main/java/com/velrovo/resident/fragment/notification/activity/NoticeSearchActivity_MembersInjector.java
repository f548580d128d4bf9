/*
 * Sets up the search activity's presenter for Dagger. The provider passed to create or to the
 * constructor is stored, and each injectMembers call hands it to the base activity's injector,
 * which sets the inherited presenter field. Nothing is assigned on the activity in this class
 * itself.
 */
package com.velrovo.resident.fragment.notification.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.NoticeSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeSearchActivity_MembersInjector
    implements MembersInjector<NoticeSearchActivity> {
  private final Provider<NoticeSearchPresenter> mPresenterProvider;

  public NoticeSearchActivity_MembersInjector(
      Provider<NoticeSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeSearchActivity> create(
      Provider<NoticeSearchPresenter> mPresenterProvider) {
    return new NoticeSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeSearchActivity instance) {
    // A null activity is refused with NullPointerException before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
