/*
 * Wires SymbolSelectionBusinessFragmentImp into Dagger Android injection by mapping its class to a
 * factory that builds a subcomponent with no modules of its own.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symbolselect.SymbolSelectionBusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_SymbolSelectionBusinessFragmentImp.SymbolSelectionBusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_SymbolSelectionBusinessFragmentImp {
    private FragmentProviderModule_SymbolSelectionBusinessFragmentImp() {
    }

    /**
     * The key is the concrete implementing class, so the lookup matches only instances of exactly
     * that class.
     */
    @Binds
    @IntoMap
    @ClassKey(SymbolSelectionBusinessFragmentImp.class)
    abstract AndroidInjector.Factory<?> bindSymbolSelectionBusinessFragmentImpFactory(SymbolSelectionBusinessFragmentImpSubcomponent.Factory builder);

    /**
     * Every injected field of the fragment has to be satisfied by the parent component's bindings.
     */
    @Subcomponent()
    public interface SymbolSelectionBusinessFragmentImpSubcomponent extends AndroidInjector<SymbolSelectionBusinessFragmentImp> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SymbolSelectionBusinessFragmentImp> {
        }
    }
}
