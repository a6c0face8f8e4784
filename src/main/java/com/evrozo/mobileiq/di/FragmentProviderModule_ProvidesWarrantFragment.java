/*
 * Lets Dagger Android inject WarrantMenuFragment by mapping its class to a factory for a
 * per-screen subcomponent built from TradeMenuModule and WarrantMenuModule.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.TradeMenuModule;
import com.evrozo.mobileiq.view.warrantMenu.WarrantMenuFragment;
import com.evrozo.mobileiq.view.warrantMenu.WarrantMenuModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesWarrantFragment.WarrantMenuFragmentSubcomponent.class)       //tell Dagger which classes are nested child of this module
public abstract class FragmentProviderModule_ProvidesWarrantFragment {

    private FragmentProviderModule_ProvidesWarrantFragment() {
    }

    /**
     * The class key must name the exact fragment type that asks to be injected, and a duplicate
     * key elsewhere breaks compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(WarrantMenuFragment.class)
    abstract AndroidInjector.Factory<?> bindWarrantMenuFragmentFactory(WarrantMenuFragmentSubcomponent.Factory builder);

    /**
     * Bindings scoped with PerScreen in either module are created once per subcomponent, so they
     * are shared by one fragment's injection and not across fragments.
     */
    @PerScreen
    @Subcomponent(modules = {TradeMenuModule.class, WarrantMenuModule.class})
    public interface WarrantMenuFragmentSubcomponent extends AndroidInjector<WarrantMenuFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WarrantMenuFragment> {
        }
    }
}
