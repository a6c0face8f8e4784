/*
 * Lets Dagger Android inject TradeMenuFragment by putting a class-keyed entry into the injector
 * factory map, pointing at a subcomponent that combines two modules under a per-screen scope.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.TradeMenuModule;
import com.evrozo.mobileiq.view.companies.menu.BaseTradeMenuModule;
import com.evrozo.mobileiq.view.companies.menu.TradeMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesTradeMainMenuFragment.TradeMenuFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesTradeMainMenuFragment {
    private FragmentProviderModule_ProvidesTradeMainMenuFragment() {
    }

    /**
     * Dagger merges this entry into the multibound map from class to injector factory, and a
     * second binding with the same key anywhere fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(TradeMenuFragment.class)
    abstract AndroidInjector.Factory<?> bindTradeMenuFragmentFactory(TradeMenuFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings from both modules are shared only inside one subcomponent instance, and one
     * is built for each fragment injected.
     */
    @PerScreen
    @Subcomponent(modules = {TradeMenuModule.class, BaseTradeMenuModule.class})
    public interface TradeMenuFragmentSubcomponent extends AndroidInjector<TradeMenuFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TradeMenuFragment> {
        }
    }
}
