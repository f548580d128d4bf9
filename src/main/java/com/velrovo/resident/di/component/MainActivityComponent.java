/*
 * Graph for MainActivity made of MainActivityModule and AppComponent's bindings; inject fills the
 * activity's @Inject members from it.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.activity.MainActivity;
import com.velrovo.resident.di.module.MainActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MainActivityModule.class)
public interface MainActivityComponent {
    void inject(MainActivity mainActivity);

}
