/*
 * Dagger factory that turns LoginActivityModule.provideRxPermissions into a Provider. On every get
 * it reads a new Activity from activityProvider and calls the module, so this class itself keeps
 * no instance. create and the constructor only store their two arguments.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final LoginActivityModule module;
    private final Provider<Activity> activityProvider;

    public LoginActivityModule_ProvideRxPermissionsFactory(LoginActivityModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public RxPermissions get() {
        // If the module hands back null, checkNotNull throws NullPointerException with this text
        // rather than returning null. proxyProvideRxPermissions calls the module without this
        // guard.
        return Preconditions.checkNotNull(module.provideRxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxPermissions> create(LoginActivityModule module, Provider<Activity> activityProvider) {
        return new LoginActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
    }

    /**
     * Proxies {@link LoginActivityModule#provideRxPermissions(Activity)}.
     */
    public static RxPermissions proxyProvideRxPermissions(LoginActivityModule instance, Activity activity) {
        return instance.provideRxPermissions(activity);
    }
}
