/*
 * Lets PortfolioListNavigatorFragment be injected. Its subcomponent brings no modules, and the
 * factory below is put into the class-keyed map that injection consults.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.portfolio.PortfolioListNavigatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesPortfolioListNavigatorFragment.PortfolioListNavigatorFragmentSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesPortfolioListNavigatorFragment {

    @Subcomponent
    public interface PortfolioListNavigatorFragmentSubcomponent extends AndroidInjector<PortfolioListNavigatorFragment> {

        /**
         * Each create call yields a separate subcomponent holding the given fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PortfolioListNavigatorFragment> {

        }
    }

    /**
     * The class is never instantiated; only its annotations are read.
     */
    private FragmentProviderModule_ProvidesPortfolioListNavigatorFragment() {

    }

    /**
     * An entry with the same key elsewhere in the map would clash at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(PortfolioListNavigatorFragment.class)
    abstract AndroidInjector.Factory<?> bindPortfolioListNavigatorFragment(PortfolioListNavigatorFragmentSubcomponent.Factory factory);
}
