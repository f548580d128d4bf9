/*
 * Sets up the dependencies for the event history detail screen. Builder takes an
 * EventHistoryActivityModule and an AppComponent, and build() checks that both are present.
 * initialize() then links providers together: Context, Retrofit.Builder and OkHttpClient come from
 * AppComponent, pass through the module's Retrofit and AppApi factories, and end in an
 * EventHistoryDetailPresenter factory. inject() gives an EventHistoryDetailActivity to the members
 * injector, which pulls a presenter from that chain. Retrofit and AppApi are cached for the
 * lifetime of each component instance, but every injection gets a new presenter.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.EventHistoryActivityModule;
import com.velrovo.resident.di.module.EventHistoryActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.EventHistoryActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.home.activity.EventHistoryDetailActivity;
import com.velrovo.resident.fragment.home.activity.EventHistoryDetailActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.EventHistoryDetailPresenter;
import com.velrovo.resident.mvp.presenter.EventHistoryDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerEventHistoryDetailComponent implements EventHistoryDetailComponent {
    private Provider<Context> getContextProvider;
    private Provider<Retrofit.Builder> getRetrofitBuilderProvider;
    private Provider<OkHttpClient> getOkHttpClientProvider;
    /**
     * DoubleCheck means the first get() builds the Retrofit from the builder and client, and every
     * later call returns that same instance.
     */
    private Provider<Retrofit> provideAppRetrofitProvider;
    private Provider<AppApi> provideAppApiProvider;
    /**
     * This provider is not cached, so each get() asks the factory for a new presenter. That
     * presenter receives a freshly fetched Context and the shared AppApi.
     */
    private Provider<EventHistoryDetailPresenter> eventHistoryDetailPresenterProvider;
    private MembersInjector<EventHistoryDetailActivity> eventHistoryDetailActivityMembersInjector;

    /**
     * Only Builder.build() calls this, and only after both builder fields have been checked as
     * non-null.
     */
    private DaggerEventHistoryDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be created before any provider that takes it as an argument. For example,
     * moving the AppApi line above the Retrofit line would pass a still-null
     * provideAppRetrofitProvider into the factory. No app objects are built here; they are made
     * lazily when inject() triggers get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.getContextProvider = new ContextProvider(builder.appComponent);
        this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);
        this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);
        this.provideAppRetrofitProvider = DoubleCheck.provider(EventHistoryActivityModule_ProvideAppRetrofitFactory.create(builder.eventHistoryActivityModule, getRetrofitBuilderProvider, getOkHttpClientProvider));
        this.provideAppApiProvider = DoubleCheck.provider(EventHistoryActivityModule_ProvideAppApiFactory.create(builder.eventHistoryActivityModule, provideAppRetrofitProvider));
        // The no-op injector adds no field injection to the presenter; it gets Context and AppApi
        // only through the factory arguments that follow.
        this.eventHistoryDetailPresenterProvider = EventHistoryDetailPresenter_Factory.create(MembersInjectors.<EventHistoryDetailPresenter>noOp(), getContextProvider, provideAppApiProvider);
        this.eventHistoryDetailActivityMembersInjector = EventHistoryDetailActivity_MembersInjector.create(eventHistoryDetailPresenterProvider);
    }

    @Override
    public void inject(EventHistoryDetailActivity activity) {
        eventHistoryDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private EventHistoryActivityModule eventHistoryActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The checks run in field order, so if neither value was set, the exception names the
         * module. The two setters can be called in either order before this.
         */
        public EventHistoryDetailComponent build() {
            if (eventHistoryActivityModule == null) {
                throw new IllegalStateException(EventHistoryActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEventHistoryDetailComponent(this);
        }

        public Builder eventHistoryActivityModule(EventHistoryActivityModule eventHistoryActivityModule) {
            // A null argument fails here at once with a NullPointerException, not later in
            // build().
            this.eventHistoryActivityModule = Preconditions.checkNotNull(eventHistoryActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() calls AppComponent again without caching. If AppComponent returns null, get()
     * throws a NullPointerException with the message below.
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
     * Each get() reads AppComponent's client again; the cached Retrofit provider calls this at
     * most once per component.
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
     * Each get() returns whatever AppComponent supplies at that moment, and rejects a null result
     * the same way as the context provider.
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
