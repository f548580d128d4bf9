/*
 * Sets up injection for LivingAuthActivity. The component links module-scoped providers for an
 * Activity, RxPermissions, Retrofit and AppApi with parent-sourced providers for Context,
 * Retrofit.Builder and OkHttpClient. The Builder requires a LiveAuthActivityModule and an
 * AppComponent before build() succeeds. During initialize, each provider is assigned before
 * anything that consumes it, and the module-backed ones are cached per component through
 * DoubleCheck. The presenter factory takes RxPermissions, Context and AppApi, and inject() runs
 * the activity's members injector over it.
 */
package com.velrovo.resident.di.component;

import android.app.Activity;
import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.LiveAuthActivityModule;
import com.velrovo.resident.di.module.LiveAuthActivityModule_ProvideActivityFactory;
import com.velrovo.resident.di.module.LiveAuthActivityModule_ProvideRxPermissionsFactory;
import com.velrovo.resident.di.module.LiveAuthActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.LiveAuthActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.LivingAuthActivity;
import com.velrovo.resident.fragment.mine.activity.LivingAuthActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.LiveAuthPresenter;
import com.velrovo.resident.mvp.presenter.LiveAuthPresenter_Factory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerLiveAuthActivityComponent implements LiveAuthActivityComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<LiveAuthPresenter> liveAuthPresenterProvider;

  private MembersInjector<LivingAuthActivity> livingAuthActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after both required inputs have been verified as non-null.
   */
  private DaggerLiveAuthActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The Activity comes from the module alone, with no parent dependency. It is cached, so
    // RxPermissions always receives the same Activity instance within this component.
    this.provideActivityProvider =
        DoubleCheck.provider(
            LiveAuthActivityModule_ProvideActivityFactory.create(builder.liveAuthActivityModule));

    // It must follow provideActivityProvider, because create captures that field's current value,
    // and an unassigned field would be captured as null. DoubleCheck keeps a single RxPermissions
    // per component.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            LiveAuthActivityModule_ProvideRxPermissionsFactory.create(
                builder.liveAuthActivityModule, provideActivityProvider));

    // The Context is fetched from the parent on each get() and not cached here. It is set before
    // the presenter factory, which is the only consumer in this file.
    this.getContextProvider = new ContextProvider(builder.appComponent);

    this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);

    this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);

    // Built from the two parent adapters assigned just above, and cached so every AppApi
    // resolution within this component reuses one Retrofit.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            LiveAuthActivityModule_ProvideAppRetrofitFactory.create(
                builder.liveAuthActivityModule,
                getRetrofitBuilderProvider,
                getOkHttpClientProvider));

    // Depends on the cached Retrofit provider, so it must come after it, and it is itself cached
    // by DoubleCheck.
    this.provideAppApiProvider =
        DoubleCheck.provider(
            LiveAuthActivityModule_ProvideAppApiFactory.create(
                builder.liveAuthActivityModule, provideAppRetrofitProvider));

    // The argument order (RxPermissions, Context, AppApi) differs from the house components and
    // must match the factory's create signature. The noOp injector adds no field injection, and
    // without DoubleCheck no presenter is kept by this component.
    this.liveAuthPresenterProvider =
        LiveAuthPresenter_Factory.create(
            MembersInjectors.<LiveAuthPresenter>noOp(),
            provideRxPermissionsProvider,
            getContextProvider,
            provideAppApiProvider);

    this.livingAuthActivityMembersInjector =
        LivingAuthActivity_MembersInjector.create(liveAuthPresenterProvider);
  }

  @Override
  public void inject(LivingAuthActivity activity) {
    // Every dependency has already been linked, so this call only runs field injection on the
    // given activity.
    livingAuthActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LiveAuthActivityModule liveAuthActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required input is missing, checking the module
     * before the AppComponent.
     */
    public LiveAuthActivityComponent build() {
      if (liveAuthActivityModule == null) {
        throw new IllegalStateException(
            LiveAuthActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveAuthActivityComponent(this);
    }

    public Builder liveAuthActivityModule(LiveAuthActivityModule liveAuthActivityModule) {
      // Rejects null at once with a NullPointerException, so a build() that follows can rely on a
      // real module.
      this.liveAuthActivityModule = Preconditions.checkNotNull(liveAuthActivityModule);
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
      // Null from the parent becomes a NullPointerException with this message, keeping the failure
      // at the boundary where the value enters.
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
      // The Context passed to the presenter is guarded the same way, so the presenter never
      // receives a null Context from this adapter.
      return Preconditions.checkNotNull(
          appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
