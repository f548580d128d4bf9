/*
 * Factory through which Dagger reaches NicknameActivityModule.provideRxPermissions. get resolves
 * the Activity from activityProvider on each call and forwards it to the module, so new instances
 * result unless the caller caches them. proxyProvideRxPermissions gives the same call without
 * going through a provider.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NicknameActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final NicknameActivityModule module;
    private final Provider<Activity> activityProvider;

    public NicknameActivityModule_ProvideRxPermissionsFactory(NicknameActivityModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public RxPermissions get() {
        // Throws NullPointerException with this message when the module returns null, since the
        // binding is not nullable. The proxy below lets a null through.
        return Preconditions.checkNotNull(module.provideRxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxPermissions> create(NicknameActivityModule module, Provider<Activity> activityProvider) {
        return new NicknameActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
    }

    /**
     * Proxies {@link NicknameActivityModule#provideRxPermissions(Activity)}.
     */
    public static RxPermissions proxyProvideRxPermissions(NicknameActivityModule instance, Activity activity) {
        return instance.provideRxPermissions(activity);
    }
}
