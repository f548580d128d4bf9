/*
 * Wires UnitSelectActivity, not a class named UnitActivity, to UnitActivityModule plus
 * AppComponent's bindings; inject fills its @Inject members.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.UnitActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.UnitSelectActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UnitActivityModule.class)
public interface UnitActivityComponent {
    void inject(UnitSelectActivity unitActivity);
}
