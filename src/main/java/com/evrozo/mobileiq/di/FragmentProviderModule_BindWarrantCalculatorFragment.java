package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.warrantcalculator.di.WarrantCalculatorResultViewModule;
import com.evrozo.mobile.warrantcalculator.di.WarrantCalculatorViewModule;
import com.evrozo.mobileiq.view.warrantcalculator.WarrantCalculatorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentProviderModule_BindWarrantCalculatorFragment.WarrantCalculatorFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_BindWarrantCalculatorFragment {
    /**
     * No instance is ever created; only the declarations matter.
     */
    private FragmentProviderModule_BindWarrantCalculatorFragment() {}

    /**
     * This module declaration provides the {@link AndroidInjector.Factory} binding to the
     * framework via a {@link IntoMap} {@link ClassKey}.
     */
    @Binds
    @IntoMap
    @ClassKey(WarrantCalculatorFragment.class)
    abstract AndroidInjector.Factory<?> bindWarrantCalculatorFragment(WarrantCalculatorFragmentSubcomponent.Factory builder);
    /**
     * This subcomponent is implemented by the Dagger compiler. It includes all the injection
     * bindings back into WarrantCalculatorFragment.
     */
    @PerScreen
    @Subcomponent(
            modules = {WarrantCalculatorViewModule.class, WarrantCalculatorResultViewModule.class}
    )
    public interface WarrantCalculatorFragmentSubcomponent extends
        AndroidInjector<WarrantCalculatorFragment> {
        // create(fragment) binds the injected WarrantCalculatorFragment inside this subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WarrantCalculatorFragment> {
        }
    }
}
