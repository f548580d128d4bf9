/*
 * Combines LoginActivityModule with the bindings of AppComponent; inject fills LoginActivity's
 * @Inject members from that activity-scoped graph.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.activity.LoginActivity;
import com.velrovo.resident.di.module.LoginActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = LoginActivityModule.class)
public interface LoginActivityComponent {
    void inject(LoginActivity loginActivity);

}
