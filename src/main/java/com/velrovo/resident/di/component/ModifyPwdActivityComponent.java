/*
 * Wires ModifyPwdActivity to ModifyPwdActivityModule and to what AppComponent exposes; inject
 * fills the activity's @Inject members from this activity-scoped graph.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.ModifyPwdActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.ModifyPwdActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ModifyPwdActivityModule.class)
public interface ModifyPwdActivityComponent {
    void inject(ModifyPwdActivity modifyPwdActivity);

}
