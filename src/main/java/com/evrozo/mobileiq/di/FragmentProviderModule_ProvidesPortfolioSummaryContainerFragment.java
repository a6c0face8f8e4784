/*
 * Makes PortfolioSummaryContainerFragment injectable. A module-free subcomponent is declared on
 * the installing component, and its factory is added to the class-keyed injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.portfolio.summary.PortfolioSummaryContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesPortfolioSummaryContainerFragment.PortfolioSummaryContainerFragmentSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesPortfolioSummaryContainerFragment {

    /**
     * With no modules, only the parent component's bindings can satisfy the fragment's
     * dependencies.
     */
    @Subcomponent
    public interface PortfolioSummaryContainerFragmentSubcomponent extends AndroidInjector<PortfolioSummaryContainerFragment> {

        /**
         * The factory's create method takes the fragment instance and binds it into the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PortfolioSummaryContainerFragment> {

        }
    }

    private FragmentProviderModule_ProvidesPortfolioSummaryContainerFragment() {

    }

    /**
     * Supplies the map value keyed by the fragment class; Dagger implements the method.
     */
    @Binds
    @IntoMap
    @ClassKey(PortfolioSummaryContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindPortfolioSummaryContainerFragment(PortfolioSummaryContainerFragmentSubcomponent.Factory factory);
}
