/*
 * Wraps MainActivityModule.provideRxPermissions as a Dagger Factory. get first asks
 * activityProvider for an Activity, then passes it to the module on each call, and stores no
 * result. The static proxy calls the same module method directly, for code that already holds an
 * Activity.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final MainActivityModule module;
    private final Provider<Activity> activityProvider;

    public MainActivityModule_ProvideRxPermissionsFactory(MainActivityModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public RxPermissions get() {
        // Rejects a null from the module with a NullPointerException carrying this message; unlike
        // the proxy below, get never returns null.
        return Preconditions.checkNotNull(module.provideRxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxPermissions> create(MainActivityModule module, Provider<Activity> activityProvider) {
        return new MainActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
    }

    /**
     * Proxies {@link MainActivityModule#provideRxPermissions(Activity)}.
     */
    public static RxPermissions proxyProvideRxPermissions(MainActivityModule instance, Activity activity) {
        return instance.provideRxPermissions(activity);
    }
}
