/*
 * Sets up injection for SymbolCapitalIncreaseFragment. Its subcomponent factory goes into the
 * class-keyed injector map, and the subcomponent pulls in SymbolCapitalIncreaseModule.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.capitalincrease.SymbolCapitalIncreaseFragment;
import com.evrozo.mobileiq.view.symboldetail.capitalincrease.SymbolCapitalIncreaseModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesCapitalIncreaseFragment.SymbolCapitalIncreaseFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesCapitalIncreaseFragment {
    private FragmentProviderModule_ProvidesCapitalIncreaseFragment() {}


    /**
     * Binding the interface type AndroidInjector.Factory<?> lets factories for different fragments
     * share one map value type.
     */
    @Binds
    @IntoMap
    @ClassKey(SymbolCapitalIncreaseFragment.class)
    abstract AndroidInjector.Factory<?> bindSymbolCapitalIncreaseFragmentFactory(SymbolCapitalIncreaseFragmentSubcomponent.Factory builder);

    /**
     * Bindings from SymbolCapitalIncreaseModule live in this child graph, not in the parent
     * component.
     */
    @Subcomponent(modules = SymbolCapitalIncreaseModule.class)
    public interface SymbolCapitalIncreaseFragmentSubcomponent extends AndroidInjector<SymbolCapitalIncreaseFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SymbolCapitalIncreaseFragment> {}
    }
}
