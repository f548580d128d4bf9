/*
 * Provides HouseSelectActivity's dependencies: HouseSelectActivityModule plus AppComponent's
 * exposed bindings, applied to the activity's @Inject members when inject is called.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.HouseSelectActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.HouseSelectActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = HouseSelectActivityModule.class)
public interface HouseSelectActivityComponent {
    void inject(HouseSelectActivity houseSelectActivity);
}
