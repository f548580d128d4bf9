/*
 * Lets Dagger obtain an RxPermissions for LiveAuthActivityModule. get asks activityProvider for
 * the current Activity and passes it to the module's provider method. No caching happens here, so
 * each call creates a fresh instance unless the caller wraps this factory.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveAuthActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final LiveAuthActivityModule module;
    private final Provider<Activity> activityProvider;

    public LiveAuthActivityModule_ProvideRxPermissionsFactory(LiveAuthActivityModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public RxPermissions get() {
        // Throws NullPointerException with this message if the module returns null, since
        // provideRxPermissions is not marked nullable. The static proxy below has no such check.
        return Preconditions.checkNotNull(module.provideRxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxPermissions> create(LiveAuthActivityModule module, Provider<Activity> activityProvider) {
        return new LiveAuthActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
    }

    /**
     * Proxies {@link LiveAuthActivityModule#provideRxPermissions(Activity)}.
     */
    public static RxPermissions proxyProvideRxPermissions(LiveAuthActivityModule instance, Activity activity) {
        return instance.provideRxPermissions(activity);
    }
}
