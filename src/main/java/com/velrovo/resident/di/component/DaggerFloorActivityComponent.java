/*
 * Sets up the dependencies for the floor selection screen. Builder needs a FloorActivityModule and
 * an AppComponent, and build() checks for both. initialize() takes Retrofit.Builder and
 * OkHttpClient from AppComponent and feeds them through the module's Retrofit and AppApi
 * factories. It then adds a Context provider and combines AppApi and Context into a FloorPresenter
 * factory. inject() fills a FloorSelectActivity with a presenter from that factory; Retrofit and
 * AppApi are cached per component, but the presenter is not.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.FloorActivityModule;
import com.velrovo.resident.di.module.FloorActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.FloorActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.FloorSelectActivity;
import com.velrovo.resident.fragment.mine.activity.FloorSelectActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.FloorPresenter;
import com.velrovo.resident.mvp.presenter.FloorPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerFloorActivityComponent implements FloorActivityComponent {
    private Provider<Retrofit.Builder> getRetrofitBuilderProvider;
    private Provider<OkHttpClient> getOkHttpClientProvider;
    /**
     * DoubleCheck caches the first Retrofit built, so this component builds it once however many
     * injections follow.
     */
    private Provider<Retrofit> provideAppRetrofitProvider;
    /**
     * Cached too, so every FloorPresenter from this component shares one AppApi instance.
     */
    private Provider<AppApi> provideAppApiProvider;
    private Provider<Context> getContextProvider;
    /**
     * Not cached; each get() builds another presenter.
     */
    private Provider<FloorPresenter> floorPresenterProvider;
    private MembersInjector<FloorSelectActivity> floorSelectActivityMembersInjector;

    private DaggerFloorActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Context provider is created after AppApi here, which is fine because nothing before the
     * presenter factory uses it. What matters is that every provider exists before the line that
     * passes it on. Nothing is constructed until get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);
        this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);
        this.provideAppRetrofitProvider = DoubleCheck.provider(FloorActivityModule_ProvideAppRetrofitFactory.create(builder.floorActivityModule, getRetrofitBuilderProvider, getOkHttpClientProvider));
        this.provideAppApiProvider = DoubleCheck.provider(FloorActivityModule_ProvideAppApiFactory.create(builder.floorActivityModule, provideAppRetrofitProvider));
        this.getContextProvider = new ContextProvider(builder.appComponent);
        // Unlike the event screens, AppApi comes before Context here, matching this factory's
        // create signature. The noOp() injector means the presenter receives no extra field
        // injection.
        this.floorPresenterProvider = FloorPresenter_Factory.create(MembersInjectors.<FloorPresenter>noOp(), provideAppApiProvider, getContextProvider);
        this.floorSelectActivityMembersInjector = FloorSelectActivity_MembersInjector.create(floorPresenterProvider);
    }

    @Override
    public void inject(FloorSelectActivity activity) {
        floorSelectActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private FloorActivityModule floorActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when nothing was set the exception names
         * FloorActivityModule.
         */
        public FloorActivityComponent build() {
            if (floorActivityModule == null) {
                throw new IllegalStateException(FloorActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFloorActivityComponent(this);
        }

        public Builder floorActivityModule(FloorActivityModule floorActivityModule) {
            // A null module throws a NullPointerException immediately instead of being stored.
            this.floorActivityModule = Preconditions.checkNotNull(floorActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Looks up the builder from AppComponent on each call; the cached Retrofit provider makes that
     * happen at most once per component.
     */
    private static class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
        private final AppComponent appComponent;

        RetrofitBuilderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit.Builder get() {
            return Preconditions.checkNotNull(appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get() goes to AppComponent again. A null client becomes a NullPointerException with the
     * message below.
     */
    private static class OkHttpClientProvider implements Provider<OkHttpClient> {
        private final AppComponent appComponent;

        OkHttpClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Unlike the cached providers, this asks AppComponent on every get(). So each new presenter
     * receives whatever context AppComponent returns at that moment.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
