/*
 * Sets up injection for BESMainFragment through a subcomponent whose factory is bound into the
 * class-keyed map of Android injector factories.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.bes.BESMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesBESMainFragment.BESMainFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesBESMainFragment {
    /**
     * Never instantiated; Dagger reads the abstract binding methods from their annotations alone.
     */
    private FragmentProviderModule_ProvidesBESMainFragment() {}


    /**
     * Without this entry, injecting a BESMainFragment fails because no factory is found.
     */
    @Binds
    @IntoMap
    @ClassKey(BESMainFragment.class)
    abstract AndroidInjector.Factory<?> bindBESMainFragmentFactory(BESMainFragmentSubcomponent.Factory builder);

    @Subcomponent()
    public interface BESMainFragmentSubcomponent extends AndroidInjector<BESMainFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BESMainFragment> {}
    }
}
