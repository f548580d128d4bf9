/*
 * A Dagger members injector that fills PersonEditActivity's presenter from the provider it was
 * built with. create and the constructor only store the provider. injectMembers rejects a null
 * activity and then hands the provider to the base activity's injector, because the presenter
 * field is inherited from that base class.
 */
package com.velrovo.resident.fragment.mine.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.PersonEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonEditActivity_MembersInjector implements MembersInjector<PersonEditActivity> {
  private final Provider<PersonEditPresenter> mPresenterProvider;

  public PersonEditActivity_MembersInjector(Provider<PersonEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonEditActivity> create(
      Provider<PersonEditPresenter> mPresenterProvider) {
    return new PersonEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
