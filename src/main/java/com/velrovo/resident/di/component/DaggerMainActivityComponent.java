/*
 * Builds a MainActivity's MainPresenter from a MainActivityModule and an AppComponent, then
 * injects it into the activity. The Builder takes both inputs, and initialize chains them into
 * providers. Activity, RxPermissions, Retrofit and AppApi come from the module and are wrapped in
 * DoubleCheck, so each is made at most once per component instance and only on first request.
 * Context, Retrofit.Builder and OkHttpClient are fetched from the AppComponent on every request.
 * Call builder(), set both inputs, call build, then inject.
 */
package com.velrovo.resident.di.component;

import android.app.Activity;
import android.content.Context;

import com.velrovo.resident.activity.MainActivity;
import com.velrovo.resident.activity.MainActivity_MembersInjector;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.MainActivityModule;
import com.velrovo.resident.di.module.MainActivityModule_ProvideActivityFactory;
import com.velrovo.resident.di.module.MainActivityModule_ProvideRxPermissionsFactory;
import com.velrovo.resident.di.module.MainActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.MainActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.mvp.presenter.MainPresenter;
import com.velrovo.resident.mvp.presenter.MainPresenter_Factory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * Cached provider; the RxPermissions provider is created from this one, so RxPermissions is
   * built around this same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<Context> getContextProvider;

  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked that both builder fields are
   * non-null.
   */
  private DaggerMainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider is created from fields assigned above it, so moving a
   * line above one of its inputs would pass a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideActivityFactory.create(builder.mainActivityModule));

    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideRxPermissionsFactory.create(
                builder.mainActivityModule, provideActivityProvider));

    // Not cached: every get asks the AppComponent again, so these three providers do no work until
    // something requests their value.
    this.getContextProvider = new ContextProvider(builder.appComponent);

    this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);

    this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);

    // Retrofit is built on the first get from the app-wide builder and client, then reused.
    // getRetrofitBuilder and getOkHttpClient are therefore reached through this path only once per
    // component.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideAppRetrofitFactory.create(
                builder.mainActivityModule, getRetrofitBuilderProvider, getOkHttpClientProvider));

    this.provideAppApiProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideAppApiFactory.create(
                builder.mainActivityModule, provideAppRetrofitProvider));

    // Not wrapped in DoubleCheck, so the presenter itself is not cached here, while the
    // RxPermissions and AppApi passed into it are the cached instances. noOp means no presenter
    // fields are injected after construction.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter>noOp(),
            provideRxPermissionsProvider,
            getContextProvider,
            provideAppApiProvider);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);
  }

  /**
   * Fills the activity's members from mainPresenterProvider. Two calls, for one activity or two,
   * ask the provider twice but share one AppApi and one RxPermissions.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once with NullPointerException. build throws IllegalStateException
   * for the first unset input, checking the module before the AppComponent.
   */
  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public MainActivityComponent build() {
      if (mainActivityModule == null) {
        throw new IllegalStateException(
            MainActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * All three nested providers follow this pattern: they hold the AppComponent, delegate on each
   * get, and turn a null result into NullPointerException with the message shown.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    RetrofitBuilderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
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
}
