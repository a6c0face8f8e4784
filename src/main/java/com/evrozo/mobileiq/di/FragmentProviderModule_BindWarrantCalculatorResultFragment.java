package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.warrantcalculator.di.WarrantCalculatorResultViewModule;
import com.evrozo.mobileiq.view.warrantcalculator.WarrantCalculatorResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentProviderModule_BindWarrantCalculatorResultFragment.WarrantCalculatorResultFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_BindWarrantCalculatorResultFragment {
    /**
     * No instance is ever created; only the declarations matter.
     */
    private FragmentProviderModule_BindWarrantCalculatorResultFragment() {}

    /**
     * This module declaration provides the {@link AndroidInjector.Factory} binding to the
     * framework via a {@link IntoMap} {@link ClassKey}.
     */
    @Binds
    @IntoMap
    @ClassKey(WarrantCalculatorResultFragment.class)
    abstract AndroidInjector.Factory<?> bindWarrantCalculatorResultFragment(WarrantCalculatorResultFragmentSubcomponent.Factory builder);
    /**
     * This subcomponent is implemented by the Dagger compiler. It includes all the injection
     * bindings back into WarrantCalculatorResultFragment.
     */
    @PerScreen
    @Subcomponent(
            modules = WarrantCalculatorResultViewModule.class
    )
    public interface WarrantCalculatorResultFragmentSubcomponent extends
        AndroidInjector<WarrantCalculatorResultFragment> {
        /**
         * create(fragment) binds the injected result fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WarrantCalculatorResultFragment> {
        }
    }
}
