/*
 * Dagger module that puts SymbolDetailViewModel into the ViewModel map, keyed by its class, and
 * includes ViewModelFactoryModule so each subcomponent using it gets both.
 */
package com.evrozo.belmenex.symboldetail.di;

import androidx.lifecycle.ViewModel;

import com.evrozo.belmenex.symboldetail.ui.viewmodel.SymbolDetailViewModel;
import com.evrozo.mobile.framework.di.ViewModelFactoryModule;
import com.evrozo.mobile.framework.di.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = {ViewModelFactoryModule.class})
public abstract class ViewModelProviderModule {
    // @IntoMap adds one entry instead of a sole binding, so other modules can add ViewModels to
    // the same map.
    @Binds
    @IntoMap
    @ViewModelKey(SymbolDetailViewModel.class)
    abstract ViewModel bindSymbolDetailViewModel(SymbolDetailViewModel symbolDetailViewModel);
}
