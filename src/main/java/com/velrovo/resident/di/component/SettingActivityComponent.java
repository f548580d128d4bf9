/*
 * Combines SettingActivityModule with what AppComponent exposes; inject fills SettingActivity's
 * @Inject members from this activity-scoped graph.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.SettingActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SettingActivityModule.class)
public interface SettingActivityComponent {
    void inject(SettingActivity settingActivity);
}
