/*
 * Declares an ActivityScope Dagger component whose one method injects a HomeFragment, using
 * HomeFragmentModule and the bindings AppComponent exposes.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.HomeFragmentModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.home.HomeFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeFragmentModule.class)
public interface  HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
