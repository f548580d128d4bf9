/*
 * Implements AppComponent as a chain of caching providers. The context feeds the preference
 * manager and the OkHttp client, and the OkHttp builder also feeds the client. The Retrofit
 * builder and that client then feed the Retrofit that yields ApplicationApi. The Builder collects
 * the two modules, initialize wires every provider once, and each getter only asks its provider.
 * Every provider is wrapped in DoubleCheck, so each object is created on first request and the
 * same instance is returned afterwards; repeated getAppApi calls therefore share one Retrofit and
 * one OkHttpClient.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.ApplicationApi;
import com.velrovo.resident.di.module.ApplicationModule;
import com.velrovo.resident.di.module.ApplicationModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.ApplicationModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.di.module.ApplicationModule_ProvideContextFactory;
import com.velrovo.resident.di.module.ApplicationModule_ProvideSharePrefManagerFactory;
import com.velrovo.resident.di.module.HttpModule;
import com.velrovo.resident.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.velrovo.resident.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.velrovo.resident.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.velrovo.resident.utils.SharePrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<SharePrefManager> provideSharePrefManagerProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<ApplicationApi> provideAppApiProvider;

  /**
   * Reached only through Builder.build, which has already ensured both modules are present.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives a provider field as it stands at that moment.
   * provideContextProvider must therefore be set before the preference-manager and client
   * providers that take it, or they would be handed null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    this.provideSharePrefManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharePrefManagerFactory.create(
                builder.applicationModule, provideContextProvider));

    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));

    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpClientFactory.create(
                builder.httpModule, provideOkHttpBuilderProvider, provideContextProvider));

    // ApplicationModule turns the shared Retrofit builder and OkHttp client into the Retrofit that
    // getAppApi ultimately rests on.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppRetrofitFactory.create(
                builder.applicationModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider));

    this.provideAppApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppApiFactory.create(
                builder.applicationModule, provideAppRetrofitProvider));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public SharePrefManager getSharePrefManager() {
    return provideSharePrefManagerProvider.get();
  }

  @Override
  public Retrofit.Builder getRetrofitBuilder() {
    return provideRetrofitBuilderProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public ApplicationApi getAppApi() {
    return provideAppApiProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * applicationModule has no default and must be supplied. A missing httpModule is replaced by a
     * new HttpModule, so callers may skip httpModule(...).
     */
    public AppComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null modules fail here with a NullPointerException rather than later in build.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
