/*
 * Supplies a PlotSelectActivity with a PlotSelectPresenter whose network and Context dependencies
 * come from a parent AppComponent. Callers set a PlotSelectActivityModule and an AppComponent on
 * the Builder, and build() refuses to continue if either is missing. The constructor runs
 * initialize(), which links the app component's Retrofit builder and OkHttpClient to the module's
 * Retrofit factory, that Retrofit to the AppApi factory, and the AppApi with the Context to the
 * presenter factory. Calling inject() is what actually pulls a presenter through this chain and
 * assigns it to the activity.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.PlotSelectActivityModule;
import com.velrovo.resident.di.module.PlotSelectActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.PlotSelectActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.PlotSelectActivity;
import com.velrovo.resident.fragment.mine.activity.PlotSelectActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.PlotSelectPresenter;
import com.velrovo.resident.mvp.presenter.PlotSelectPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPlotSelectActivityComponent implements PlotSelectActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Created on the first request and reused afterwards because DoubleCheck caches it for the life
   * of this component.
   */
  private Provider<Retrofit> provideAppRetrofitProvider;

  /**
   * Also cached by DoubleCheck, so every presenter built by this component shares a single AppApi.
   */
  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  /**
   * Left unscoped, so nothing here holds on to a presenter between requests.
   */
  private Provider<PlotSelectPresenter> plotSelectPresenterProvider;

  private MembersInjector<PlotSelectActivity> plotSelectActivityMembersInjector;

  private DaggerPlotSelectActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is handed the provider objects already stored in fields, so a field must be
   * assigned before the statement that reads it; reordering would hand a factory null.
   */
  private void initialize(final Builder builder) {

    this.getRetrofitBuilderProvider =
        new GetRetrofitBuilderProvider(builder.appComponent);

    this.getOkHttpClientProvider =
        new GetOkHttpClientProvider(builder.appComponent);

    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
          PlotSelectActivityModule_ProvideAppRetrofitFactory.create(
            builder.plotSelectActivityModule,
            getRetrofitBuilderProvider,
            getOkHttpClientProvider));

    this.provideAppApiProvider =
        DoubleCheck.provider(
          PlotSelectActivityModule_ProvideAppApiFactory.create(
            builder.plotSelectActivityModule, provideAppRetrofitProvider));

    this.getContextProvider =
        new GetContextProvider(builder.appComponent);

    // The presenter's argument order, AppApi before Context, follows the factory's create
    // signature; the no-op injector adds nothing after construction.
    this.plotSelectPresenterProvider =
        PlotSelectPresenter_Factory.create(
            MembersInjectors.<PlotSelectPresenter>noOp(),
            provideAppApiProvider,
            getContextProvider);

    this.plotSelectActivityMembersInjector =
        PlotSelectActivity_MembersInjector.create(plotSelectPresenterProvider);
  }

  /**
   * Delegates to the members injector, which fetches a presenter from the provider chain and
   * stores it on the activity.
   */
  @Override
  public void inject(PlotSelectActivity plotSelectActivity) {
    plotSelectActivityMembersInjector.injectMembers(plotSelectActivity);
  }

  public static final class Builder {
    private PlotSelectActivityModule plotSelectActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and the module is checked first; for example, a Builder with
     * only the module set throws IllegalStateException for AppComponent.
     */
    public PlotSelectActivityComponent build() {
      if (plotSelectActivityModule == null) {
        throw new IllegalStateException(
            PlotSelectActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlotSelectActivityComponent(this);
    }

    public Builder plotSelectActivityModule(PlotSelectActivityModule plotSelectActivityModule) {
      this.plotSelectActivityModule = Preconditions.checkNotNull(plotSelectActivityModule);
      return this;
    }

    /**
     * A null argument throws here through checkNotNull; repeated calls keep only the last
     * component passed.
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
   * Forwards each get() to the app component without caching, and a null client becomes a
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
   * Reads the Context from the app component each time, so the presenter receives whatever Context
   * that component returns at that moment.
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
