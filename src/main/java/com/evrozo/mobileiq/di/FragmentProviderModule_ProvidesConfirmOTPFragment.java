/*
 * Sets up injection for ConfirmOTPFragment through a subcomponent that installs ConfirmOTPModule.
 * The subcomponent's factory is keyed by the fragment class in the injector-factory map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.companies.login.confirmOtp.ConfirmOTPFragment;
import com.evrozo.mobileiq.view.companies.login.confirmOtp.ConfirmOTPModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesConfirmOTPFragment.ConfirmOTPFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesConfirmOTPFragment {
    private FragmentProviderModule_ProvidesConfirmOTPFragment() {}


    /**
     * Dagger rejects duplicate keys in this map, so only one module in the graph may bind a
     * factory for ConfirmOTPFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfirmOTPFragment.class)
    abstract AndroidInjector.Factory<?> bindConfirmOTPFragmentFactory(ConfirmOTPFragmentSubcomponent.Factory builder);

    /**
     * ConfirmOTPModule's bindings are visible only in this child graph.
     */
    @Subcomponent(modules = ConfirmOTPModule.class)
    public interface ConfirmOTPFragmentSubcomponent extends AndroidInjector<ConfirmOTPFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ConfirmOTPFragment> {}
    }
}
