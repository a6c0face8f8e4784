/*
 * Declares how BuySellSignalsFragment is injected: a subcomponent with no extra modules, whose
 * factory is keyed by the fragment class in the dispatching map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.buysellsignals.BuySellSignalsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvideBuySellSignalsFragment.BuySellSignalsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideBuySellSignalsFragment {
    /**
     * The private constructor is used because the module only holds declarations and is never
     * instantiated.
     */
    private FragmentProviderModule_ProvideBuySellSignalsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(BuySellSignalsFragment.class)
    abstract AndroidInjector.Factory<?> bindBuySellSignalsFragmentFactory(BuySellSignalsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BuySellSignalsFragmentSubcomponent extends AndroidInjector<BuySellSignalsFragment> {
        /**
         * Dagger implements this factory. Its create call takes the fragment instance and returns
         * the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuySellSignalsFragment> {}
    }
}
