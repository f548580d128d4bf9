/*
 * Declares an ActivityScope Dagger component that fills FloorSelectActivity's injected members
 * from FloorActivityModule and the bindings AppComponent exposes.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.FloorActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.FloorSelectActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FloorActivityModule.class)
public interface FloorActivityComponent {
    void inject(FloorSelectActivity activity);
}
