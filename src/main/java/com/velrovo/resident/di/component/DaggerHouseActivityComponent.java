/*
 * Assembles the dependencies a HouseActivity needs and injects them. Unlike the network-only
 * chains, one branch starts inside the module itself: the module supplies an Activity, and from
 * that an RxPermissions. Another branch turns the AppComponent's Retrofit.Builder and OkHttpClient
 * into a Retrofit and then an AppApi. The presenter factory joins RxPermissions, a Context from
 * the AppComponent and the AppApi, and inject() fills the activity through the members injector on
 * that presenter provider.
 */
package com.velrovo.resident.di.component;

import android.app.Activity;
import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.HouseActivityModule;
import com.velrovo.resident.di.module.HouseActivityModule_ProvideActivityFactory;
import com.velrovo.resident.di.module.HouseActivityModule_ProvideRxPermissionsFactory;
import com.velrovo.resident.di.module.HouseActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.HouseActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.HouseActivity;
import com.velrovo.resident.fragment.mine.activity.HouseActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.HousePresenter;
import com.velrovo.resident.mvp.presenter.HousePresenter_Factory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerHouseActivityComponent implements HouseActivityComponent {
  /**
   * Set last in initialize and read by inject, so inject relies on initialize having completed in
   * the constructor.
   */
  private MembersInjector<HouseActivity> houseActivityMembersInjector;

  private Provider<Activity> provideActivityProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<Context> getContextProvider;

  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<HousePresenter> housePresenterProvider;

  /**
   * Reached only from Builder.build(), after both inputs have been checked for null.
   */
  private DaggerHouseActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the providers it is given, so the lines must run in this order.
   * Activity comes before RxPermissions, and the Retrofit inputs before the Retrofit, which comes
   * before AppApi. Reordering would capture a null field.
   */
  private void initialize(final Builder builder) {
    // Depends on the module alone; DoubleCheck keeps the first Activity the module returns for
    // this component's lifetime.
    this.provideActivityProvider = DoubleCheck.provider(HouseActivityModule_ProvideActivityFactory.create(builder.houseActivityModule));
    // Built from the cached Activity and then cached too, so every presenter made by this
    // component shares one RxPermissions.
    this.provideRxPermissionsProvider = DoubleCheck.provider(HouseActivityModule_ProvideRxPermissionsFactory.create(builder.houseActivityModule, provideActivityProvider));
    // Not cached: each request asks the AppComponent again.
    this.getContextProvider = new com_velrovo_resident_di_component_AppComponent_getContext(builder.appComponent);
    this.getRetrofitBuilderProvider = new com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(builder.appComponent);
    this.getOkHttpClientProvider = new com_velrovo_resident_di_component_AppComponent_getOkHttpClient(builder.appComponent);
    // One Retrofit per component, created on first request and reused afterwards.
    this.provideAppRetrofitProvider = DoubleCheck.provider(HouseActivityModule_ProvideAppRetrofitFactory.create(builder.houseActivityModule, getRetrofitBuilderProvider, getOkHttpClientProvider));
    this.provideAppApiProvider = DoubleCheck.provider(HouseActivityModule_ProvideAppApiFactory.create(builder.houseActivityModule, provideAppRetrofitProvider));
    // Argument order matches the presenter factory: RxPermissions, Context, then AppApi. Without
    // DoubleCheck, each request runs the factory again, while RxPermissions and AppApi stay
    // shared.
    this.housePresenterProvider = HousePresenter_Factory.create(MembersInjectors.<HousePresenter>noOp(), provideRxPermissionsProvider, getContextProvider, provideAppApiProvider);
    this.houseActivityMembersInjector = HouseActivity_MembersInjector.create(housePresenterProvider);
  }

  @Override
  public void inject(HouseActivity mActivity) {
    // Fills the activity's injectable members from housePresenterProvider, and a repeated call
    // asks for a presenter again.
    houseActivityMembersInjector.injectMembers(mActivity);
  }

  public static final class Builder {
    private HouseActivityModule houseActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so the exception names it even if the AppComponent is also
     * missing. Builder values persist, so calling build() twice yields two components with
     * separate caches, including separate RxPermissions.
     */
    public HouseActivityComponent build() {
      if (houseActivityModule == null) {
        throw new IllegalStateException(HouseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseActivityComponent(this);
    }

    public Builder houseActivityModule(HouseActivityModule houseActivityModule) {
      // A null throws NullPointerException here; calling again replaces the stored module.
      this.houseActivityModule = Preconditions.checkNotNull(houseActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Passes each get() through to the AppComponent without holding the result.
   */
  private static class com_velrovo_resident_di_component_AppComponent_getOkHttpClient implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getOkHttpClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      // A null client becomes a NullPointerException with this message before it reaches the
      // Retrofit factory.
      return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      // A null builder is stopped here the same way.
      return Preconditions.checkNotNull(appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_velrovo_resident_di_component_AppComponent_getContext implements Provider<Context> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Guards the Context passed to the presenter factory, failing with NullPointerException on
      // null.
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
