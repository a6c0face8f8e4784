/*
 * Scoped subcomponent that injects the price alarm list screen using the ViewModel map bindings.
 */
package com.solrera.mtx_alarm.di.component;

import com.solrera.mtx_alarm.di.ViewModelProviderModule;
import com.solrera.mtx_alarm.ui.priceAlarm.view.PriceAlarmListView;
import com.evrozo.mobile.framework.di.ViewScope;

import dagger.Subcomponent;

@Subcomponent(modules = ViewModelProviderModule.class)
@ViewScope
public interface PriceListComponent {

    @Subcomponent.Builder
    interface Builder {
        PriceListComponent build();
    }

    /**
     * Fills the view's injected members. It must be called before the view uses them.
     */
    void injectPriceList(final PriceAlarmListView priceAlarmListView);
}
