/*
 * Assembles the dependencies a HomeFragment needs and injects them. It differs from the single-API
 * components because it builds two separate Retrofit/API pairs. Both pairs draw on the same
 * AppComponent-backed Retrofit.Builder and OkHttpClient providers. One pair yields an AppApi and
 * the other a WeatherApi. The presenter factory takes both APIs plus a Context, and inject()
 * passes the fragment to the members injector built on that presenter provider.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.api.WeatherApi;
import com.velrovo.resident.di.module.HomeFragmentModule;
import com.velrovo.resident.di.module.HomeFragmentModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.HomeFragmentModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.di.module.HomeFragmentModule_ProvideWeatherApiFactory;
import com.velrovo.resident.di.module.HomeFragmentModule_ProvideWeatherRetrofitFactory;
import com.velrovo.resident.fragment.home.HomeFragment;
import com.velrovo.resident.fragment.home.HomeFragment_MembersInjector;
import com.velrovo.resident.mvp.presenter.HomeFragmentPresenter;
import com.velrovo.resident.mvp.presenter.HomeFragmentPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  /**
   * Assigned last in initialize; inject assumes the constructor already ran initialize.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Retrofit> provideWeatherRetrofitProvider;

  private Provider<WeatherApi> provideWeatherApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  /**
   * Reached only through Builder.build(), after both inputs have been checked for null.
   */
  private DaggerHomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the providers it receives, so every provider field must be set before
   * the line that passes it on. Otherwise a null would be stored and fail on first use.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitBuilderProvider = new com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(builder.appComponent);
    this.getOkHttpClientProvider = new com_velrovo_resident_di_component_AppComponent_getOkHttpClient(builder.appComponent);
    // Cached by DoubleCheck, so the app Retrofit is built once per component, on first request.
    this.provideAppRetrofitProvider = DoubleCheck.provider(HomeFragmentModule_ProvideAppRetrofitFactory.create(builder.homeFragmentModule, getRetrofitBuilderProvider, getOkHttpClientProvider));
    this.provideAppApiProvider = DoubleCheck.provider(HomeFragmentModule_ProvideAppApiFactory.create(builder.homeFragmentModule, provideAppRetrofitProvider));
    // Kept in its own cache, separate from the app Retrofit. The same two AppComponent providers
    // are asked again, so whether both Retrofits share a builder object depends on what the
    // AppComponent returns.
    this.provideWeatherRetrofitProvider = DoubleCheck.provider(HomeFragmentModule_ProvideWeatherRetrofitFactory.create(builder.homeFragmentModule, getRetrofitBuilderProvider, getOkHttpClientProvider));
    // The WeatherApi is created from the weather Retrofit at most once per component.
    this.provideWeatherApiProvider = DoubleCheck.provider(HomeFragmentModule_ProvideWeatherApiFactory.create(builder.homeFragmentModule, provideWeatherRetrofitProvider));
    this.getContextProvider = new com_velrovo_resident_di_component_AppComponent_getContext(builder.appComponent);
    // Argument order follows the presenter factory: AppApi, WeatherApi, then Context. Without
    // DoubleCheck, each request builds a presenter again, while both APIs stay shared.
    this.homeFragmentPresenterProvider = HomeFragmentPresenter_Factory.create(MembersInjectors.<HomeFragmentPresenter>noOp(), provideAppApiProvider, provideWeatherApiProvider, getContextProvider);
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homeFragmentPresenterProvider);
  }

  @Override
  public void inject(HomeFragment mFragment) {
    // Fills the fragment's injectable members from homeFragmentPresenterProvider.
    homeFragmentMembersInjector.injectMembers(mFragment);
  }

  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The first missing input is named, module before AppComponent. The builder keeps its values,
     * so repeated build() calls give independent components with their own cached Retrofits.
     */
    public HomeFragmentComponent build() {
      if (homeFragmentModule == null) {
        throw new IllegalStateException(HomeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      // A null is rejected here with NullPointerException, and a later call overwrites the stored
      // module.
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the AppComponent on each get() instead of storing a value. Both Retrofit chains
   * therefore reach the AppComponent through this one adapter.
   */
  private static class com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      // Turns a null builder from the AppComponent into a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_velrovo_resident_di_component_AppComponent_getOkHttpClient implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getOkHttpClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      // As with the builder, a null client fails here before it can reach either Retrofit factory.
      return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_velrovo_resident_di_component_AppComponent_getContext implements Provider<Context> {
    private final AppComponent appComponent;

    com_velrovo_resident_di_component_AppComponent_getContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // The Context goes straight to the presenter factory, so a null is stopped here with
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
