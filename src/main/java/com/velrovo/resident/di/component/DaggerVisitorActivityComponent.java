/*
 * Provides a VisitorActivity with a VisitorPresenter assembled from an AppApi and a Context.
 * Builder holds the two required inputs, a VisitorActivityModule and an AppComponent. initialize
 * turns them into a provider chain: AppComponent's Retrofit.Builder and OkHttpClient produce the
 * module's Retrofit, that Retrofit produces the AppApi, and the presenter factory pairs the AppApi
 * with AppComponent's Context. Only inject reads through the chain.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.VisitorActivityModule;
import com.velrovo.resident.di.module.VisitorActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.VisitorActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.home.activity.VisitorActivity;
import com.velrovo.resident.fragment.home.activity.VisitorActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.VisitorPresenter;
import com.velrovo.resident.mvp.presenter.VisitorPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerVisitorActivityComponent implements VisitorActivityComponent {
  /**
   * Like the OkHttpClient and Context providers, this adapter calls AppComponent each time it is
   * read.
   */
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  /**
   * Memoized through DoubleCheck, so all presenters from this component share one AppApi, built on
   * first use.
   */
  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<VisitorPresenter> visitorPresenterProvider;

  private MembersInjector<VisitorActivity> visitorActivityMembersInjector;

  /**
   * Runs initialize once. Every field above is assigned there and not reassigned afterwards.
   */
  private DaggerVisitorActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that capture them. Moving a factory line above its
   * inputs would hand it a null provider.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitBuilderProvider = new com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(builder.appComponent);
    this.getOkHttpClientProvider = new com_velrovo_resident_di_component_AppComponent_getOkHttpClient(builder.appComponent);
    this.provideAppRetrofitProvider = DoubleCheck.provider(VisitorActivityModule_ProvideAppRetrofitFactory.create(builder.visitorActivityModule, getRetrofitBuilderProvider, getOkHttpClientProvider));
    this.provideAppApiProvider = DoubleCheck.provider(VisitorActivityModule_ProvideAppApiFactory.create(builder.visitorActivityModule, provideAppRetrofitProvider));
    this.getContextProvider = new com_velrovo_resident_di_component_AppComponent_getContext(builder.appComponent);
    // noOp() injects nothing into the presenter after construction. AppApi is passed before
    // Context, matching the factory's create signature.
    this.visitorPresenterProvider = VisitorPresenter_Factory.create(MembersInjectors.<VisitorPresenter>noOp(), provideAppApiProvider, getContextProvider);
    this.visitorActivityMembersInjector = VisitorActivity_MembersInjector.create(visitorPresenterProvider);
  }

  @Override
  public void inject(VisitorActivity activity) {
    // Each call pulls a presenter through the unmemoized provider, so activities injected here get
    // presenters that share one AppApi and one Retrofit.
    visitorActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VisitorActivityModule visitorActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The order of the checks decides the message: a missing module is reported even if
     * AppComponent is also missing.
     */
    public VisitorActivityComponent build() {
      if (visitorActivityModule == null) {
        throw new IllegalStateException(VisitorActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorActivityComponent(this);
    }

    public Builder visitorActivityModule(VisitorActivityModule visitorActivityModule) {
      this.visitorActivityModule = Preconditions.checkNotNull(visitorActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away with a NullPointerException. Calling it again replaces the stored
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_velrovo_resident_di_component_AppComponent_getContext implements Provider<Context> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_velrovo_resident_di_component_AppComponent_getOkHttpClient implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getOkHttpClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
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
      // Fetches a Retrofit.Builder from AppComponent on each call. A null result throws a
      // NullPointerException with this message instead of reaching the Retrofit factory.
      return Preconditions.checkNotNull(appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
