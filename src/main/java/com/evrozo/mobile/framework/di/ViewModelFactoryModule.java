/*
 * Dagger module making ViewModelFactory the implementation supplied wherever a
 * ViewModelProvider.Factory is injected.
 */
package com.evrozo.mobile.framework.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModelFactoryModule {

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory);

}
