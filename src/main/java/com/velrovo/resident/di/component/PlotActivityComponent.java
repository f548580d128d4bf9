/*
 * Activity-scoped graph of PlotActivityModule and AppComponent's bindings; inject fills
 * PlotActivity's @Inject members from it.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.PlotActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.home.activity.PlotActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = PlotActivityModule.class)
public interface PlotActivityComponent {
    void inject(PlotActivity plotActivity);
}
