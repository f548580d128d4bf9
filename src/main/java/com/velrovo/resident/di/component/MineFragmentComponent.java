/*
 * Graph for MineFragment, using the same @ActivityScope as the activity components, built from
 * MineFragmentModule and AppComponent's bindings.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.MineFragmentModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.MineFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MineFragmentModule.class)
public interface MineFragmentComponent {
    void inject(MineFragment mineFragment);

}
