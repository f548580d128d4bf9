/*
 * Joins PersonEditActivityModule with the bindings AppComponent exposes; inject fills
 * PersonEditActivity's @Inject members from the resulting activity-scoped graph.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.PersonEditActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.PersonEditActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = PersonEditActivityModule.class)
public interface PersonEditActivityComponent {
    void inject(PersonEditActivity personEditActivity);

}
