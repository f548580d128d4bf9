/*
 * Activity-scoped graph of VisitorActivityModule and AppComponent's bindings; inject fills
 * VisitorActivity's @Inject members from it.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.VisitorActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.home.activity.VisitorActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = VisitorActivityModule.class)
public interface VisitorActivityComponent {
    void inject(VisitorActivity visitorActivity);
}
