/*
 * Supplies AppApi instances by pulling a Retrofit from retrofitProvider and passing it to the
 * module's provideAppApi. The factory keeps no cached result, so every get() call repeats both the
 * provider lookup and the module call.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NoticeSearchActivityModule_ProvideAppApiFactory implements Factory<AppApi> {
    private final NoticeSearchActivityModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NoticeSearchActivityModule_ProvideAppApiFactory(NoticeSearchActivityModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppApi get() {
        // checkNotNull throws a NullPointerException with this message when provideAppApi returns
        // null.
        return Preconditions.checkNotNull(module.provideAppApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppApi> create(NoticeSearchActivityModule module, Provider<Retrofit> retrofitProvider) {
        return new NoticeSearchActivityModule_ProvideAppApiFactory(module, retrofitProvider);
    }
}
