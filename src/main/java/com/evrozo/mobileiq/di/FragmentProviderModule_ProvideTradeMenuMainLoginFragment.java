/*
 * Sets up Dagger injection for TradeMenuMainLoginFragment. A subcomponent is built for each
 * fragment, and its injector factory is stored in a map keyed by the fragment class. A dispatching
 * injector reads that map to create the subcomponent and inject the fragment.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.companies.login.mainlogin.TradeMenuMainLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvideTradeMenuMainLoginFragment.TradeMenuMainLoginFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideTradeMenuMainLoginFragment {
    private FragmentProviderModule_ProvideTradeMenuMainLoginFragment() {}


    /**
     * Adds the subcomponent factory to the class-keyed map. Dagger supplies the argument, which is
     * the factory it builds for the nested subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(TradeMenuMainLoginFragment.class)
    abstract AndroidInjector.Factory<?> bindTradeMenuMainLoginFragmentFactory(TradeMenuMainLoginFragmentSubcomponent.Factory builder);

    @Subcomponent()
    public interface TradeMenuMainLoginFragmentSubcomponent extends AndroidInjector<TradeMenuMainLoginFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TradeMenuMainLoginFragment> {}
    }
}
