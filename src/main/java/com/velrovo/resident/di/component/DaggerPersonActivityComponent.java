/*
 * Wires a PersonActivity to a PersonPresenter, using an application-wide AppComponent and a
 * PersonActivityModule. The Builder requires both dependencies before build() creates the
 * component, and inject() is then called with the activity. In initialize, AppComponent's Retrofit
 * builder, OkHttpClient and context are exposed as providers. The module combines the first two
 * into a Retrofit and then an AppApi, and both are cached per component. The presenter factory
 * takes the AppApi and the context, and the activity's members injector draws presenters from it.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.PersonActivityModule;
import com.velrovo.resident.di.module.PersonActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.PersonActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.PersonActivity;
import com.velrovo.resident.fragment.mine.activity.PersonActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.PersonPresenter;
import com.velrovo.resident.mvp.presenter.PersonPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPersonActivityComponent implements PersonActivityComponent {

    private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    /**
     * Cached by DoubleCheck, so one Retrofit serves the whole component and the module's factory
     * runs at most once.
     */
    private Provider<Retrofit> provideAppRetrofitProvider;

    private Provider<AppApi> provideAppApiProvider;

    private Provider<Context> getContextProvider;

    /**
     * Uncached: each request runs the factory and yields a new PersonPresenter.
     */
    private Provider<PersonPresenter> personPresenterProvider;

    private MembersInjector<PersonActivity> personActivityMembersInjector;

    /**
     * Only Builder.build() calls this, after it has checked that neither the module nor
     * AppComponent is null.
     */
    private DaggerPersonActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every provider is assigned before it is passed to a factory. Factories keep the references
     * they receive at creation, so reversing the order would leave them with null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);
        this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);
        // Uses the Retrofit builder and OkHttpClient from AppComponent; the result is shared by
        // the AppApi provider below.
        this.provideAppRetrofitProvider =
                DoubleCheck.provider(
                        PersonActivityModule_ProvideAppRetrofitFactory.create(
                                builder.personActivityModule,
                                this.getRetrofitBuilderProvider,
                                getOkHttpClientProvider));
        // Derives AppApi from the cached Retrofit and caches it as well, giving all presenters
        // here the same AppApi.
        this.provideAppApiProvider =
                DoubleCheck.provider(
                        PersonActivityModule_ProvideAppApiFactory.create(
                                builder.personActivityModule, provideAppRetrofitProvider));
        this.getContextProvider = new ContextProvider(builder.appComponent);
        // No extra members are injected into the presenter, and the positional arguments are
        // AppApi, then context.
        this.personPresenterProvider =
                PersonPresenter_Factory.create(
                        MembersInjectors.<PersonPresenter>noOp(), provideAppApiProvider, getContextProvider);
        this.personActivityMembersInjector = PersonActivity_MembersInjector.create(personPresenterProvider);
    }

    /**
     * Each call requests a presenter from the uncached provider, so every injected activity has
     * its own presenter backed by the shared AppApi.
     */
    @Override
    public void inject(PersonActivity personActivity) {
        personActivityMembersInjector.injectMembers(personActivity);
    }

    /**
     * Gathers the two dependencies. Setters throw NullPointerException on null, and build() throws
     * IllegalStateException for any that are missing.
     */
    public static final class Builder {
        private PersonActivityModule personActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before AppComponent. With neither set, the message names
         * PersonActivityModule, because that check comes first.
         */
        public PersonActivityComponent build() {
            if (personActivityModule == null) {
                throw new IllegalStateException(
                        PersonActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonActivityComponent(this);
        }

        public Builder personActivityModule(PersonActivityModule personActivityModule) {
            this.personActivityModule = Preconditions.checkNotNull(personActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Exposes AppComponent.getContext() lazily and throws NullPointerException with the given
     * message on a null result.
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
     * Feeds the Retrofit factory, calling AppComponent on each get() and refusing null.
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
     * Supplies the OkHttpClient used to build the cached Retrofit, under the same null check.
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
