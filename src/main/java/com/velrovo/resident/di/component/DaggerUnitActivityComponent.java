/*
 * Gives a UnitSelectActivity its UnitSelectPresenter, which is made from an AppApi and a Context.
 * The AppApi comes from UnitActivityModule, which turns AppComponent's Retrofit.Builder and
 * OkHttpClient into a Retrofit and then into the API. The Context comes straight from
 * AppComponent. Builder must receive both the module and AppComponent before build() succeeds, and
 * inject is the only method that puts the chain to work.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.UnitActivityModule;
import com.velrovo.resident.di.module.UnitActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.UnitActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.UnitSelectActivity;
import com.velrovo.resident.fragment.mine.activity.UnitSelectActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.UnitSelectPresenter;
import com.velrovo.resident.mvp.presenter.UnitSelectPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerUnitActivityComponent implements UnitActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * The first get() builds the Retrofit and later calls return it. DoubleCheck locks, so
   * concurrent first calls still yield one instance per component.
   */
  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<UnitSelectPresenter> unitSelectPresenterProvider;

  /**
   * Built from the presenter provider; this is what sets the presenter on each activity passed to
   * inject.
   */
  private MembersInjector<UnitSelectActivity> unitSelectActivityMembersInjector;

  private DaggerUnitActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRetrofitBuilderProvider = new com_velrovo_resident_di_component_AppComponent_getRetrofitBuilder(builder.appComponent);
    this.getOkHttpClientProvider = new com_velrovo_resident_di_component_AppComponent_getOkHttpClient(builder.appComponent);
    // The module instance from Builder is the receiver for both module factories, so its provider
    // methods run on that object.
    this.provideAppRetrofitProvider = DoubleCheck.provider(UnitActivityModule_ProvideAppRetrofitFactory.create(builder.unitActivityModule, getRetrofitBuilderProvider, getOkHttpClientProvider));
    // Wrapping this one as well means every presenter made by this component shares one AppApi,
    // and through it one Retrofit.
    this.provideAppApiProvider = DoubleCheck.provider(UnitActivityModule_ProvideAppApiFactory.create(builder.unitActivityModule, provideAppRetrofitProvider));
    this.getContextProvider = new com_velrovo_resident_di_component_AppComponent_getContext(builder.appComponent);
    // The presenter gets AppApi first and Context second. noOp() leaves nothing to inject into it
    // after construction, and without DoubleCheck each request goes back to the factory.
    this.unitSelectPresenterProvider = UnitSelectPresenter_Factory.create(MembersInjectors.<UnitSelectPresenter>noOp(), provideAppApiProvider, getContextProvider);
    this.unitSelectActivityMembersInjector = UnitSelectActivity_MembersInjector.create(unitSelectPresenterProvider);
  }

  @Override
  public void inject(UnitSelectActivity activity) {
    unitSelectActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UnitActivityModule unitActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, builder().appComponent(c).build() without the module throws
     * IllegalStateException. Its message is UnitActivityModule's canonical name followed by " must
     * be set".
     */
    public UnitActivityComponent build() {
      if (unitActivityModule == null) {
        throw new IllegalStateException(UnitActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnitActivityComponent(this);
    }

    public Builder unitActivityModule(UnitActivityModule unitActivityModule) {
      this.unitActivityModule = Preconditions.checkNotNull(unitActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters such as this one read from AppComponent on every get() and keep no copy of the
   * result.
   */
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
      // Without this check a null client would reach the Retrofit factory. checkNotNull turns it
      // into an immediate NullPointerException with this message.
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
