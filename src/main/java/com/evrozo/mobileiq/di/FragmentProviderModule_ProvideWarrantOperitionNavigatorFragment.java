/*
 * Wires MatriksIqOperationNavigatorFragment into map-based fragment injection. Any parent
 * component that includes this module gains the nested subcomponent as a child, and the
 * subcomponent's factory is stored under the fragment's class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.order.MatriksIqOperationNavigatorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvideWarrantOperitionNavigatorFragment.MatriksIqOperationNavigatorFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideWarrantOperitionNavigatorFragment {
    private FragmentProviderModule_ProvideWarrantOperitionNavigatorFragment() {}


    /**
     * The key is the exact fragment class, so the dispatching injector uses this entry only for
     * instances whose runtime class matches it.
     */
    @Binds
    @IntoMap
    @ClassKey(MatriksIqOperationNavigatorFragment.class)
    abstract AndroidInjector.Factory<?> bindMatriksIqOperationNavigatorFragmentFactory(MatriksIqOperationNavigatorFragmentSubcomponent.Factory builder);

    @Subcomponent()
    public interface MatriksIqOperationNavigatorFragmentSubcomponent extends AndroidInjector<MatriksIqOperationNavigatorFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MatriksIqOperationNavigatorFragment> {}
    }
}
