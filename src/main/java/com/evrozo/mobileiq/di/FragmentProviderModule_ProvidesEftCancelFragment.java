/*
 * Sets up injection for EftCancelFragment through a subcomponent that installs EftCancelModule.
 * The subcomponent's factory sits in the class-keyed injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.eft.cancel.EftCancelFragment;
import com.evrozo.mobileiq.view.eft.cancel.EftCancelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesEftCancelFragment.EftCancelFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesEftCancelFragment {
    private FragmentProviderModule_ProvidesEftCancelFragment() {}


    /**
     * Returning the wildcard factory type lets this entry share one map with factories for other
     * fragment types.
     */
    @Binds
    @IntoMap
    @ClassKey(EftCancelFragment.class)
    abstract AndroidInjector.Factory<?> bindEftCancelFragmentFactory(EftCancelFragmentSubcomponent.Factory builder);

    /**
     * EftCancelModule contributes bindings only to this fragment's graph.
     */
    @Subcomponent(modules = EftCancelModule.class)
    public interface EftCancelFragmentSubcomponent extends AndroidInjector<EftCancelFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EftCancelFragment> {}
    }
}
