/*
 * Declares an ActivityScope Dagger component that injects EventHistoryDetailActivity. It uses
 * EventHistoryActivityModule, the same module as EventHistoryComponent, with AppComponent as its
 * dependency.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.EventHistoryActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.home.activity.EventHistoryDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EventHistoryActivityModule.class)
public interface EventHistoryDetailComponent {
    void inject(EventHistoryDetailActivity activity);
}
