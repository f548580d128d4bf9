/*
 * Declares an ActivityScope Dagger component that injects EventReportingActivity from
 * EventReportingActivityModule and AppComponent's bindings. Each component instance caches its
 * scoped bindings.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.EventReportingActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.home.activity.EventReportingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = EventReportingActivityModule.class)
public interface EventReportingComponent {
    void inject(EventReportingActivity activity);
}
