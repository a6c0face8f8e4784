/*
 * Tells Dagger how to inject QuickBuySellFragment. The module attaches a subcomponent to whichever
 * component installs it, then puts that subcomponent's factory into the map keyed by fragment
 * class, so injecting the fragment looks the factory up by class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.datatable.mypage.quick.QuickBuySellFragment;
import com.evrozo.mobileiq.view.datatable.mypage.quick.QuickBuySellFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesFastBuySellFragment.QuickBuySellFragmentSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesFastBuySellFragment {

    /**
     * Bindings from QuickBuySellFragmentModule are visible only inside this subcomponent, which is
     * created anew for each fragment injected.
     */
    @Subcomponent(modules = QuickBuySellFragmentModule.class)
    public interface QuickBuySellFragmentSubcomponent extends AndroidInjector<QuickBuySellFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuickBuySellFragment> {

        }
    }

    private FragmentProviderModule_ProvidesFastBuySellFragment() {

    }

    /**
     * Keyed by the fragment class; a second entry with the same key in the same map fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(QuickBuySellFragment.class)
    abstract AndroidInjector.Factory<?> bindQuickBuySellFragment(QuickBuySellFragmentSubcomponent.Factory factory);
}
