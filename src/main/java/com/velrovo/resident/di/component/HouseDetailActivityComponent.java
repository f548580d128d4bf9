/*
 * Joins HouseDetailActivityModule with what AppComponent exposes, so that inject can fill
 * HouseDetailActivity's @Inject members from one activity-scoped graph.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.HouseDetailActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.HouseDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HouseDetailActivityModule.class)
public interface HouseDetailActivityComponent {
    void inject(HouseDetailActivity houseDetailActivity);
}
