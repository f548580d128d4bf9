/*
 * Builds the provider graph that injects a presenter into HouseSelectActivity. The Builder
 * collects a HouseSelectActivityModule and a parent AppComponent, and build() refuses to proceed
 * without both. The parent supplies a Retrofit.Builder, an OkHttpClient and a Context through
 * small adapter classes. The module turns the first two into a Retrofit and then an AppApi, each
 * held once per component by DoubleCheck. The presenter factory combines AppApi and Context, and
 * inject() runs the activity's members injector over that factory.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.HouseSelectActivityModule;
import com.velrovo.resident.di.module.HouseSelectActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.HouseSelectActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.HouseSelectActivity;
import com.velrovo.resident.fragment.mine.activity.HouseSelectActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.HouseSelectPresenter;
import com.velrovo.resident.mvp.presenter.HouseSelectPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerHouseSelectActivityComponent
    implements HouseSelectActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<HouseSelectPresenter> houseSelectPresenterProvider;

  private MembersInjector<HouseSelectActivity> houseSelectActivityMembersInjector;

  /**
   * Private, so instances exist only after Builder.build() has confirmed both inputs are non-null.
   */
  private DaggerHouseSelectActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each adapter calls the AppComponent lazily inside get(), so the parent is consulted only
    // when a dependent provider is first used.
    this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);

    this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);

    // The order of assignments matters because the factory captures the provider objects passed
    // in. Both upstream fields must be set first, or null would be stored. DoubleCheck then
    // returns the same Retrofit for every later get() on this component.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            HouseSelectActivityModule_ProvideAppRetrofitFactory.create(
                builder.houseSelectActivityModule,
                getRetrofitBuilderProvider,
                getOkHttpClientProvider));

    // Cached like Retrofit, so repeated presenter creation within this component shares one
    // AppApi.
    this.provideAppApiProvider =
        DoubleCheck.provider(
            HouseSelectActivityModule_ProvideAppApiFactory.create(
                builder.houseSelectActivityModule, provideAppRetrofitProvider));

    this.getContextProvider = new ContextProvider(builder.appComponent);

    // No DoubleCheck here, so this component keeps no presenter instance. The noOp injector skips
    // field injection on the presenter, and the argument order (AppApi, Context) follows the
    // factory's create parameters.
    this.houseSelectPresenterProvider =
        HouseSelectPresenter_Factory.create(
            MembersInjectors.<HouseSelectPresenter>noOp(),
            provideAppApiProvider,
            getContextProvider);

    this.houseSelectActivityMembersInjector =
        HouseSelectActivity_MembersInjector.create(houseSelectPresenterProvider);
  }

  @Override
  public void inject(HouseSelectActivity activity) {
    // Delegates to the members injector built in initialize, which draws its presenter from
    // houseSelectPresenterProvider.
    houseSelectActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HouseSelectActivityModule houseSelectActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent, so when both are missing the exception
     * names the module.
     */
    public HouseSelectActivityComponent build() {
      if (houseSelectActivityModule == null) {
        throw new IllegalStateException(
            HouseSelectActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseSelectActivityComponent(this);
    }

    public Builder houseSelectActivityModule(
        HouseSelectActivityModule houseSelectActivityModule) {
      // A null module is rejected immediately with a NullPointerException, and the builder is
      // returned for chaining.
      this.houseSelectActivityModule = Preconditions.checkNotNull(houseSelectActivityModule);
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
      // Converts a null from getRetrofitBuilder() into a NullPointerException carrying this
      // message, so the failure surfaces at the adapter rather than inside Retrofit construction.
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
      // The same null guard applies to the Context, which the presenter factory receives
      // unchanged.
      return Preconditions.checkNotNull(
          appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
