/*
 * Connects WarrantsFragment to Dagger Android through a class-keyed factory entry that builds a
 * subcomponent with no modules of its own.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.warrants.WarrantsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesWarrantsFragment.WarrantsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesWarrantsFragment {
    private FragmentProviderModule_ProvidesWarrantsFragment() {
    }

    /**
     * Dagger gathers this entry into the class-to-factory map that is consulted when the fragment
     * injects itself.
     */
    @Binds
    @IntoMap
    @ClassKey(WarrantsFragment.class)
    abstract AndroidInjector.Factory<?> bindWarrantsFragmentFactory(WarrantsFragmentSubcomponent.Factory builder);

    /**
     * Having no modules, it depends entirely on bindings the parent component supplies.
     */
    @Subcomponent()
    public interface WarrantsFragmentSubcomponent extends AndroidInjector<WarrantsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WarrantsFragment> {
        }
    }

}
