/*
 * Connects a HouseDetailActivity to its presenter by linking a chain of javax.inject providers
 * once, when the component is built. The Builder must receive both a HouseDetailActivityModule and
 * an AppComponent before build(), which throws otherwise. initialize links the chain in dependency
 * order. The Retrofit.Builder and OkHttpClient from AppComponent feed the module's Retrofit, which
 * feeds AppApi, and AppApi plus the Context feed the presenter factory. Retrofit and AppApi are
 * cached per component instance through DoubleCheck. inject() passes the activity to a members
 * injector that pulls a presenter from this chain.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.HouseDetailActivityModule;
import com.velrovo.resident.di.module.HouseDetailActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.HouseDetailActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.HouseDetailActivity;
import com.velrovo.resident.fragment.mine.activity.HouseDetailActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.HouseDetailPresenter;
import com.velrovo.resident.mvp.presenter.HouseDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerHouseDetailActivityComponent
    implements HouseDetailActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<HouseDetailPresenter> houseDetailPresenterProvider;

  private MembersInjector<HouseDetailActivity> houseDetailActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already rejected a null module or
   * AppComponent, so initialize reads both fields without further checks.
   */
  private DaggerHouseDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapter holds the AppComponent and asks it on every get(), not at construction, so
    // nothing is fetched from the parent until a dependent provider is first used.
    this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);

    this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);

    // Wrapping in DoubleCheck keeps the first Retrofit built here for the life of this component,
    // so every AppApi lookup reuses it. The two upstream provider fields must already be assigned,
    // because create captures their current values, and a later assignment would leave a null
    // captured.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            HouseDetailActivityModule_ProvideAppRetrofitFactory.create(
                builder.houseDetailActivityModule,
                getRetrofitBuilderProvider,
                getOkHttpClientProvider));

    // AppApi is also cached, and it depends on the cached Retrofit, so it has to be assigned after
    // provideAppRetrofitProvider.
    this.provideAppApiProvider =
        DoubleCheck.provider(
            HouseDetailActivityModule_ProvideAppApiFactory.create(
                builder.houseDetailActivityModule, provideAppRetrofitProvider));

    this.getContextProvider = new ContextProvider(builder.appComponent);

    // The noOp members injector means the presenter receives no field injection after
    // construction. The provider is not wrapped in DoubleCheck, so the presenter is not cached by
    // this component. The argument order (AppApi, then Context) must match the factory's create
    // signature.
    this.houseDetailPresenterProvider =
        HouseDetailPresenter_Factory.create(
            MembersInjectors.<HouseDetailPresenter>noOp(), provideAppApiProvider, getContextProvider);

    this.houseDetailActivityMembersInjector =
        HouseDetailActivity_MembersInjector.create(houseDetailPresenterProvider);
  }

  @Override
  public void inject(HouseDetailActivity activity) {
    // All the wiring is already in place, so each call only runs the members injector against the
    // given activity.
    houseDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HouseDetailActivityModule houseDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type when either setter was never
     * called, for example when only appComponent(...) was set.
     */
    public HouseDetailActivityComponent build() {
      if (houseDetailActivityModule == null) {
        throw new IllegalStateException(
            HouseDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseDetailActivityComponent(this);
    }

    public Builder houseDetailActivityModule(HouseDetailActivityModule houseDetailActivityModule) {
      // A null argument throws NullPointerException here, at the call site, rather than later in
      // build().
      this.houseDetailActivityModule = Preconditions.checkNotNull(houseDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    RetrofitBuilderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      // A null return from the parent component becomes a NullPointerException with this message
      // instead of flowing into the Retrofit factory.
      return Preconditions.checkNotNull(
          appComponent.getRetrofitBuilder(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    OkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          appComponent.getOkHttpClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
