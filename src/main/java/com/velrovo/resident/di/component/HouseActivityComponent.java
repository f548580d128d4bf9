/*
 * Builds the Dagger graph for HouseActivity from HouseActivityModule plus the bindings
 * AppComponent exposes; inject fills the activity's @Inject members.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.HouseActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.HouseActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = HouseActivityModule.class)
public interface HouseActivityComponent {
    void inject(HouseActivity houseActivity);
}
