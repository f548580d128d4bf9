/*
 * Gives a PersonActivity its presenter. The injector keeps the Provider it was built with. Each
 * injectMembers call passes that provider to BaseMVPActivity_MembersInjector.injectMPresenter,
 * which sets the presenter field declared in the base activity.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.PersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonActivity_MembersInjector implements MembersInjector<PersonActivity> {
  private final Provider<PersonPresenter> mPresenterProvider;

  public PersonActivity_MembersInjector(Provider<PersonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonActivity> create(
      Provider<PersonPresenter> mPresenterProvider) {
    return new PersonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonActivity instance) {
    // A null instance fails fast with an exception instead of reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
