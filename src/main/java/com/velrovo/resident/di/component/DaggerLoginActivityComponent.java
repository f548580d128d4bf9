/*
 * Wires LoginActivity to a presenter through linked javax.inject providers. The Builder must hold
 * a LoginActivityModule and an AppComponent, and build() checks both. The parent supplies a
 * Retrofit.Builder, an OkHttpClient and a Context through lazy adapters. The module derives a
 * Retrofit, an AppApi, an Activity and RxPermissions, each cached per component with DoubleCheck.
 * The presenter factory consumes AppApi, RxPermissions and Context, and inject() applies the
 * members injector to the activity.
 */
package com.velrovo.resident.di.component;

import android.app.Activity;
import android.content.Context;

import com.velrovo.resident.activity.LoginActivity;
import com.velrovo.resident.activity.LoginActivity_MembersInjector;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.LoginActivityModule;
import com.velrovo.resident.di.module.LoginActivityModule_ProvideActivityFactory;
import com.velrovo.resident.di.module.LoginActivityModule_ProvideRxPermissionsFactory;
import com.velrovo.resident.di.module.LoginActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.LoginActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.mvp.presenter.LoginPresenter;
import com.velrovo.resident.mvp.presenter.LoginPresenter_Factory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<Context> getContextProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * The constructor is private, so every instance passes through Builder.build() and its null
   * checks.
   */
  private DaggerLoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapters defer every call to the AppComponent until get(), so nothing is fetched from
    // the parent while the graph is being linked.
    this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);

    this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);

    // Both upstream fields are assigned on the preceding lines because create stores the providers
    // it receives, and a later assignment would leave null stored. DoubleCheck then hands out one
    // Retrofit per component.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideAppRetrofitFactory.create(
                builder.loginActivityModule,
                getRetrofitBuilderProvider,
                getOkHttpClientProvider));

    this.provideAppApiProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideAppApiFactory.create(
                builder.loginActivityModule, provideAppRetrofitProvider));

    // The Activity branch is independent of the network branch. It only has to be assigned before
    // RxPermissions, which captures it.
    this.provideActivityProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideActivityFactory.create(builder.loginActivityModule));

    // Cached, so the presenter always sees the same RxPermissions, bound to the single cached
    // Activity, within this component.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideRxPermissionsFactory.create(
                builder.loginActivityModule, provideActivityProvider));

    this.getContextProvider = new ContextProvider(builder.appComponent);

    // The argument order (AppApi, RxPermissions, Context) matches this factory's create signature,
    // and swapping providers of different types would not compile. The presenter is not cached,
    // and the noOp injector performs no field injection on it.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            provideAppApiProvider,
            provideRxPermissionsProvider,
            getContextProvider);

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Runs the members injector built during initialize, which obtains a presenter from
    // loginPresenterProvider for the activity.
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginActivityModule loginActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If neither setter was called, the first check fires and the message names
     * LoginActivityModule.
     */
    public LoginActivityComponent build() {
      if (loginActivityModule == null) {
        throw new IllegalStateException(
            LoginActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    public Builder loginActivityModule(LoginActivityModule loginActivityModule) {
      // Null is rejected here with a NullPointerException, and the builder is returned so the
      // calls can be chained before build().
      this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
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
      // Null from getRetrofitBuilder() is turned into a NullPointerException with this message
      // rather than being handed to the Retrofit factory.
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
      // The Context is guarded the same way before it reaches the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
