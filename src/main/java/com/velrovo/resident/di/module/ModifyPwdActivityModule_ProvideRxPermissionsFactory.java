/*
 * Gives Dagger a Factory for ModifyPwdActivityModule's RxPermissions binding. get pulls the
 * Activity from activityProvider and passes it to the module every time, so this factory holds no
 * built object. create is the static entry point that simply stores the module and the provider.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPwdActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final ModifyPwdActivityModule module;
    private final Provider<Activity> activityProvider;

    public ModifyPwdActivityModule_ProvideRxPermissionsFactory(ModifyPwdActivityModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public RxPermissions get() {
        // A null from the module becomes a NullPointerException with this message, because the
        // provider method is not annotated nullable. The static proxy returns the value unchecked.
        return Preconditions.checkNotNull(module.provideRxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxPermissions> create(ModifyPwdActivityModule module, Provider<Activity> activityProvider) {
        return new ModifyPwdActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
    }

    /**
     * Proxies {@link ModifyPwdActivityModule#provideRxPermissions(Activity)}.
     */
    public static RxPermissions proxyProvideRxPermissions(ModifyPwdActivityModule instance, Activity activity) {
        return instance.provideRxPermissions(activity);
    }
}
