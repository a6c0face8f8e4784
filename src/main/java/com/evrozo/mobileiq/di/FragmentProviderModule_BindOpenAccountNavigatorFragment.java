/*
 * Registers an injector factory for OpenAccountNavigatorFragment in the class-keyed injector map,
 * so dagger.android finds the right subcomponent when that fragment is injected. The subcomponent
 * declares no modules and no scope, so the fragment receives only bindings already available in
 * the enclosing component.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.companies.login.openaccount.OpenAccountNavigatorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentProviderModule_BindOpenAccountNavigatorFragment.OpenAccountNavigatorFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_BindOpenAccountNavigatorFragment {
    /**
     * The private constructor stops instantiation; only the abstract binding declaration is read.
     */
    private FragmentProviderModule_BindOpenAccountNavigatorFragment() {}

    /**
     * This module declaration provides the {@link dagger.android.AndroidInjector.Factory} binding to the
     * framework via a {@link dagger.multibindings.IntoMap} {@link dagger.multibindings.ClassKey}.
     */
    @Binds
    @IntoMap
    @ClassKey(OpenAccountNavigatorFragment.class)
    abstract AndroidInjector.Factory<?> bindOpenAccountNavigatorFragment(OpenAccountNavigatorFragmentSubcomponent.Factory builder);
    /**
     * The empty Subcomponent annotation means that adding a fragment-specific dependency requires
     * a module to be listed here or a binding in the parent.
     */
    @Subcomponent
    public interface OpenAccountNavigatorFragmentSubcomponent extends
        AndroidInjector<OpenAccountNavigatorFragment> {
        /**
         * Each create call builds a new subcomponent for the given fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OpenAccountNavigatorFragment> {}
    }
}
