/*
 * Graph for TelVerifyActivity, with the component name spelled TelVerufy, built from
 * TelVerifyActivityModule and AppComponent's bindings; inject fills its @Inject members.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.TelVerifyActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.mine.activity.TelVerifyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = TelVerifyActivityModule.class )
public interface TelVerufyActivityComponent {
    void inject(TelVerifyActivity telVerifyActivity);
}
