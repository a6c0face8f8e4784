/*
 * Scoped subcomponent that injects the add-news-alarm screen using the ViewModel map bindings.
 */
package com.solrera.mtx_alarm.di.component;

import com.solrera.mtx_alarm.di.ViewModelProviderModule;
import com.solrera.mtx_alarm.ui.newsAlarm.view.AddNewsAlarmView;
import com.evrozo.mobile.framework.di.ViewScope;

import dagger.Subcomponent;

@Subcomponent(modules = ViewModelProviderModule.class)
@ViewScope
public interface NewsAddComponent {

    @Subcomponent.Builder
    interface Builder {
        NewsAddComponent build();
    }

    /**
     * Fills the injected members of the given view. It must run before the view uses any of them.
     */
    void injectNewsAdd(final AddNewsAlarmView addNewsAlarmView);
}
