/*
 * Registers TradeMenuNavigatorFragment with Dagger Android by mapping its class to the factory of
 * a subcomponent that has no modules of its own.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.companies.menu.TradeMenuNavigatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesTradeMenuNavigatorFragment.TradeMenuNavigatorFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesTradeMenuNavigatorFragment {
    private FragmentProviderModule_ProvidesTradeMenuNavigatorFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TradeMenuNavigatorFragment.class)
    abstract AndroidInjector.Factory<?> bindTradeMenuNavigatorFragmentFactory(TradeMenuNavigatorFragmentSubcomponent.Factory builder);

    /**
     * With no modules listed, every dependency the fragment injects must come from bindings in the
     * parent component.
     */
    @Subcomponent()
    public interface TradeMenuNavigatorFragmentSubcomponent extends AndroidInjector<TradeMenuNavigatorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TradeMenuNavigatorFragment> {
        }
    }
}
