/*
 * Supplies a TelBindNewActivity with its TelBindNewPresenter. Builder gathers a
 * TelBindNewActivityModule and an AppComponent, and both are required. initialize links the
 * providers: AppComponent's Retrofit.Builder and OkHttpClient feed the module's Retrofit, which
 * feeds its AppApi, and the presenter factory joins that AppApi with AppComponent's Context.
 * Building only links providers and calls nothing on AppComponent; values are fetched when inject
 * asks for the presenter.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.TelBindNewActivityModule;
import com.velrovo.resident.di.module.TelBindNewActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.TelBindNewActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.TelBindNewActivity;
import com.velrovo.resident.fragment.mine.activity.TelBindNewActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.TelBindNewPresenter;
import com.velrovo.resident.mvp.presenter.TelBindNewPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerTelBindNewActivityComponent implements TelBindNewActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * DoubleCheck memoizes, so the first get() builds the Retrofit and every later get() on this
   * component returns that same object. provideAppApiProvider below caches its AppApi the same
   * way.
   */
  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so it keeps no presenter of its own, and each
   * get() goes through the factory again.
   */
  private Provider<TelBindNewPresenter> telBindNewPresenterProvider;

  private MembersInjector<TelBindNewActivity> telBindNewActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), after both inputs have been checked.
   */
  private DaggerTelBindNewActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it. provideAppRetrofitProvider, for
   * example, captures getRetrofitBuilderProvider and getOkHttpClientProvider, and it would hold
   * null if those lines came after it.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitBuilderProvider = new com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(builder.appComponent);
    this.getOkHttpClientProvider = new com_velrovo_resident_di_component_AppComponent_getOkHttpClient(builder.appComponent);
    this.provideAppRetrofitProvider = DoubleCheck.provider(TelBindNewActivityModule_ProvideAppRetrofitFactory.create(builder.telBindNewActivityModule, getRetrofitBuilderProvider, getOkHttpClientProvider));
    this.provideAppApiProvider = DoubleCheck.provider(TelBindNewActivityModule_ProvideAppApiFactory.create(builder.telBindNewActivityModule, provideAppRetrofitProvider));
    this.getContextProvider = new com_velrovo_resident_di_component_AppComponent_getContext(builder.appComponent);
    // noOp() means nothing on the presenter is injected after its constructor runs. The arguments
    // follow the factory's own order, AppApi then Context.
    this.telBindNewPresenterProvider = TelBindNewPresenter_Factory.create(MembersInjectors.<TelBindNewPresenter>noOp(), provideAppApiProvider, getContextProvider);
    this.telBindNewActivityMembersInjector = TelBindNewActivity_MembersInjector.create(telBindNewPresenterProvider);
  }

  @Override
  public void inject(TelBindNewActivity activity) {
    // The Retrofit and AppApi behind the presenter are shared by every activity injected through
    // this one component instance.
    telBindNewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TelBindNewActivityModule telBindNewActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither input set the message names
     * TelBindNewActivityModule. The setters below already refuse an explicit null.
     */
    public TelBindNewActivityComponent build() {
      if (telBindNewActivityModule == null) {
        throw new IllegalStateException(TelBindNewActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTelBindNewActivityComponent(this);
    }

    public Builder telBindNewActivityModule(TelBindNewActivityModule telBindNewActivityModule) {
      // checkNotNull throws at once on null, so a null module fails here rather than later in
      // build().
      this.telBindNewActivityModule = Preconditions.checkNotNull(telBindNewActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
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
      // Asks AppComponent again on every call and keeps nothing. If AppComponent returns null, it
      // throws a NullPointerException with this message.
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
      return Preconditions.checkNotNull(appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
