/*
 * Puts the presenter into MineFragment. It keeps the provider given at creation. Each
 * injectMembers call checks that the fragment is non-null, then hands the fragment and the
 * provider to the base fragment's injector, which fills its mPresenter field.
 */
package com.velrovo.resident.fragment.mine;

import com.velrovo.resident.base.BaseMVPFragment_MembersInjector;
import com.velrovo.resident.mvp.presenter.MineFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineFragmentPresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MineFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MineFragmentPresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
