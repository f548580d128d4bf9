/*
 * Builds the dependencies of NoticeSearchActivity from NoticeSearchActivityModule and the bindings
 * AppComponent exposes, applied through inject to the activity's @Inject members.
 */
package com.velrovo.resident.di.component;

import com.velrovo.resident.di.module.NoticeSearchActivityModule;
import com.velrovo.resident.di.scope.ActivityScope;
import com.velrovo.resident.fragment.notification.activity.NoticeSearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = NoticeSearchActivityModule.class)
public interface NoticeSearchActivityComponent {
    void inject(NoticeSearchActivity noticeSearchActivity);
}
