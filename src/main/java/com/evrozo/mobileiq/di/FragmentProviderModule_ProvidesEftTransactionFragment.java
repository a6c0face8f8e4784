/*
 * Sets up injection for EftTransactionFragment. The fragment's subcomponent installs
 * EftTransactionModule, and the subcomponent's factory is keyed by the fragment class in the
 * injector-factory map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.eft.transaction.EftTransactionFragment;
import com.evrozo.mobileiq.view.eft.transaction.EftTransactionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesEftTransactionFragment.EftTransactionFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesEftTransactionFragment {
    private FragmentProviderModule_ProvidesEftTransactionFragment() {}


    /**
     * When the fragment is injected, the dispatching injector builds a new subcomponent from this
     * factory, so each injection gets its own subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(EftTransactionFragment.class)
    abstract AndroidInjector.Factory<?> bindEftTransactionFragmentFactory(EftTransactionFragmentSubcomponent.Factory builder);

    /**
     * EftTransactionModule supplies bindings local to this graph.
     */
    @Subcomponent(modules = EftTransactionModule.class)
    public interface EftTransactionFragmentSubcomponent extends AndroidInjector<EftTransactionFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EftTransactionFragment> {}
    }
}
