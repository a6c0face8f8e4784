/*
 * Registers ViopOrderNavigatorFragment for Dagger Android injection through a class-keyed factory
 * that builds a subcomponent with no modules of its own.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.order.ViopOrderNavigatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesViopOrderNavigatorFragment.ViopOrderNavigatorFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesViopOrderNavigatorFragment {
    private FragmentProviderModule_ProvidesViopOrderNavigatorFragment() {
    }

    /**
     * Without this map entry, a request to inject the fragment finds no factory for its class and
     * fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(ViopOrderNavigatorFragment.class)
    abstract AndroidInjector.Factory<?> bindViopOrderNavigatorFragmentFactory(ViopOrderNavigatorFragmentSubcomponent.Factory builder);

    /**
     * Every injected dependency has to come from the parent component's bindings.
     */
    @Subcomponent()
    public interface ViopOrderNavigatorFragmentSubcomponent extends AndroidInjector<ViopOrderNavigatorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ViopOrderNavigatorFragment> {
        }
    }

}
