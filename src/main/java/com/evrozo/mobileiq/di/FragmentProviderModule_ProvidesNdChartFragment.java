/*
 * Connects NdChartFragment to injection. Its subcomponent takes bindings from
 * NDChartPresenterModule, and the factory is placed in the map keyed by NdChartFragment's class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.ndchart.NdChartFragment;
import com.belmenex.mtxcharts.di.NDChartPresenterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesNdChartFragment.NdChartFragmentSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesNdChartFragment {

    /**
     * Each injection call creates a new subcomponent instance, and with it fresh module bindings.
     */
    @Subcomponent(modules = NDChartPresenterModule.class)
    public interface NdChartFragmentSubcomponent extends AndroidInjector<NdChartFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NdChartFragment> {

        }
    }

    private FragmentProviderModule_ProvidesNdChartFragment() {

    }

    /**
     * Without this entry, injecting the fragment throws because no factory is found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(NdChartFragment.class)
    abstract AndroidInjector.Factory<?> bindNdChartFragment(NdChartFragmentSubcomponent.Factory factory);
}
