/*
 * Registers the four alarm screens' ViewModels in a multibound map keyed by their class, alongside
 * the included ViewModelFactoryModule. Each @Binds method adds one entry whose value is the
 * injected ViewModel. A new ViewModel needs its own binding here before it can be looked up by
 * class.
 */
package com.solrera.mtx_alarm.di;

import androidx.lifecycle.ViewModel;

import com.solrera.mtx_alarm.ui.newsAlarm.viewmodel.AddNewsAlarmViewModel;
import com.solrera.mtx_alarm.ui.newsAlarm.viewmodel.NewsAlarmListViewModel;
import com.solrera.mtx_alarm.ui.priceAlarm.viewmodel.AddPriceAlarmViewModel;
import com.solrera.mtx_alarm.ui.priceAlarm.viewmodel.PriceAlarmListViewModel;
import com.evrozo.mobile.framework.di.ViewModelFactoryModule;
import com.evrozo.mobile.framework.di.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = ViewModelFactoryModule.class)
public abstract class ViewModelProviderModule {

    @Binds
    @IntoMap
    @ViewModelKey(AddPriceAlarmViewModel.class)
    abstract ViewModel bindAddPriceAlarmViewModel(final AddPriceAlarmViewModel addPriceAlarmViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddNewsAlarmViewModel.class)
    abstract ViewModel bindAddNewsAlarmViewModel(final AddNewsAlarmViewModel addNewsAlarmViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PriceAlarmListViewModel.class)
    abstract ViewModel bindPriceAlarmListViewModel(final PriceAlarmListViewModel priceAlarmListViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NewsAlarmListViewModel.class)
    abstract ViewModel bindNewsAlarmListViewModel(final NewsAlarmListViewModel newsAlarmListViewModel);
}
