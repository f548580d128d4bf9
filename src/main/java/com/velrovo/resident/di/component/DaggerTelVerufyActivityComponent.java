/*
 * Supplies a TelVerifyActivity with a TelVerifyActivityPresenter through the
 * TelVerufyActivityComponent interface. Builder requires a TelVerifyActivityModule and an
 * AppComponent. initialize links three adapters over AppComponent (Context, Retrofit.Builder,
 * OkHttpClient) to the module's Retrofit and AppApi factories, and finally to the presenter
 * factory. Values flow only when inject resolves the presenter, never during construction.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.TelVerifyActivityModule;
import com.velrovo.resident.di.module.TelVerifyActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.TelVerifyActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.TelVerifyActivity;
import com.velrovo.resident.fragment.mine.activity.TelVerifyActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.TelVerifyActivityPresenter;
import com.velrovo.resident.mvp.presenter.TelVerifyActivityPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerTelVerufyActivityComponent implements TelVerufyActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Held through DoubleCheck, so one Retrofit is built on first use and reused for the life of
   * this component. The AppApi field below is cached the same way.
   */
  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  /**
   * Not wrapped in DoubleCheck, so this component caches no presenter.
   */
  private Provider<TelVerifyActivityPresenter> telVerifyActivityPresenterProvider;

  private MembersInjector<TelVerifyActivity> telVerifyActivityMembersInjector;

  private DaggerTelVerufyActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The Context adapter is assigned first here, but any order works as long as every provider
    // exists before the factory that captures it. A later assignment would leave that factory
    // holding null.
    this.getContextProvider = new com_velrovo_resident_di_component_AppComponent_getContext(builder.appComponent);
    this.getRetrofitBuilderProvider = new com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(builder.appComponent);
    this.getOkHttpClientProvider = new com_velrovo_resident_di_component_AppComponent_getOkHttpClient(builder.appComponent);
    this.provideAppRetrofitProvider = DoubleCheck.provider(TelVerifyActivityModule_ProvideAppRetrofitFactory.create(builder.telVerifyActivityModule, getRetrofitBuilderProvider, getOkHttpClientProvider));
    this.provideAppApiProvider = DoubleCheck.provider(TelVerifyActivityModule_ProvideAppApiFactory.create(builder.telVerifyActivityModule, provideAppRetrofitProvider));
    // Context comes before AppApi here, the order this factory's create declares. noOp() means no
    // members of the presenter are injected after construction.
    this.telVerifyActivityPresenterProvider = TelVerifyActivityPresenter_Factory.create(MembersInjectors.<TelVerifyActivityPresenter>noOp(), getContextProvider, provideAppApiProvider);
    this.telVerifyActivityMembersInjector = TelVerifyActivity_MembersInjector.create(telVerifyActivityPresenterProvider);
  }

  @Override
  public void inject(TelVerifyActivity activity) {
    // This call sets the chain going: the presenter factory pulls the Context and the cached
    // AppApi, and on first use the AppApi builds Retrofit from AppComponent's builder and client.
    telVerifyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TelVerifyActivityModule telVerifyActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Returns the interface type. It throws IllegalStateException naming whichever required input
     * is still null, and it checks the module before AppComponent.
     */
    public TelVerufyActivityComponent build() {
      if (telVerifyActivityModule == null) {
        throw new IllegalStateException(TelVerifyActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTelVerufyActivityComponent(this);
    }

    public Builder telVerifyActivityModule(TelVerifyActivityModule telVerifyActivityModule) {
      this.telVerifyActivityModule = Preconditions.checkNotNull(telVerifyActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, so build() only sees a missing value
      // when this setter was never called.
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
      // Delegates to AppComponent on every call with no caching. A null from AppComponent becomes
      // a NullPointerException carrying this message before it reaches the Retrofit factory.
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
