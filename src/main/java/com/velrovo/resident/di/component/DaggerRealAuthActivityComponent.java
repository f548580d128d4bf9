/*
 * Builds the providers that give a RealAuthActivity its RealAuthPresenter, pulling a Context, a
 * Retrofit builder and an OkHttpClient from a parent AppComponent. The Builder requires a
 * RealAuthActivityModule and an AppComponent before build() creates the component. initialize()
 * wraps the app component's getters as providers, lets the module's factories turn the builder and
 * client into a cached Retrofit and then a cached AppApi, and hands the Context and AppApi to the
 * presenter factory. inject() applies the resulting members injector to the activity.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.RealAuthActivityModule;
import com.velrovo.resident.di.module.RealAuthActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.RealAuthActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.RealAuthActivity;
import com.velrovo.resident.fragment.mine.activity.RealAuthActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.RealAuthPresenter;
import com.velrovo.resident.mvp.presenter.RealAuthPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerRealAuthActivityComponent implements RealAuthActivityComponent {
  private Provider<Context> getContextProvider;

  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Held behind DoubleCheck, so the Retrofit is built once per component and then reused.
   */
  private Provider<Retrofit> provideAppRetrofitProvider;

  /**
   * Cached the same way, so repeated presenter creation reuses one AppApi instead of building a
   * new one from the Retrofit.
   */
  private Provider<AppApi> provideAppApiProvider;

  /**
   * Unscoped provider; no presenter instance is cached by this component.
   */
  private Provider<RealAuthPresenter> realAuthPresenterProvider;

  private MembersInjector<RealAuthActivity> realAuthActivityMembersInjector;

  private DaggerRealAuthActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Context provider is set first here, and the only ordering rule is that each field must be
   * assigned before a later statement passes it to a factory, or that factory would receive null.
   */
  private void initialize(final Builder builder) {

    this.getContextProvider =
        new GetContextProvider(builder.appComponent);

    this.getRetrofitBuilderProvider =
        new GetRetrofitBuilderProvider(builder.appComponent);

    this.getOkHttpClientProvider =
        new GetOkHttpClientProvider(builder.appComponent);

    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
          RealAuthActivityModule_ProvideAppRetrofitFactory.create(
            builder.realAuthActivityModule,
            getRetrofitBuilderProvider,
            getOkHttpClientProvider));

    this.provideAppApiProvider =
        DoubleCheck.provider(
          RealAuthActivityModule_ProvideAppApiFactory.create(
            builder.realAuthActivityModule, provideAppRetrofitProvider));

    // Context comes before AppApi in this create call, matching the factory's parameter types; the
    // no-op injector performs no field injection on the presenter.
    this.realAuthPresenterProvider =
        RealAuthPresenter_Factory.create(
            MembersInjectors.<RealAuthPresenter>noOp(),
            getContextProvider,
            provideAppApiProvider);

    this.realAuthActivityMembersInjector =
        RealAuthActivity_MembersInjector.create(realAuthPresenterProvider);
  }

  /**
   * Populates the activity's injected fields from the presenter provider; without this call the
   * activity would have no presenter.
   */
  @Override
  public void inject(RealAuthActivity realAuthActivity) {
    realAuthActivityMembersInjector.injectMembers(realAuthActivity);
  }

  public static final class Builder {
    private RealAuthActivityModule realAuthActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the app component; either missing field aborts with an
     * IllegalStateException naming its type.
     */
    public RealAuthActivityComponent build() {
      if (realAuthActivityModule == null) {
        throw new IllegalStateException(
            RealAuthActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRealAuthActivityComponent(this);
    }

    public Builder realAuthActivityModule(RealAuthActivityModule realAuthActivityModule) {
      this.realAuthActivityModule = Preconditions.checkNotNull(realAuthActivityModule);
      return this;
    }

    /**
     * checkNotNull makes a null argument fail immediately instead of at build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the app component on every get(), with no caching, and throws NullPointerException with
   * the message below if it yields null.
   */
  private static class GetOkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    GetOkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for the Retrofit builder: each get() reaches the app component again and a
   * null result fails.
   */
  private static class GetRetrofitBuilderProvider implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    GetRetrofitBuilderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      return Preconditions.checkNotNull(
          appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    GetContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
