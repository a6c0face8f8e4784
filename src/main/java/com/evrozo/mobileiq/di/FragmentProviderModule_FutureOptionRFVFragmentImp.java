/*
 * Registers an injector factory keyed by FutureOptionRFVFragmentImp, so dagger.android can find
 * the subcomponent that injects that fragment. The map entry resolves to the nested Factory, and
 * the subcomponent it builds has no modules and no scope, so every dependency comes from the
 * enclosing component.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business.FutureOptionRFVFragmentImp;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentProviderModule_FutureOptionRFVFragmentImp.FutureOptionRFVFragmentImpSubcomponent.class
)
public abstract class FragmentProviderModule_FutureOptionRFVFragmentImp {
    /**
     * The private constructor stops instantiation; the class exists only for its binding
     * declaration.
     */
    private FragmentProviderModule_FutureOptionRFVFragmentImp() {}

    /**
     * This module declaration provides the {@link dagger.android.AndroidInjector.Factory} binding to the
     * framework via a {@link dagger.multibindings.IntoMap} {@link dagger.multibindings.ClassKey}.
     */
    @Binds
    @IntoMap
    @ClassKey(FutureOptionRFVFragmentImp.class)
    abstract AndroidInjector.Factory<?> bindFutureOptionRFVFragmentImp(FutureOptionRFVFragmentImpSubcomponent.Factory builder);
    /**
     * Adding fragment-specific bindings requires listing a module in this annotation or binding
     * them in the parent.
     */
    @Subcomponent
    public interface FutureOptionRFVFragmentImpSubcomponent extends
        AndroidInjector<FutureOptionRFVFragmentImp> {
        /**
         * Each create call yields a fresh subcomponent for the given fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FutureOptionRFVFragmentImp> {}
    }
}
