/*
 * Injects EventHistoryActivity with an EventHistoryPresenter that receives the application context
 * and an AppApi. The context, Retrofit builder and OkHttp client are read from the parent
 * AppComponent through adapter providers. EventHistoryActivityModule builds a Retrofit and then an
 * AppApi, both cached once per component instance. On each inject call, the members injector asks
 * the presenter factory for a new presenter combining those two. The Builder requires the module
 * and the AppComponent before build.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.EventHistoryActivityModule;
import com.velrovo.resident.di.module.EventHistoryActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.EventHistoryActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.home.activity.EventHistoryActivity;
import com.velrovo.resident.fragment.home.activity.EventHistoryActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.EventHistoryPresenter;
import com.velrovo.resident.mvp.presenter.EventHistoryPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerEventHistoryComponent implements EventHistoryComponent {
  private Provider<Context> getContextProvider;

  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<EventHistoryPresenter> eventHistoryPresenterProvider;

  private MembersInjector<EventHistoryActivity> eventHistoryActivityMembersInjector;

  private DaggerEventHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The context adapter is assigned first here, but it only needs to exist before the presenter
    // factory below captures it.
    this.getContextProvider =
        new com_velrovo_resident_di_component_AppComponent_getContext(builder.appComponent);

    // These adapters delegate every get to the AppComponent and store nothing themselves.
    this.getRetrofitBuilderProvider =
        new com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(builder.appComponent);

    this.getOkHttpClientProvider =
        new com_velrovo_resident_di_component_AppComponent_getOkHttpClient(builder.appComponent);

    // Cached per component, so every presenter built here shares this Retrofit and the
    // OkHttpClient it was given.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            EventHistoryActivityModule_ProvideAppRetrofitFactory.create(
                builder.eventHistoryActivityModule,
                getRetrofitBuilderProvider,
                getOkHttpClientProvider));

    // Must follow provideAppRetrofitProvider, because the factory captures that field's current
    // value.
    this.provideAppApiProvider =
        DoubleCheck.provider(
            EventHistoryActivityModule_ProvideAppApiFactory.create(
                builder.eventHistoryActivityModule, provideAppRetrofitProvider));

    // Unlike the other presenter factories in this package, this one takes context before AppApi,
    // matching EventHistoryPresenter_Factory.create. It is uncached, so each inject call makes a
    // new presenter; the no-op injector adds no field injection after construction.
    this.eventHistoryPresenterProvider =
        EventHistoryPresenter_Factory.create(
            MembersInjectors.<EventHistoryPresenter>noOp(), getContextProvider, provideAppApiProvider);

    this.eventHistoryActivityMembersInjector =
        EventHistoryActivity_MembersInjector.create(eventHistoryPresenterProvider);
  }

  /**
   * Every call pulls a fresh presenter from eventHistoryPresenterProvider and sets it on the
   * activity.
   */
  @Override
  public void inject(EventHistoryActivity eventHistoryActivity) {
    eventHistoryActivityMembersInjector.injectMembers(eventHistoryActivity);
  }

  public static final class Builder {
    private EventHistoryActivityModule eventHistoryActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one ends construction with an IllegalStateException
     * naming its class, and no default module is created.
     */
    public EventHistoryComponent build() {
      if (eventHistoryActivityModule == null) {
        throw new IllegalStateException(
            EventHistoryActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventHistoryComponent(this);
    }

    /**
     * A null module fails here with a NullPointerException, so build only needs to detect an unset
     * field.
     */
    public Builder eventHistoryActivityModule(
        EventHistoryActivityModule eventHistoryActivityModule) {
      this.eventHistoryActivityModule = Preconditions.checkNotNull(eventHistoryActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.getOkHttpClient as a Provider for the module's Retrofit factory.
   */
  private static class com_velrovo_resident_di_component_AppComponent_getOkHttpClient
      implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getOkHttpClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null client from the parent becomes a NullPointerException with this message.
     */
    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same wrapping for the Retrofit builder.
   */
  private static class com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder
      implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      return Preconditions.checkNotNull(
          appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same wrapping for the context handed to the presenter.
   */
  private static class com_velrovo_resident_di_component_AppComponent_getContext
      implements Provider<Context> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
