/*
 * Injects HomeFragment's dependencies. injectMembers rejects a null fragment with a
 * NullPointerException, then passes the fragment and mPresenterProvider to
 * BaseMVPFragment_MembersInjector.injectMPresenter. create() wraps a presenter provider in a new
 * injector.
 */
package com.velrovo.resident.fragment.home;

import com.velrovo.resident.base.BaseMVPFragment_MembersInjector;
import com.velrovo.resident.mvp.presenter.HomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeFragmentPresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter belongs to the base class, so its injector does the assignment.
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
