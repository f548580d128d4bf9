/*
 * Combines NotificationFragmentModule with AppComponent's bindings under @ActivityScope, even
 * though it targets a fragment; inject fills NotificationFragment's @Inject members.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.NotificationFragmentModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.notification.NotificationFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = NotificationFragmentModule.class)
public interface NotificationFragmentComponent {
    void inject(NotificationFragment notificationFragment);
}
