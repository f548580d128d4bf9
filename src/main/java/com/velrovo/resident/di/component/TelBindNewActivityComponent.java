/*
 * Supplies TelBindNewActivity from TelBindNewActivityModule and AppComponent's bindings; inject
 * fills the activity's @Inject members from the combined activity-scoped graph.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.TelBindNewActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.TelBindNewActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies =AppComponent.class,modules = TelBindNewActivityModule.class )
public interface TelBindNewActivityComponent {
    void inject(TelBindNewActivity telBindNewActivity);
}
