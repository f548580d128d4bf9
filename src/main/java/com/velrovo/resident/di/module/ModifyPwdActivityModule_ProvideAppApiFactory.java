/*
 * Supplies AppApi for injection by giving a Retrofit from retrofitProvider to
 * ModifyPwdActivityModule.provideAppApi and refusing a null result.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModifyPwdActivityModule_ProvideAppApiFactory implements Factory<AppApi> {
    private final ModifyPwdActivityModule module;
    /**
     * Asked again on every get() call, since the factory stores neither the Retrofit nor the
     * AppApi.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ModifyPwdActivityModule_ProvideAppApiFactory(ModifyPwdActivityModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppApi get() {
        // A null from the module method becomes a NullPointerException carrying this message, so
        // callers never get null from get().
        return Preconditions.checkNotNull(module.provideAppApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppApi> create(ModifyPwdActivityModule module, Provider<Retrofit> retrofitProvider) {
        return new ModifyPwdActivityModule_ProvideAppApiFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link ModifyPwdActivityModule#provideAppApi(Retrofit)}.
     */
    public static AppApi proxyProvideAppApi(ModifyPwdActivityModule instance, Retrofit retrofit) {
        // Calls the module with the caller's Retrofit and skips the null check that get() applies.
        return instance.provideAppApi(retrofit);
    }
}
