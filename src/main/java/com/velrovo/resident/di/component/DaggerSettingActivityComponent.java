/*
 * Connects a SettingActivity to a SettingPresenter built from a module-created AppApi and a
 * Context, both traced back to a parent AppComponent. Callers fill the Builder with a
 * SettingActivityModule and an AppComponent, and build() stops with IllegalStateException if
 * either is absent. In initialize(), providers for the app component's Retrofit builder and
 * OkHttpClient feed the module's cached Retrofit, which feeds a cached AppApi; that AppApi and the
 * Context then feed the presenter factory. inject() is the single entry point that applies all
 * this to an activity.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.SettingActivityModule;
import com.velrovo.resident.di.module.SettingActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.SettingActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.SettingActivity;
import com.velrovo.resident.fragment.mine.activity.SettingActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.SettingPresenter;
import com.velrovo.resident.mvp.presenter.SettingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSettingActivityComponent implements SettingActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * DoubleCheck makes this lazy and single-instance: the first get() creates the Retrofit and
   * later calls return it.
   */
  private Provider<Retrofit> provideAppRetrofitProvider;

  /**
   * Cached by DoubleCheck, so all presenters from this component share one AppApi.
   */
  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  /**
   * No DoubleCheck here, so the component itself never retains a presenter.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependency chain, because each factory receives the provider
   * currently in a field; a field read before it is set would be null.
   */
  private void initialize(final Builder builder) {

    this.getRetrofitBuilderProvider =
        new GetRetrofitBuilderProvider(builder.appComponent);

    this.getOkHttpClientProvider =
        new GetOkHttpClientProvider(builder.appComponent);

    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
          SettingActivityModule_ProvideAppRetrofitFactory.create(
            builder.settingActivityModule,
            getRetrofitBuilderProvider,
            getOkHttpClientProvider));

    this.provideAppApiProvider =
        DoubleCheck.provider(
          SettingActivityModule_ProvideAppApiFactory.create(
            builder.settingActivityModule, provideAppRetrofitProvider));

    this.getContextProvider =
        new GetContextProvider(builder.appComponent);

    // The no-op members injector means the presenter is configured solely by its AppApi and
    // Context arguments.
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp(),
            provideAppApiProvider,
            getContextProvider);

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider);
  }

  /**
   * Pulls a presenter through the provider chain and assigns it to the activity's injected member.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  public static final class Builder {
    private SettingActivityModule settingActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses to construct the component with a missing dependency; for example, a Builder with
     * only appComponent(c) set throws for the SettingActivityModule.
     */
    public SettingActivityComponent build() {
      if (settingActivityModule == null) {
        throw new IllegalStateException(
            SettingActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingActivityComponent(this);
    }

    public Builder settingActivityModule(SettingActivityModule settingActivityModule) {
      this.settingActivityModule = Preconditions.checkNotNull(settingActivityModule);
      return this;
    }

    /**
     * Null is rejected here by checkNotNull; the last non-null value set is the one build() uses.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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

  /**
   * Each get() asks the app component again, with no local caching, and a null client raises
   * NullPointerException with the message below.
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
   * Returns the app component's Context on every get(), failing with NullPointerException if that
   * value is null.
   */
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
