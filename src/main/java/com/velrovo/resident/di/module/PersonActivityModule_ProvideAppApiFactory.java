/*
 * Provides AppApi by taking a Retrofit from retrofitProvider and calling the module's
 * provideAppApi with it. Every get() call repeats this, since the factory caches nothing.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonActivityModule_ProvideAppApiFactory implements Factory<AppApi> {
    private final PersonActivityModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PersonActivityModule_ProvideAppApiFactory(PersonActivityModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppApi get() {
        // A null return from provideAppApi triggers a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAppApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creation helper that only stores the module and the provider.
     */
    public static Factory<AppApi> create(PersonActivityModule module, Provider<Retrofit> retrofitProvider) {
        return new PersonActivityModule_ProvideAppApiFactory(module, retrofitProvider);
    }
}
