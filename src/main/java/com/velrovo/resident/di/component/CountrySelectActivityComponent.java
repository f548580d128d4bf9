package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.CountrySelectActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.CountrySelectActivity;

import dagger.Component;

/**
 * 页面功能 CountrySelectActivity 注入组件
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = CountrySelectActivityModule.class)
public interface CountrySelectActivityComponent {
    // CountrySelectActivity 注入组件
    void inject(CountrySelectActivity countrySelectActivity);
}
