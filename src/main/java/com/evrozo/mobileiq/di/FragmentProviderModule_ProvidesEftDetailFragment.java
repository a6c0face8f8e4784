/*
 * Sets up injection for EftDetailFragment by binding its subcomponent's factory into the map of
 * Android injector factories keyed by class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.eft.detail.EftDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesEftDetailFragment.EftDetailFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesEftDetailFragment {
    private FragmentProviderModule_ProvidesEftDetailFragment() {}


    @Binds
    @IntoMap
    @ClassKey(EftDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindEftDetailFragmentFactory(EftDetailFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so everything injected into EftDetailFragment must come from the
     * parent component or from the fragment instance bound by the factory.
     */
    @Subcomponent()
    public interface EftDetailFragmentSubcomponent extends AndroidInjector<EftDetailFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EftDetailFragment> {}
    }
}
