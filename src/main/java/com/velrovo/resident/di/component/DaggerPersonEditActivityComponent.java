/*
 * Wires a PersonEditActivity to a PersonEditPresenter, using an application-wide AppComponent and
 * a PersonEditActivityModule. Usage order is Builder, both setters, build(), then inject() with
 * the activity. The constructor's single initialize call turns AppComponent's Retrofit builder,
 * OkHttpClient and context into providers. The module then derives a Retrofit and an AppApi from
 * them, each cached once per component. An uncached presenter factory takes the AppApi and
 * context, and the activity's members injector uses that factory to fill the activity.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.PersonEditActivityModule;
import com.velrovo.resident.di.module.PersonEditActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.PersonEditActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.PersonEditActivity;
import com.velrovo.resident.fragment.mine.activity.PersonEditActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.PersonEditPresenter;
import com.velrovo.resident.mvp.presenter.PersonEditPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPersonEditActivityComponent implements PersonEditActivityComponent {

    private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    /**
     * DoubleCheck ensures this component builds at most one Retrofit and returns it on every later
     * request.
     */
    private Provider<Retrofit> provideAppRetrofitProvider;

    private Provider<AppApi> provideAppApiProvider;

    private Provider<Context> getContextProvider;

    /**
     * Each get() constructs a new PersonEditPresenter, because this provider is not cached.
     */
    private Provider<PersonEditPresenter> personEditPresenterProvider;

    private MembersInjector<PersonEditActivity> personEditActivityMembersInjector;

    /**
     * Private, so the null checks in Builder.build() always run before initialize dereferences the
     * builder's fields.
     */
    private DaggerPersonEditActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies. A factory captures the provider objects passed to
     * it, so those must already be assigned, and the context provider must precede the presenter
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);
        this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);
        // Combines AppComponent's Retrofit builder and OkHttpClient through the module. Caching
        // means the AppApi below is built on a single Retrofit.
        this.provideAppRetrofitProvider =
                DoubleCheck.provider(
                        PersonEditActivityModule_ProvideAppRetrofitFactory.create(
                                builder.personEditActivityModule,
                                this.getRetrofitBuilderProvider,
                                getOkHttpClientProvider));
        // AppApi is also cached, so every presenter produced here talks through the same instance.
        this.provideAppApiProvider =
                DoubleCheck.provider(
                        PersonEditActivityModule_ProvideAppApiFactory.create(
                                builder.personEditActivityModule, provideAppRetrofitProvider));
        this.getContextProvider = new ContextProvider(builder.appComponent);
        // A no-op injector is used for the presenter's own members. The positional arguments are
        // AppApi, then context.
        this.personEditPresenterProvider =
                PersonEditPresenter_Factory.create(
                        MembersInjectors.<PersonEditPresenter>noOp(),
                        provideAppApiProvider,
                        getContextProvider);
        this.personEditActivityMembersInjector =
                PersonEditActivity_MembersInjector.create(personEditPresenterProvider);
    }

    /**
     * Fills the activity from the uncached presenter provider, so repeated injections produce
     * distinct presenters sharing one AppApi.
     */
    @Override
    public void inject(PersonEditActivity personEditActivity) {
        personEditActivityMembersInjector.injectMembers(personEditActivity);
    }

    /**
     * Requires both the module and AppComponent. Null is rejected on set, and unset values are
     * rejected in build().
     */
    public static final class Builder {
        private PersonEditActivityModule personEditActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, then AppComponent, and the IllegalStateException message
         * carries the canonical class name of the missing one. For example, with only the module
         * set, it names AppComponent.
         */
        public PersonEditActivityComponent build() {
            if (personEditActivityModule == null) {
                throw new IllegalStateException(
                        PersonEditActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonEditActivityComponent(this);
        }

        /**
         * Stores the module after a null check that throws NullPointerException; calling again
         * replaces the stored module.
         */
        public Builder personEditActivityModule(
                PersonEditActivityModule personEditActivityModule) {
            this.personEditActivityModule = Preconditions.checkNotNull(personEditActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Lets the presenter factory fetch the context lazily from AppComponent, turning a null result
     * into a NullPointerException with the given message.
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
     * Gives the Retrofit factory AppComponent's Retrofit builder, queried on each get() and
     * refused if null.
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
     * Provides AppComponent's OkHttpClient for Retrofit construction, with the same non-null
     * requirement.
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
