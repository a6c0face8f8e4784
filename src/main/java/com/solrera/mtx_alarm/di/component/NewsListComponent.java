/*
 * Scoped subcomponent that injects the news alarm list screen using the ViewModel map bindings.
 */
package com.solrera.mtx_alarm.di.component;

import com.solrera.mtx_alarm.di.ViewModelProviderModule;
import com.solrera.mtx_alarm.ui.newsAlarm.view.NewsAlarmListView;
import com.evrozo.mobile.framework.di.ViewScope;

import dagger.Subcomponent;

@Subcomponent(modules = ViewModelProviderModule.class)
@ViewScope
public interface NewsListComponent {

    @Subcomponent.Builder
    interface Builder {
        NewsListComponent build();
    }

    /**
     * Fills the view's injected members. It must be called before those members are read.
     */
    void injectNewsList(final NewsAlarmListView newsAlarmListView);
}
