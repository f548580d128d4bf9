/*
 * Sets up the dependencies for the gesture screen. Builder holds a GestureActivityModule and an
 * AppComponent, and build() rejects a builder missing either one. initialize() runs AppComponent's
 * Retrofit.Builder and OkHttpClient through the module's Retrofit and AppApi factories. It then
 * adds an AppComponent-backed Context and feeds AppApi and Context into a GesturePresenter
 * factory. inject() hands a GestureActivity to the members injector, which takes a presenter from
 * that factory; Retrofit and AppApi are created once per component, the presenter on every
 * injection.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.module.GestureActivityModule;
import com.velrovo.resident.di.module.GestureActivityModule_ProvideAppApiFactory;
import com.velrovo.resident.di.module.GestureActivityModule_ProvideAppRetrofitFactory;
import com.velrovo.resident.fragment.mine.activity.GestureActivity;
import com.velrovo.resident.fragment.mine.activity.GestureActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.GesturePresenter;
import com.velrovo.resident.mvp.presenter.GesturePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerGestureActivityComponent implements GestureActivityComponent {
    private Provider<Retrofit.Builder> getRetrofitBuilderProvider;
    private Provider<OkHttpClient> getOkHttpClientProvider;
    /**
     * Cached with DoubleCheck: the first get() creates the Retrofit and every later call on this
     * component reuses it.
     */
    private Provider<Retrofit> provideAppRetrofitProvider;
    /**
     * Built once from the cached Retrofit and shared by all presenters this component creates.
     */
    private Provider<AppApi> provideAppApiProvider;
    private Provider<Context> getContextProvider;
    /**
     * Not cached, so two injections produce two different GesturePresenter objects.
     */
    private Provider<GesturePresenter> gesturePresenterProvider;
    private MembersInjector<GestureActivity> gestureActivityMembersInjector;

    private DaggerGestureActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each line may only use providers assigned on earlier lines; moving the AppApi line above the
     * Retrofit line would pass it a null provider. No object is built until get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(builder.appComponent);
        this.getOkHttpClientProvider = new OkHttpClientProvider(builder.appComponent);
        this.provideAppRetrofitProvider = DoubleCheck.provider(GestureActivityModule_ProvideAppRetrofitFactory.create(builder.gestureActivityModule, getRetrofitBuilderProvider, getOkHttpClientProvider));
        this.provideAppApiProvider = DoubleCheck.provider(GestureActivityModule_ProvideAppApiFactory.create(builder.gestureActivityModule, provideAppRetrofitProvider));
        this.getContextProvider = new ContextProvider(builder.appComponent);
        // The arguments are AppApi then Context, matching this factory's create signature. The
        // noOp() injector adds nothing after construction.
        this.gesturePresenterProvider = GesturePresenter_Factory.create(MembersInjectors.<GesturePresenter>noOp(), provideAppApiProvider, getContextProvider);
        this.gestureActivityMembersInjector = GestureActivity_MembersInjector.create(gesturePresenterProvider);
    }

    @Override
    public void inject(GestureActivity activity) {
        gestureActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private GestureActivityModule gestureActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before AppComponent, so when both are absent the module's name
         * appears in the message.
         */
        public GestureActivityComponent build() {
            if (gestureActivityModule == null) {
                throw new IllegalStateException(GestureActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGestureActivityComponent(this);
        }

        public Builder gestureActivityModule(GestureActivityModule gestureActivityModule) {
            // Null fails here with a NullPointerException, so build() never sees a null that was
            // passed explicitly.
            this.gestureActivityModule = Preconditions.checkNotNull(gestureActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * A new lookup on AppComponent for each get(); through the cached Retrofit provider that
     * happens once per component.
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
     * Each call fetches the client from AppComponent again and turns a null result into a
     * NullPointerException.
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
     * Each get() asks AppComponent again, so every new presenter gets the context AppComponent
     * returns at that moment.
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
