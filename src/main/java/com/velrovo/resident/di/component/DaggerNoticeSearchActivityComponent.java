/*
 * Wires a NoticeSearchActivity to a NoticeSearchPresenter, using an application-wide AppComponent
 * and a NoticeSearchActivityModule. Callers get a Builder, supply both dependencies, call build(),
 * then pass the activity to inject(). The constructor runs initialize once, and initialize chains
 * providers. The context, Retrofit builder and OkHttpClient are fetched from AppComponent on each
 * request. The module turns the builder and client into a Retrofit and then an AppApi, and each of
 * those is cached per component. The presenter is built from the context and the AppApi, and
 * inject() hands the activity to a members injector backed by the presenter provider.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.NoticeSearchActivityModule;
import com.velrovo.resident.di.module.NoticeSearchActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.NoticeSearchActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.notification.activity.NoticeSearchActivity;
import com.velrovo.resident.fragment.notification.activity.NoticeSearchActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.NoticeSearchPresenter;
import com.velrovo.resident.mvp.presenter.NoticeSearchPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNoticeSearchActivityComponent implements NoticeSearchActivityComponent {

    /**
     * Asks AppComponent for the context on each get(); nothing is cached at this level.
     */
    private Provider<Context> getContextProvider;

    private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    /**
     * Wrapped in DoubleCheck, so the module builds the Retrofit at most once per component
     * instance and later get() calls return that same object.
     */
    private Provider<Retrofit> provideAppRetrofitProvider;

    private Provider<AppApi> provideAppApiProvider;

    /**
     * Not cached: each get() goes through the factory and builds a new presenter.
     */
    private Provider<NoticeSearchPresenter> noticeSearchPresenterProvider;

    private MembersInjector<NoticeSearchActivity> noticeSearchActivityMembersInjector;

    /**
     * Private so that instances come only from Builder.build(), which has already confirmed that
     * both dependencies initialize reads are set.
     */
    private DaggerNoticeSearchActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters. Each factory captures the provider objects passed to it
     * when it is created, so a provider must be assigned before it is handed on, or the factory
     * would hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.getContextProvider = new ContextProvider(builder.appComponent);
        this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);
        this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);
        // The module factory receives AppComponent's Retrofit builder and OkHttpClient providers.
        // DoubleCheck keeps the first result, so the AppApi below and every presenter share one
        // Retrofit.
        this.provideAppRetrofitProvider =
                DoubleCheck.provider(
                        NoticeSearchActivityModule_ProvideAppRetrofitFactory.create(
                                builder.noticeSearchActivityModule,
                                this.getRetrofitBuilderProvider,
                                getOkHttpClientProvider));
        this.provideAppApiProvider =
                DoubleCheck.provider(
                        NoticeSearchActivityModule_ProvideAppApiFactory.create(
                                builder.noticeSearchActivityModule, provideAppRetrofitProvider));
        // noOp means no further fields are injected into the presenter after it is constructed.
        // The arguments are positional: context first, then AppApi.
        this.noticeSearchPresenterProvider =
                NoticeSearchPresenter_Factory.create(
                        MembersInjectors.<NoticeSearchPresenter>noOp(),
                        getContextProvider,
                        provideAppApiProvider);
        this.noticeSearchActivityMembersInjector =
                NoticeSearchActivity_MembersInjector.create(noticeSearchPresenterProvider);
    }

    /**
     * Each call draws from the uncached presenter provider, so each injected activity gets its own
     * presenter while sharing this component's single Retrofit and AppApi.
     */
    @Override
    public void inject(NoticeSearchActivity noticeSearchActivity) {
        noticeSearchActivityMembersInjector.injectMembers(noticeSearchActivity);
    }

    /**
     * Collects the two required dependencies. Both setters reject null at once, and build()
     * rejects any dependency left unset.
     */
    public static final class Builder {
        private NoticeSearchActivityModule noticeSearchActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before AppComponent and names the first missing one in an
         * IllegalStateException. For example, if only appComponent was set, the message names
         * NoticeSearchActivityModule.
         */
        public NoticeSearchActivityComponent build() {
            if (noticeSearchActivityModule == null) {
                throw new IllegalStateException(
                        NoticeSearchActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNoticeSearchActivityComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null; calling this again
         * replaces the earlier module.
         */
        public Builder noticeSearchActivityModule(NoticeSearchActivityModule noticeSearchActivityModule) {
            this.noticeSearchActivityModule = Preconditions.checkNotNull(noticeSearchActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.getContext() to a Provider so the presenter factory can request the
     * context lazily; the two providers below follow the same pattern.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Throws NullPointerException with the given message if AppComponent returns null, so a
         * null context never reaches the presenter.
         */
        @Override
        public Context get() {
            return Preconditions.checkNotNull(
                    appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
        private final AppComponent appComponent;

        RetrofitBuilderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit.Builder get() {
            return Preconditions.checkNotNull(
                    appComponent.getRetrofitBuilder(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the client that the module combines with the Retrofit builder, and fails the same
     * way on a null client.
     */
    private static class OkHttpClientProvider implements Provider<OkHttpClient> {
        private final AppComponent appComponent;

        OkHttpClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNull(
                    appComponent.getOkHttpClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
