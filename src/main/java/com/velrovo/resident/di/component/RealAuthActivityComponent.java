/*
 * Graph for RealAuthActivity from RealAuthActivityModule and AppComponent's bindings; inject fills
 * the activity's @Inject members within one activity scope.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.RealAuthActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.RealAuthActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RealAuthActivityModule.class)
public interface RealAuthActivityComponent {
    void inject(RealAuthActivity realAuthActivity);
}
