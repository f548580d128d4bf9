/*
 * Injects CountrySelectActivity with a CountrySelectPresenter built from an AppApi and the
 * application context. The Retrofit builder, OkHttp client and context are read from the parent
 * AppComponent through adapter providers. CountrySelectActivityModule builds a Retrofit from the
 * first two and an AppApi from that Retrofit, and each is cached once per component instance.
 * inject runs the members injector, which asks the presenter factory for a new presenter combining
 * that AppApi and context. The module and the AppComponent must both be given to the Builder
 * before build.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.CountrySelectActivityModule;
import com.velrovo.resident.di.module.CountrySelectActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.CountrySelectActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.CountrySelectActivity;
import com.velrovo.resident.fragment.mine.activity.CountrySelectActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.CountrySelectPresenter;
import com.velrovo.resident.mvp.presenter.CountrySelectPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerCountrySelectActivityComponent implements CountrySelectActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<CountrySelectPresenter> countrySelectPresenterProvider;

  private MembersInjector<CountrySelectActivity> countrySelectActivityMembersInjector;

  private DaggerCountrySelectActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters keep no value of their own; each get calls back into the AppComponent.
    this.getRetrofitBuilderProvider =
        new com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(builder.appComponent);

    this.getOkHttpClientProvider =
        new com_velrovo_resident_di_component_AppComponent_getOkHttpClient(builder.appComponent);

    // Wrapping in DoubleCheck gives every presenter from this component the same Retrofit, built
    // on first use.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            CountrySelectActivityModule_ProvideAppRetrofitFactory.create(
                builder.countrySelectActivityModule,
                getRetrofitBuilderProvider,
                getOkHttpClientProvider));

    // Must come after provideAppRetrofitProvider, whose current value the AppApi factory captures;
    // set earlier, it would receive null.
    this.provideAppApiProvider =
        DoubleCheck.provider(
            CountrySelectActivityModule_ProvideAppApiFactory.create(
                builder.countrySelectActivityModule, provideAppRetrofitProvider));

    this.getContextProvider =
        new com_velrovo_resident_di_component_AppComponent_getContext(builder.appComponent);

    // Left uncached, so two inject calls on one component produce two presenters but one shared
    // AppApi. The no-op members injector injects no presenter fields after construction. The
    // arguments follow the factory's order: AppApi first, then context.
    this.countrySelectPresenterProvider =
        CountrySelectPresenter_Factory.create(
            MembersInjectors.<CountrySelectPresenter>noOp(),
            provideAppApiProvider,
            getContextProvider);

    this.countrySelectActivityMembersInjector =
        CountrySelectActivity_MembersInjector.create(countrySelectPresenterProvider);
  }

  /**
   * Each call places a freshly built presenter into the given activity.
   */
  @Override
  public void inject(CountrySelectActivity countrySelectActivity) {
    countrySelectActivityMembersInjector.injectMembers(countrySelectActivity);
  }

  public static final class Builder {
    private CountrySelectActivityModule countrySelectActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Neither input has a default. A missing module or AppComponent stops construction here with
     * an IllegalStateException naming the absent class.
     */
    public CountrySelectActivityComponent build() {
      if (countrySelectActivityModule == null) {
        throw new IllegalStateException(
            CountrySelectActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCountrySelectActivityComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException, leaving build to catch only values
     * never set.
     */
    public Builder countrySelectActivityModule(
        CountrySelectActivityModule countrySelectActivityModule) {
      this.countrySelectActivityModule = Preconditions.checkNotNull(countrySelectActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getRetrofitBuilder to Provider so the module's Retrofit factory can depend
   * on it.
   */
  private static class com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder
      implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the parent is reported as a NullPointerException carrying this message.
     */
    @Override
    public Retrofit.Builder get() {
      return Preconditions.checkNotNull(
          appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adaptation for the parent's OkHttpClient.
   */
  private static class com_velrovo_resident_di_component_AppComponent_getOkHttpClient
      implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getOkHttpClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adaptation for the context the presenter receives.
   */
  private static class com_velrovo_resident_di_component_AppComponent_getContext
      implements Provider<Context> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
