/*
 * Sets up injection for EftListNavigatorFragment through a child subcomponent with no modules of
 * its own. The subcomponent's factory is bound into the class-keyed injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.eft.EftListNavigatorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesEftListNavigatorFragment.EftListNavigatorFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesEftListNavigatorFragment {
    private FragmentProviderModule_ProvidesEftListNavigatorFragment() {}


    /**
     * The key is the exact class, so this entry does not serve a subclass of
     * EftListNavigatorFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(EftListNavigatorFragment.class)
    abstract AndroidInjector.Factory<?> bindEftListNavigatorFragmentFactory(EftListNavigatorFragmentSubcomponent.Factory builder);

    @Subcomponent()
    public interface EftListNavigatorFragmentSubcomponent extends AndroidInjector<EftListNavigatorFragment> {
        /**
         * Its create call receives the fragment and returns a one-off injector for it.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EftListNavigatorFragment> {}
    }
}
