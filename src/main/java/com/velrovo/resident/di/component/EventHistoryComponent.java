/*
 * Declares an ActivityScope Dagger component that injects an EventHistoryActivity from
 * EventHistoryActivityModule bindings plus whatever AppComponent exposes.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.EventHistoryActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.home.activity.EventHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EventHistoryActivityModule.class)
public interface EventHistoryComponent {
    void inject(EventHistoryActivity activity);
}
