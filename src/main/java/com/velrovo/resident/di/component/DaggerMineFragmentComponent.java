/*
 * Builds a MineFragment's MineFragmentPresenter from a MineFragmentModule and an AppComponent,
 * then injects it into the fragment. The module turns the app-wide Retrofit.Builder and
 * OkHttpClient into a Retrofit, and then into an AppApi. Both are held by DoubleCheck, so one
 * component instance makes each at most once. Context comes straight from the AppComponent and is
 * fetched again on every request. Call builder(), set both inputs, call build, then inject.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.MineFragmentModule;
import com.velrovo.resident.di.module.MineFragmentModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.MineFragmentModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.MineFragment;
import com.velrovo.resident.fragment.mine.MineFragment_MembersInjector;
import com.velrovo.resident.mvp.presenter.MineFragmentPresenter;
import com.velrovo.resident.mvp.presenter.MineFragmentPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerMineFragmentComponent implements MineFragmentComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<MineFragmentPresenter> mineFragmentPresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  /**
   * Private; instances come only from Builder.build after its null checks.
   */
  private DaggerMineFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created from providers assigned above it; reordering so that a dependent line
   * comes first would give its factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Delegates to the AppComponent on every get and is not cached; the Retrofit provider below
    // reads it only once.
    this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);

    this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);

    // On its first get, this combines the app builder and client into one Retrofit, which later
    // gets return unchanged.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            MineFragmentModule_ProvideAppRetrofitFactory.create(
                builder.mineFragmentModule, getRetrofitBuilderProvider, getOkHttpClientProvider));

    // Built from the cached Retrofit, so every AppApi request on this component returns the same
    // object.
    this.provideAppApiProvider =
        DoubleCheck.provider(
            MineFragmentModule_ProvideAppApiFactory.create(
                builder.mineFragmentModule, provideAppRetrofitProvider));

    // Plain delegating provider; a null Context from the AppComponent becomes NullPointerException
    // at get time.
    this.getContextProvider = new ContextProvider(builder.appComponent);

    // Left unscoped, so the presenter is not cached by this component, but the AppApi inside it
    // is. noOp means no presenter fields are filled after construction.
    this.mineFragmentPresenterProvider =
        MineFragmentPresenter_Factory.create(
            MembersInjectors.<MineFragmentPresenter>noOp(),
            provideAppApiProvider,
            getContextProvider);

    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(mineFragmentPresenterProvider);
  }

  /**
   * Reads mineFragmentPresenterProvider and sets the fragment's members; injecting two fragments
   * asks the provider twice, with one shared AppApi.
   */
  @Override
  public void inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters throw NullPointerException on null, and build throws IllegalStateException naming the
   * first missing input, checking the module before the AppComponent.
   */
  public static final class Builder {
    private MineFragmentModule mineFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public MineFragmentComponent build() {
      if (mineFragmentModule == null) {
        throw new IllegalStateException(
            MineFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineFragmentComponent(this);
    }

    public Builder mineFragmentModule(MineFragmentModule mineFragmentModule) {
      this.mineFragmentModule = Preconditions.checkNotNull(mineFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider keeps the AppComponent and calls it anew on every get, rejecting a null
   * result with the message below.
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
