/*
 * Wires PlotSelectActivity to PlotSelectActivityModule plus AppComponent's exposed bindings;
 * calling inject fills the activity's @Inject members from that graph.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.PlotSelectActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.PlotSelectActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = PlotSelectActivityModule.class)
public interface PlotSelectActivityComponent {
    void  inject(PlotSelectActivity plotSelectActivity);
}
