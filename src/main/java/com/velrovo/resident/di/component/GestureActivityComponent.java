/*
 * Declares an ActivityScope Dagger component that injects GestureActivity, drawing on
 * GestureActivityModule and on AppComponent as its dependency.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.GestureActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.GestureActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GestureActivityModule.class)
public interface GestureActivityComponent {
    void inject(GestureActivity activity);
}
