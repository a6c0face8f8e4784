/*
 * Sets up injection for EftConfirmFragment. Its subcomponent installs EftConfirmModule, and the
 * subcomponent's factory is bound into the map keyed by fragment class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.eft.confirm.EftConfirmFragment;
import com.evrozo.mobileiq.view.eft.confirm.EftConfirmModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module, so it
 * inherits that component's bindings.
 */
@dagger.Module(subcomponents = FragmentProviderModule_ProvidesEftConfirmFragment.EftConfirmFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesEftConfirmFragment {
    /**
     * Private, so the module is never instantiated.
     */
    private FragmentProviderModule_ProvidesEftConfirmFragment() {}


    @Binds
    @IntoMap
    @ClassKey(EftConfirmFragment.class)
    abstract AndroidInjector.Factory<?> bindEftConfirmFragmentFactory(EftConfirmFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = EftConfirmModule.class)
    public interface EftConfirmFragmentSubcomponent extends AndroidInjector<EftConfirmFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EftConfirmFragment> {}
    }
}
