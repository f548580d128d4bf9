/*
 * Builds a ModifyPwdActivity's ModifyPwdPresenter from a ModifyPwdActivityModule and an
 * AppComponent, then injects it into the activity. Retrofit.Builder, OkHttpClient and Context are
 * taken from the AppComponent through small delegating providers. The module combines the first
 * two into a Retrofit and derives an AppApi from it. Those two are held by DoubleCheck, so each
 * exists at most once per component instance. Call builder(), set both inputs, call build, then
 * inject.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.ModifyPwdActivityModule;
import com.velrovo.resident.di.module.ModifyPwdActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.ModifyPwdActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.ModifyPwdActivity;
import com.velrovo.resident.fragment.mine.activity.ModifyPwdActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.ModifyPwdPresenter;
import com.velrovo.resident.mvp.presenter.ModifyPwdPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerModifyPwdActivityComponent implements ModifyPwdActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<ModifyPwdPresenter> modifyPwdPresenterProvider;

  private MembersInjector<ModifyPwdActivity> modifyPwdActivityMembersInjector;

  /**
   * Only Builder.build calls this, after confirming both inputs are set.
   */
  private DaggerModifyPwdActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is a dependency rule: a provider can only be created after the providers passed to it
   * are assigned, or its factory receives null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Uncached delegate; each get calls the AppComponent again.
    this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);

    this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);

    // DoubleCheck runs this factory once, on first get, then returns the same Retrofit for every
    // later get.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            ModifyPwdActivityModule_ProvideAppRetrofitFactory.create(
                builder.modifyPwdActivityModule,
                getRetrofitBuilderProvider,
                getOkHttpClientProvider));

    // Depends on the cached Retrofit above, so one Retrofit per component backs the single AppApi.
    this.provideAppApiProvider =
        DoubleCheck.provider(
            ModifyPwdActivityModule_ProvideAppApiFactory.create(
                builder.modifyPwdActivityModule, provideAppRetrofitProvider));

    // Delegates each get to the AppComponent; placed after AppApi, which is allowed because
    // neither depends on the other.
    this.getContextProvider = new ContextProvider(builder.appComponent);

    // Unscoped, so the presenter is not cached here, while every presenter from this component
    // shares the cached AppApi. noOp skips injecting the presenter's own fields.
    this.modifyPwdPresenterProvider =
        ModifyPwdPresenter_Factory.create(
            MembersInjectors.<ModifyPwdPresenter>noOp(),
            provideAppApiProvider,
            getContextProvider);

    this.modifyPwdActivityMembersInjector =
        ModifyPwdActivity_MembersInjector.create(modifyPwdPresenterProvider);
  }

  /**
   * Sets the activity's members using modifyPwdPresenterProvider; each call asks the provider
   * again.
   */
  @Override
  public void inject(ModifyPwdActivity activity) {
    modifyPwdActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A null module or AppComponent is refused by its setter with NullPointerException. build
   * refuses a missing one with IllegalStateException, checking the module first.
   */
  public static final class Builder {
    private ModifyPwdActivityModule modifyPwdActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public ModifyPwdActivityComponent build() {
      if (modifyPwdActivityModule == null) {
        throw new IllegalStateException(
            ModifyPwdActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPwdActivityComponent(this);
    }

    public Builder modifyPwdActivityModule(ModifyPwdActivityModule modifyPwdActivityModule) {
      this.modifyPwdActivityModule = Preconditions.checkNotNull(modifyPwdActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider stores the AppComponent and forwards every get to it, throwing
   * NullPointerException with this message if the result is null.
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
