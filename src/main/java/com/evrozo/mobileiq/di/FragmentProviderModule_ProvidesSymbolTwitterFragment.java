package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.twitter.SymbolTwitterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import mobile.matriksdata.com.mtxtwitterview.view.symbol.SymbolTwitterModule;

/**
 * @Module is responsible to tell Dagger which classes
 * it needs to include in dependency generation.
 * subcomponents attr tells dagger that
 * SymbolTwitterFragmentSubcomponent should be
 * processed and created.
 */
@Module(subcomponents = FragmentProviderModule_ProvidesSymbolTwitterFragment.SymbolTwitterFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesSymbolTwitterFragment {

    /**
     * Private constructor: the module holds only abstract bindings, so it is never instantiated.
     */
    private FragmentProviderModule_ProvidesSymbolTwitterFragment() {
    }

    /**
     * Injecting SymbolTwitterFragment fails at runtime without this entry. A second entry under
     * the same class key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(SymbolTwitterFragment.class)
    abstract AndroidInjector.Factory<?> bindSymbolTwitterFragmentFactory(SymbolTwitterFragmentSubcomponent.Factory builder);

    /**
     * This is Subcomponent(Child) which SymbolTwitterFragment belongs to,
     * notice that we pass SymbolTwitterModule class to modules attr because
     * that module is responsible generating dependencies for this Subcomponent.
     */
    @Subcomponent(modules = SymbolTwitterModule.class)
    public interface SymbolTwitterFragmentSubcomponent extends AndroidInjector<SymbolTwitterFragment> {

        /**
         * Takes no extra arguments, because the fragment instance itself is passed to create().
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SymbolTwitterFragment> {

        }
    }
}
