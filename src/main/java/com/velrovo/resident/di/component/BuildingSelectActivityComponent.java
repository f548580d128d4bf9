package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.BuildingSelectActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.BuildingSelectActivity;

import dagger.Component;

/**
 * 页面功能  &BuildingSelectActivity 注入组件
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BuildingSelectActivityModule.class)
public interface BuildingSelectActivityComponent {

    // BuildingSelectActivity 注入组件
    public void inject(BuildingSelectActivity buildingSelectActivity);
}
