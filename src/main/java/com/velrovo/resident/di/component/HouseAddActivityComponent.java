/*
 * Wires HouseAddActivity to HouseAddActivityModule and the bindings of AppComponent; calling
 * inject fills the activity's @Inject members from this graph.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.HouseAddActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.HouseAddActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = HouseAddActivityModule.class)
public interface HouseAddActivityComponent {
    void inject(HouseAddActivity houseAddActivity);
}
