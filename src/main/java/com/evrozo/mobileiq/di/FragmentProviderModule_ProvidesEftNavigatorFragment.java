/*
 * Sets up injection for EftNavigatorFragment by adding its subcomponent's factory to the map of
 * Android injector factories keyed by fragment class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.eft.EftNavigatorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesEftNavigatorFragment.EftNavigatorFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesEftNavigatorFragment {
    private FragmentProviderModule_ProvidesEftNavigatorFragment() {}


    /**
     * Dagger supplies the argument and uses the method only as a binding declaration; application
     * code never calls it.
     */
    @Binds
    @IntoMap
    @ClassKey(EftNavigatorFragment.class)
    abstract AndroidInjector.Factory<?> bindEftNavigatorFragmentFactory(EftNavigatorFragmentSubcomponent.Factory builder);

    /**
     * Inherits all parent bindings and adds none of its own.
     */
    @Subcomponent()
    public interface EftNavigatorFragmentSubcomponent extends AndroidInjector<EftNavigatorFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EftNavigatorFragment> {}
    }
}
