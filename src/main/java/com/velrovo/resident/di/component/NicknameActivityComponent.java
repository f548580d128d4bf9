/*
 * Activity-scoped graph of NicknameActivityModule plus AppComponent's bindings; inject fills
 * NicknameActivity's @Inject members from it.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.NicknameActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.NicknameActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = NicknameActivityModule.class)
public interface NicknameActivityComponent {
    void inject(NicknameActivity nicknameActivity);

}
