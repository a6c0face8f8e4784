/*
 * Registers the two data table view models in Dagger's ViewModel map, keyed by class, for the
 * factory that ViewModelFactoryModule includes. Each @Binds method maps a concrete view model to
 * the ViewModel type under its own class key.
 */
package com.evrozo.mobile.datatable.di;

import androidx.lifecycle.ViewModel;

import com.evrozo.mobile.datatable.ui.DataTableViewModel;
import com.evrozo.mobile.datatable.ui.rankMessage.DataTableRankMessageViewModel;
import com.evrozo.mobile.framework.di.ViewModelFactoryModule;
import com.evrozo.mobile.framework.di.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = ViewModelFactoryModule.class)
public abstract class ViewModelProviderModule {

    @Binds
    @IntoMap
    @ViewModelKey(DataTableRankMessageViewModel.class)
    abstract ViewModel bindRankMessageViewModel(DataTableRankMessageViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DataTableViewModel.class)
    abstract ViewModel bindDataTableViewModel(DataTableViewModel viewModel);
}
