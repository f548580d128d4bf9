/*
 * Hands the AppApi binding to the graph: get() asks retrofitProvider for a Retrofit and passes it
 * to the module's provideAppApi, with no caching between calls.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationFragmentModule_ProvideAppApiFactory implements Factory<AppApi> {
    private final NotificationFragmentModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NotificationFragmentModule_ProvideAppApiFactory(NotificationFragmentModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppApi get() {
        // If provideAppApi returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideAppApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores its arguments; neither the module nor the provider is touched until get() runs.
     */
    public static Factory<AppApi> create(NotificationFragmentModule module, Provider<Retrofit> retrofitProvider) {
        return new NotificationFragmentModule_ProvideAppApiFactory(module, retrofitProvider);
    }
}
