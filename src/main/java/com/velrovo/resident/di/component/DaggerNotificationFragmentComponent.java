/*
 * Wires a NotificationFragment to a NoticeFragmentPresenter, using an application-wide
 * AppComponent and a NotificationFragmentModule. A caller sets both dependencies on the Builder,
 * calls build(), and then calls inject() with the fragment. initialize runs once from the
 * constructor. It adapts AppComponent's Retrofit builder, OkHttpClient and context into providers,
 * lets the module derive a Retrofit and then an AppApi (each cached per component), and feeds the
 * AppApi and context into an uncached presenter factory. That factory backs the members injector
 * used by inject().
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.NotificationFragmentModule;
import com.velrovo.resident.di.module.NotificationFragmentModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.NotificationFragmentModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.notification.NotificationFragment;
import com.velrovo.resident.fragment.notification.NotificationFragment_MembersInjector;
import com.velrovo.resident.mvp.presenter.NoticeFragmentPresenter;
import com.velrovo.resident.mvp.presenter.NoticeFragmentPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNotificationFragmentComponent implements NotificationFragmentComponent {

    private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    /**
     * DoubleCheck-wrapped: the module's Retrofit factory runs at most once for this component, and
     * later requests reuse that instance.
     */
    private Provider<Retrofit> provideAppRetrofitProvider;

    private Provider<AppApi> provideAppApiProvider;

    private Provider<Context> getContextProvider;

    /**
     * No caching here, so every get() produces a fresh NoticeFragmentPresenter.
     */
    private Provider<NoticeFragmentPresenter> noticeFragmentPresenterProvider;

    private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

    /**
     * Reachable only through Builder.build(), which guarantees that the module and AppComponent
     * are non-null before initialize uses them.
     */
    private DaggerNotificationFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order because each factory stores the provider
     * references it is given. The context provider is assigned late but still before the presenter
     * factory that takes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);
        this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);
        this.provideAppRetrofitProvider =
                DoubleCheck.provider(
                        NotificationFragmentModule_ProvideAppRetrofitFactory.create(
                                builder.notificationFragmentModule,
                                this.getRetrofitBuilderProvider,
                                getOkHttpClientProvider));
        // Builds AppApi from the cached Retrofit and caches it too, so every presenter from this
        // component shares one AppApi.
        this.provideAppApiProvider =
                DoubleCheck.provider(
                        NotificationFragmentModule_ProvideAppApiFactory.create(
                                builder.notificationFragmentModule, provideAppRetrofitProvider));
        this.getContextProvider = new ContextProvider(builder.appComponent);
        // The presenter's own members get a no-op injector. The arguments are positional: AppApi
        // first, then context.
        this.noticeFragmentPresenterProvider =
                NoticeFragmentPresenter_Factory.create(
                        MembersInjectors.<NoticeFragmentPresenter>noOp(),
                        provideAppApiProvider,
                        getContextProvider);
        this.notificationFragmentMembersInjector =
                NotificationFragment_MembersInjector.create(noticeFragmentPresenterProvider);
    }

    /**
     * The injector draws from the uncached presenter provider on each call, so injecting two
     * fragments yields two presenters that share one AppApi.
     */
    @Override
    public void inject(NotificationFragment notificationFragment) {
        notificationFragmentMembersInjector.injectMembers(notificationFragment);
    }

    /**
     * Holds the two required dependencies until build(). Setters fail fast on null, and build()
     * fails on anything unset.
     */
    public static final class Builder {
        private NotificationFragmentModule notificationFragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first and then AppComponent, throwing IllegalStateException with the
         * canonical name of whichever is missing first.
         */
        public NotificationFragmentComponent build() {
            if (notificationFragmentModule == null) {
                throw new IllegalStateException(
                        NotificationFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNotificationFragmentComponent(this);
        }

        /**
         * Rejects null with NullPointerException; a second call overwrites the first value.
         */
        public Builder notificationFragmentModule(NotificationFragmentModule notificationFragmentModule) {
            this.notificationFragmentModule = Preconditions.checkNotNull(notificationFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Turns AppComponent.getContext() into a lazily queried Provider; a null result becomes a
     * NullPointerException with the stated message.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(
                    appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Queries AppComponent on every get() and gives the Retrofit factory a non-null builder or a
     * NullPointerException.
     */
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
     * Supplies AppComponent's OkHttpClient to the Retrofit factory under the same non-null rule.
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
