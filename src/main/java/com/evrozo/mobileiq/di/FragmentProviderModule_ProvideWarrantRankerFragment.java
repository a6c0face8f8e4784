/*
 * Lets a dispatching Android injector build a subcomponent for WarrantRankerFragment and inject
 * it. It does this by registering that subcomponent's factory in a class-keyed map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.raising.falling.WarrantRankerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvideWarrantRankerFragment.WarrantRankerFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideWarrantRankerFragment {
    private FragmentProviderModule_ProvideWarrantRankerFragment() {}


    @Binds
    @IntoMap
    @ClassKey(WarrantRankerFragment.class)
    abstract AndroidInjector.Factory<?> bindWarrantRankerFragmentFactory(WarrantRankerFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules of its own, so the fragment sees only its parent's bindings plus the
     * fragment instance itself.
     */
    @Subcomponent()
    public interface WarrantRankerFragmentSubcomponent extends AndroidInjector<WarrantRankerFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WarrantRankerFragment> {}
    }
}
