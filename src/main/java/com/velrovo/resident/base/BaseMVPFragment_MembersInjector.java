/*
 * Assigns a provided presenter to any BaseMVPFragment. Tab injectors reach it through the static
 * injectMPresenter, and injectMembers adds a check for a null fragment. Injection has to happen in
 * initInject, before onViewCreated attaches the presenter.
 */
package com.velrovo.resident.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for BaseMVPFragment: it sets the presenter.
 */
public final class BaseMVPFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseMVPFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseMVPFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMVPFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMVPFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMVPFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so each recreated view may receive another presenter unless
    // the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> void injectMPresenter(
      BaseMVPFragment<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
