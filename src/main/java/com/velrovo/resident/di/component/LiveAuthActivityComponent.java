/*
 * Activity-scoped graph for LivingAuthActivity built from LiveAuthActivityModule and AppComponent;
 * inject fills the activity's @Inject members from the combined bindings.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.LiveAuthActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.LivingAuthActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiveAuthActivityModule.class)
public interface LiveAuthActivityComponent {
    void inject(LivingAuthActivity livingAuthActivity);
}
