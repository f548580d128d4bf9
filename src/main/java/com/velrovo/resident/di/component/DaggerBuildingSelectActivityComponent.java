/*
 * Injects BuildingSelectActivity with a BuildingSelectPresenter whose AppApi comes from a Retrofit
 * owned by this component. The Retrofit builder, OkHttp client and context come from the parent
 * AppComponent through small adapter providers. BuildingSelectActivityModule turns the builder and
 * client into a Retrofit and then an AppApi, both cached once per component instance. The
 * presenter factory combines that AppApi with the context, and the members injector hands a
 * presenter to the activity on each inject call. The Builder needs both the module and the
 * AppComponent before build.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.BuildingSelectActivityModule;
import com.velrovo.resident.di.module.BuildingSelectActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.BuildingSelectActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.BuildingSelectActivity;
import com.velrovo.resident.fragment.mine.activity.BuildingSelectActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.BuildingSelectPresenter;
import com.velrovo.resident.mvp.presenter.BuildingSelectPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerBuildingSelectActivityComponent implements BuildingSelectActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<BuildingSelectPresenter> buildingSelectPresenterProvider;

  private MembersInjector<BuildingSelectActivity> buildingSelectActivityMembersInjector;

  private DaggerBuildingSelectActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters do not cache; every get asks the AppComponent again, so any sharing depends
    // on the parent's own scoping.
    this.getRetrofitBuilderProvider =
        new com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(builder.appComponent);

    this.getOkHttpClientProvider =
        new com_velrovo_resident_di_component_AppComponent_getOkHttpClient(builder.appComponent);

    // Must be assigned before provideAppApiProvider, because the AppApi factory captures this
    // field's current value.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            BuildingSelectActivityModule_ProvideAppRetrofitFactory.create(
                builder.buildingSelectActivityModule,
                getRetrofitBuilderProvider,
                getOkHttpClientProvider));

    this.provideAppApiProvider =
        DoubleCheck.provider(
            BuildingSelectActivityModule_ProvideAppApiFactory.create(
                builder.buildingSelectActivityModule, provideAppRetrofitProvider));

    this.getContextProvider =
        new com_velrovo_resident_di_component_AppComponent_getContext(builder.appComponent);

    // Not wrapped in DoubleCheck, so each inject call builds a new presenter. For example,
    // injecting two activities through one component yields two presenters sharing one cached
    // AppApi. The no-op members injector means no presenter fields are injected after
    // construction.
    this.buildingSelectPresenterProvider =
        BuildingSelectPresenter_Factory.create(
            MembersInjectors.<BuildingSelectPresenter>noOp(),
            provideAppApiProvider,
            getContextProvider);

    this.buildingSelectActivityMembersInjector =
        BuildingSelectActivity_MembersInjector.create(buildingSelectPresenterProvider);
  }

  /**
   * Fills the activity's injectable members, pulling a fresh presenter from
   * buildingSelectPresenterProvider each time.
   */
  @Override
  public void inject(BuildingSelectActivity buildingSelectActivity) {
    buildingSelectActivityMembersInjector.injectMembers(buildingSelectActivity);
  }

  public static final class Builder {
    private BuildingSelectActivityModule buildingSelectActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory with no default, unlike HttpModule in the app component. A missing
     * one fails here with an IllegalStateException naming its class.
     */
    public BuildingSelectActivityComponent build() {
      if (buildingSelectActivityModule == null) {
        throw new IllegalStateException(
            BuildingSelectActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuildingSelectActivityComponent(this);
    }

    public Builder buildingSelectActivityModule(
        BuildingSelectActivityModule buildingSelectActivityModule) {
      this.buildingSelectActivityModule = Preconditions.checkNotNull(buildingSelectActivityModule);
      return this;
    }

    /**
     * The setters reject null at once, so build only has to check for values never set.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.getRetrofitBuilder as a Provider, so module factories can take it like
   * any other dependency.
   */
  private static class com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder
      implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the parent becomes a NullPointerException with this message instead of reaching
     * the module.
     */
    @Override
    public Retrofit.Builder get() {
      return Preconditions.checkNotNull(
          appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridging for the OkHttpClient used to build this component's Retrofit.
   */
  private static class com_velrovo_resident_di_component_AppComponent_getOkHttpClient
      implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getOkHttpClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridging for the context passed to the presenter.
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
