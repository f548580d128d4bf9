/*
 * Assembles the dependencies a HeadActivity needs and injects them. A Builder collects a
 * HeadActivityModule and an AppComponent, and build() refuses to continue until both are set.
 * initialize wires a chain of providers: a Retrofit.Builder and an OkHttpClient come from the
 * AppComponent, the module turns them into a Retrofit and then an AppApi, and the presenter
 * factory combines that AppApi with a Context from the AppComponent. inject() hands the activity
 * to the members injector at the end of this chain.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.HeadActivityModule;
import com.velrovo.resident.di.module.HeadActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.HeadActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.HeadActivity;
import com.velrovo.resident.fragment.mine.activity.HeadActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.HeadPresenter;
import com.velrovo.resident.mvp.presenter.HeadPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerHeadActivityComponent implements HeadActivityComponent {
  /**
   * The last link of the chain, assigned in initialize; inject depends on the constructor having
   * run initialize first.
   */
  private MembersInjector<HeadActivity> headActivityMembersInjector;

  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<HeadPresenter> headPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerHeadActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider objects passed to it, so a provider
   * must be assigned before any later line hands it on. Moving a line earlier would pass in a
   * field that is still null.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitBuilderProvider = new com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(builder.appComponent);
    this.getOkHttpClientProvider = new com_velrovo_resident_di_component_AppComponent_getOkHttpClient(builder.appComponent);
    // DoubleCheck keeps the first Retrofit it builds, so every AppApi request in this component
    // shares one instance. A second component gets its own instance.
    this.provideAppRetrofitProvider = DoubleCheck.provider(HeadActivityModule_ProvideAppRetrofitFactory.create(builder.headActivityModule, getRetrofitBuilderProvider, getOkHttpClientProvider));
    this.provideAppApiProvider = DoubleCheck.provider(HeadActivityModule_ProvideAppApiFactory.create(builder.headActivityModule, provideAppRetrofitProvider));
    this.getContextProvider = new com_velrovo_resident_di_component_AppComponent_getContext(builder.appComponent);
    // This provider has no DoubleCheck, so each presenter request goes through the factory again.
    // The no-op injector means the presenter's own members are left unset.
    this.headPresenterProvider = HeadPresenter_Factory.create(MembersInjectors.<HeadPresenter>noOp(), provideAppApiProvider, getContextProvider);
    this.headActivityMembersInjector = HeadActivity_MembersInjector.create(headPresenterProvider);
  }

  @Override
  public void inject(HeadActivity mActivity) {
    // The activity's injectable members are filled from headPresenterProvider, and calling inject
    // again requests another presenter.
    headActivityMembersInjector.injectMembers(mActivity);
  }

  public static final class Builder {
    private HeadActivityModule headActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so if both are missing only the module is
     * named. The builder keeps its values, and a second build() gives an independent component
     * with separate caches.
     */
    public HeadActivityComponent build() {
      if (headActivityModule == null) {
        throw new IllegalStateException(HeadActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHeadActivityComponent(this);
    }

    public Builder headActivityModule(HeadActivityModule headActivityModule) {
      // A null throws NullPointerException at once instead of surfacing in build(). Calling this
      // again replaces the earlier module.
      this.headActivityModule = Preconditions.checkNotNull(headActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider and calls through on every get() without
   * keeping the value.
   */
  private static class com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      // A null from the AppComponent throws NullPointerException with this message instead of
      // reaching the module.
      return Preconditions.checkNotNull(appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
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
}
