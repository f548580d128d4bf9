/*
 * Gives a NicknameActivity its presenter. The injector keeps the Provider it was built with. Each
 * injectMembers call passes that provider to BaseMVPActivity_MembersInjector.injectMPresenter,
 * which sets the presenter field declared in the base activity.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.NicknamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicknameActivity_MembersInjector implements MembersInjector<NicknameActivity> {
  private final Provider<NicknamePresenter> mPresenterProvider;

  public NicknameActivity_MembersInjector(Provider<NicknamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NicknameActivity> create(
      Provider<NicknamePresenter> mPresenterProvider) {
    return new NicknameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NicknameActivity instance) {
    // A null instance fails fast with an exception instead of reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
