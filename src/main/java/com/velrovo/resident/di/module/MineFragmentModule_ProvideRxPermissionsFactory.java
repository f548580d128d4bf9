/*
 * Adapts MineFragmentModule.provideRxPermissions to Dagger's Factory interface. Each get fetches
 * the Activity from activityProvider and passes it on to the module, so repeated calls yield
 * separate instances unless a caller caches the result.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineFragmentModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final MineFragmentModule module;
    private final Provider<Activity> activityProvider;

    public MineFragmentModule_ProvideRxPermissionsFactory(MineFragmentModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public RxPermissions get() {
        // Turns a null from the non-nullable provider into a NullPointerException with this
        // message. proxyProvideRxPermissions does not perform this check.
        return Preconditions.checkNotNull(module.provideRxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxPermissions> create(MineFragmentModule module, Provider<Activity> activityProvider) {
        return new MineFragmentModule_ProvideRxPermissionsFactory(module, activityProvider);
    }

    /**
     * Proxies {@link MineFragmentModule#provideRxPermissions(Activity)}.
     */
    public static RxPermissions proxyProvideRxPermissions(MineFragmentModule instance, Activity activity) {
        return instance.provideRxPermissions(activity);
    }
}
