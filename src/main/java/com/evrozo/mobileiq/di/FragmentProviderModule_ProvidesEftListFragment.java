/*
 * Sets up injection for EftListFragment through a subcomponent that installs EftListModule. The
 * subcomponent's factory is stored in the class-keyed map read by dispatching injectors.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.eft.list.EftListFragment;
import com.evrozo.mobileiq.view.eft.list.EftListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesEftListFragment.EftListFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesEftListFragment {
    private FragmentProviderModule_ProvidesEftListFragment() {}


    /**
     * If this entry is missing from the parent graph, the lookup for EftListFragment finds no
     * factory and injection fails.
     */
    @Binds
    @IntoMap
    @ClassKey(EftListFragment.class)
    abstract AndroidInjector.Factory<?> bindEftListFragmentFactory(EftListFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = EftListModule.class)
    public interface EftListFragmentSubcomponent extends AndroidInjector<EftListFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EftListFragment> {}
    }
}
