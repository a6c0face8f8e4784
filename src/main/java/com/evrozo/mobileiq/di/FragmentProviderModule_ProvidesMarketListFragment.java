/*
 * Registers MarketListFragment in the class-keyed injector map and pairs it with a subcomponent
 * whose bindings come from MarketListModule. Injecting the fragment finds the factory by class and
 * builds the subcomponent.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.datatable.markets.MarketListFragment;
import com.evrozo.mobileiq.view.datatable.markets.MarketListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesMarketListFragment.MarketListFragmentSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesMarketListFragment {

    /**
     * The subcomponent declares no scope, so MarketListModule may hold no scoped bindings; Dagger
     * reports a scoped one as an error.
     */
    @Subcomponent(modules = MarketListModule.class)
    public interface MarketListFragmentSubcomponent extends AndroidInjector<MarketListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MarketListFragment> {

        }
    }

    private FragmentProviderModule_ProvidesMarketListFragment() {

    }

    /**
     * Binds the factory as the map value; Dagger writes the implementation.
     */
    @Binds
    @IntoMap
    @ClassKey(MarketListFragment.class)
    abstract AndroidInjector.Factory<?> bindMarketListFragment(MarketListFragmentSubcomponent.Factory factory);

}
