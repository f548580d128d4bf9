/*
 * Wires a PlotActivity to its PlotPresenter, taking a Retrofit builder, an OkHttpClient and a
 * Context from a parent AppComponent. The Builder collects the PlotActivityModule and
 * AppComponent, and build() checks that both are set. initialize() then chains providers: the
 * client and builder feed the module's Retrofit factory, the Retrofit feeds the AppApi factory,
 * and the AppApi plus the Context feed the presenter factory. inject() hands the activity to a
 * members injector backed by that presenter provider.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.PlotActivityModule;
import com.velrovo.resident.di.module.PlotActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.PlotActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.home.activity.PlotActivity;
import com.velrovo.resident.fragment.home.activity.PlotActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.PlotPresenter;
import com.velrovo.resident.mvp.presenter.PlotPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPlotActivityComponent implements PlotActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * DoubleCheck caches the first result, so every later get() on this component returns the same
   * Retrofit; the AppApi below is cached the same way.
   */
  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no cached presenter of its own.
   */
  private Provider<PlotPresenter> plotPresenterProvider;

  private MembersInjector<PlotActivity> plotActivityMembersInjector;

  private DaggerPlotActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures whatever provider a field holds at the moment it is
   * created, so moving an assignment below the factory that uses it would pass null into that
   * factory.
   */
  private void initialize(final Builder builder) {

    this.getRetrofitBuilderProvider =
        new GetRetrofitBuilderProvider(builder.appComponent);

    this.getOkHttpClientProvider =
        new GetOkHttpClientProvider(builder.appComponent);

    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
          PlotActivityModule_ProvideAppRetrofitFactory.create(
            builder.plotActivityModule,
            getRetrofitBuilderProvider,
            getOkHttpClientProvider));

    this.provideAppApiProvider =
        DoubleCheck.provider(
          PlotActivityModule_ProvideAppApiFactory.create(
            builder.plotActivityModule, provideAppRetrofitProvider));

    this.getContextProvider =
        new GetContextProvider(builder.appComponent);

    // The no-op members injector means the presenter gets only its AppApi and Context arguments,
    // with no field injection afterwards.
    this.plotPresenterProvider =
        PlotPresenter_Factory.create(
            MembersInjectors.<PlotPresenter>noOp(),
            provideAppApiProvider,
            getContextProvider);

    this.plotActivityMembersInjector =
        PlotActivity_MembersInjector.create(plotPresenterProvider);
  }

  /**
   * Sets the activity's injected members from the presenter provider, so it must run before the
   * activity touches its presenter.
   */
  @Override
  public void inject(PlotActivity plotActivity) {
    plotActivityMembersInjector.injectMembers(plotActivity);
  }

  public static final class Builder {
    private PlotActivityModule plotActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency; for example,
     * builder().appComponent(c).build() fails on the module before any provider exists.
     */
    public PlotActivityComponent build() {
      if (plotActivityModule == null) {
        throw new IllegalStateException(
            PlotActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlotActivityComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so the error surfaces here rather than in build();
     * calling this again replaces the stored module.
     */
    public Builder plotActivityModule(PlotActivityModule plotActivityModule) {
      this.plotActivityModule = Preconditions.checkNotNull(plotActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the app component on every get() and adds no caching, turning a null result into a
   * NullPointerException that carries the message below.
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
