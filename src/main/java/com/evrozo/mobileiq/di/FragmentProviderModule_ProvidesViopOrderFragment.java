/*
 * Wires ViopOrderFragment into Dagger Android, where its class key selects a factory whose
 * subcomponent gets its extra bindings from ViopOrderModule.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.order.ViopOrderFragment;
import com.evrozo.mobileiq.view.order.ViopOrderModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesViopOrderFragment.ViopOrderFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesViopOrderFragment {
    private FragmentProviderModule_ProvidesViopOrderFragment() {
    }

    /**
     * The map value is the generated subcomponent factory, and its create call receives the
     * fragment being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(ViopOrderFragment.class)
    abstract AndroidInjector.Factory<?> bindViopOrderFragmentFactory(ViopOrderFragmentSubcomponent.Factory builder);

    /**
     * Unscoped, so nothing bound only here is kept from one injection to the next.
     */
    @Subcomponent(modules = ViopOrderModule.class)
    public interface ViopOrderFragmentSubcomponent extends AndroidInjector<ViopOrderFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ViopOrderFragment> {
        }
    }

}
