/*
 * Registers ViopOrderEditNavigatorFragment with Dagger Android, mapping its class to the factory
 * of a subcomponent that declares no modules.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.order.edit.ViopOrderEditNavigatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesViopOrderEditNavigatorFragment.ViopOrderEditNavigatorFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesViopOrderEditNavigatorFragment {
    /**
     * Never called, because the module holds only abstract bindings and Dagger needs no instance
     * of it.
     */
    private FragmentProviderModule_ProvidesViopOrderEditNavigatorFragment() {
    }

    /**
     * Adds one entry to the injector factory map, and a duplicate key from another module would
     * stop compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(ViopOrderEditNavigatorFragment.class)
    abstract AndroidInjector.Factory<?> bindViopOrderEditNavigatorFragmentFactory(ViopOrderEditNavigatorFragmentSubcomponent.Factory builder);

    /**
     * Anything the fragment injects must be bound in the parent component.
     */
    @Subcomponent()
    public interface ViopOrderEditNavigatorFragmentSubcomponent extends AndroidInjector<ViopOrderEditNavigatorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ViopOrderEditNavigatorFragment> {
        }
    }

}
