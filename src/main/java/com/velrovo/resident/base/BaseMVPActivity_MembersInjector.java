/*
 * Sets the presenter of any BaseMVPActivity from a provider. Screen injectors call the static
 * injectMPresenter, while injectMembers adds a null check on the activity.
 */
package com.velrovo.resident.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for BaseMVPActivity: it sets the presenter.
 */
public final class BaseMVPActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseMVPActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseMVPActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMVPActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMVPActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMVPActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider decides whether this is a new presenter or a shared one; the field is replaced
    // either way.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> void injectMPresenter(
      BaseMVPActivity<T> instance, Provider<T> mPresenterProvider) {
    // No null check here; a null activity ends in a NullPointerException.
    instance.mPresenter = mPresenterProvider.get();
  }
}
