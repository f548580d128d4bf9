/*
 * Declares an ActivityScope Dagger component that injects HeadActivity from HeadActivityModule,
 * with AppComponent supplying the remaining dependencies.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.HeadActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.HeadActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HeadActivityModule.class)
public interface HeadActivityComponent {
    void inject(HeadActivity activity);
}
