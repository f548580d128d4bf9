/*
 * Builds a NicknameActivity's NicknamePresenter from a NicknameActivityModule and an AppComponent,
 * then injects it into the activity. The app-wide Retrofit.Builder and OkHttpClient feed the
 * module's Retrofit factory, whose result feeds the AppApi factory. DoubleCheck keeps one Retrofit
 * and one AppApi per component instance, while Context is looked up from the AppComponent on every
 * request. Call builder(), set both inputs, call build, then inject.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.NicknameActivityModule;
import com.velrovo.resident.di.module.NicknameActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.NicknameActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.NicknameActivity;
import com.velrovo.resident.fragment.mine.activity.NicknameActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.NicknamePresenter;
import com.velrovo.resident.mvp.presenter.NicknamePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNicknameActivityComponent implements NicknameActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<NicknamePresenter> nicknamePresenterProvider;

  private MembersInjector<NicknameActivity> nicknameActivityMembersInjector;

  /**
   * Private; the Builder has already rejected a missing module or AppComponent before this runs.
   */
  private DaggerNicknameActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order: each create call reads provider fields set on earlier
   * lines, and a line moved ahead of its inputs would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This provider and the OkHttpClient one below hold no value; they ask the AppComponent on
    // each get.
    this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);

    this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);

    // Built lazily on first get from the app builder and client, then reused, so the AppComponent
    // is asked for both only once here.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            NicknameActivityModule_ProvideAppRetrofitFactory.create(
                builder.nicknameActivityModule,
                getRetrofitBuilderProvider,
                getOkHttpClientProvider));

    // One AppApi per component, created from the single cached Retrofit.
    this.provideAppApiProvider =
        DoubleCheck.provider(
            NicknameActivityModule_ProvideAppApiFactory.create(
                builder.nicknameActivityModule, provideAppRetrofitProvider));

    // Each get returns whatever the AppComponent gives now, or throws NullPointerException if that
    // is null.
    this.getContextProvider = new ContextProvider(builder.appComponent);

    // Not cached, unlike AppApi; noOp means the presenter receives no member injection after
    // construction.
    this.nicknamePresenterProvider =
        NicknamePresenter_Factory.create(
            MembersInjectors.<NicknamePresenter>noOp(),
            provideAppApiProvider,
            getContextProvider);

    this.nicknameActivityMembersInjector =
        NicknameActivity_MembersInjector.create(nicknamePresenterProvider);
  }

  /**
   * Passes through to the members injector built from nicknamePresenterProvider, which is asked
   * again on every call.
   */
  @Override
  public void inject(NicknameActivity activity) {
    nicknameActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters fail fast with NullPointerException on null. build fails with IllegalStateException
   * naming whichever input is unset, checking the module before the AppComponent.
   */
  public static final class Builder {
    private NicknameActivityModule nicknameActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public NicknameActivityComponent build() {
      if (nicknameActivityModule == null) {
        throw new IllegalStateException(
            NicknameActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNicknameActivityComponent(this);
    }

    public Builder nicknameActivityModule(NicknameActivityModule nicknameActivityModule) {
      this.nicknameActivityModule = Preconditions.checkNotNull(nicknameActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider holds the AppComponent and forwards every get to it, converting a null
   * return into NullPointerException with the message shown.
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
