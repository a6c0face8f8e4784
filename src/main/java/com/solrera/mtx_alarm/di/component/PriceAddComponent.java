/*
 * Scoped subcomponent that injects the add-price-alarm screen using the ViewModel map bindings.
 */
package com.solrera.mtx_alarm.di.component;

import com.solrera.mtx_alarm.di.ViewModelProviderModule;
import com.solrera.mtx_alarm.ui.priceAlarm.view.AddPriceAlarmView;
import com.evrozo.mobile.framework.di.ViewScope;

import dagger.Subcomponent;

@Subcomponent(modules = ViewModelProviderModule.class)
@ViewScope
public interface PriceAddComponent {

    @Subcomponent.Builder
    interface Builder {
        PriceAddComponent build();
    }

    /**
     * Fills the view's injected members. It must be called before the view reads them.
     */
    void injectPriceAdd(final AddPriceAlarmView addPriceAlarmView);
}
