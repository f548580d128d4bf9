/*
 * Sets up the dependencies for the event reporting screen. Builder collects an
 * EventReportingActivityModule and an AppComponent, and build() refuses to continue unless both
 * are set. initialize() links three AppComponent-backed providers (Context, Retrofit.Builder,
 * OkHttpClient) through the module's Retrofit and AppApi factories into an
 * EventReportActivityPresenter factory. inject() passes an EventReportingActivity to the members
 * injector, which takes a presenter from that factory. Retrofit and AppApi are built once per
 * component instance, while presenters are created again for each injection.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.EventReportingActivityModule;
import com.velrovo.resident.di.module.EventReportingActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.EventReportingActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.home.activity.EventReportingActivity;
import com.velrovo.resident.fragment.home.activity.EventReportingActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.EventReportActivityPresenter;
import com.velrovo.resident.mvp.presenter.EventReportActivityPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerEventReportingComponent implements EventReportingComponent {
    private Provider<Context> getContextProvider;
    private Provider<Retrofit.Builder> getRetrofitBuilderProvider;
    private Provider<OkHttpClient> getOkHttpClientProvider;
    /**
     * The first get() builds the Retrofit; later calls on this component return the same object,
     * so only one Retrofit.Builder and one OkHttpClient lookup happen.
     */
    private Provider<Retrofit> provideAppRetrofitProvider;
    /**
     * Also cached, so every presenter made by this component shares one AppApi built from the
     * single Retrofit above.
     */
    private Provider<AppApi> provideAppApiProvider;
    /**
     * Not cached: each get() produces a separate presenter.
     */
    private Provider<EventReportActivityPresenter> eventReportActivityPresenterProvider;
    private MembersInjector<EventReportingActivity> eventReportingActivityMembersInjector;

    private DaggerEventReportingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Later lines take earlier providers as arguments, so the order has to stay as it is.
     * Reordering would hand null providers to the factories. No Retrofit, AppApi or presenter
     * exists until something calls get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.getContextProvider = new ContextProvider(builder.appComponent);
        this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);
        this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);
        this.provideAppRetrofitProvider = DoubleCheck.provider(EventReportingActivityModule_ProvideAppRetrofitFactory.create(builder.eventReportingActivityModule, getRetrofitBuilderProvider, getOkHttpClientProvider));
        this.provideAppApiProvider = DoubleCheck.provider(EventReportingActivityModule_ProvideAppApiFactory.create(builder.eventReportingActivityModule, provideAppRetrofitProvider));
        // The noOp() injector means nothing is injected into the presenter's fields. Its Context
        // and AppApi come only from the two providers passed here.
        this.eventReportActivityPresenterProvider = EventReportActivityPresenter_Factory.create(MembersInjectors.<EventReportActivityPresenter>noOp(), getContextProvider, provideAppApiProvider);
        this.eventReportingActivityMembersInjector = EventReportingActivity_MembersInjector.create(eventReportActivityPresenterProvider);
    }

    @Override
    public void inject(EventReportingActivity activity) {
        eventReportingActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private EventReportingActivityModule eventReportingActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * If both fields are missing, the module check comes first and its message is the one
         * reported.
         */
        public EventReportingComponent build() {
            if (eventReportingActivityModule == null) {
                throw new IllegalStateException(EventReportingActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEventReportingComponent(this);
        }

        public Builder eventReportingActivityModule(EventReportingActivityModule eventReportingActivityModule) {
            // Null is rejected here with a NullPointerException, so build() only needs to catch
            // setters that were never called.
            this.eventReportingActivityModule = Preconditions.checkNotNull(eventReportingActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() asks AppComponent again instead of keeping the first result. A null result throws
     * a NullPointerException.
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

    /**
     * Fetches the client from AppComponent on each call, though the cached Retrofit provider asks
     * only once per component.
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
     * Same pattern as the other AppComponent adapters: a fresh lookup on each call, and null
     * becomes a NullPointerException.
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
}
