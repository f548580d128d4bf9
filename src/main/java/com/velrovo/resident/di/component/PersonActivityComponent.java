/*
 * Graph for PersonActivity built from PersonActivityModule and AppComponent's bindings; inject
 * fills the activity's @Inject members from this one graph.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.PersonActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.PersonActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = PersonActivityModule.class)
public interface PersonActivityComponent {
    void inject(PersonActivity personActivity);

}
