/*
 * Registers an injector factory for ViopOrderEditFragment in the class-keyed injector map and ties
 * it to a subcomponent that installs ViopModifyOrderFragmentModule. The subcomponent carries
 * PerScreen, so bindings with that scope are created once for each fragment's subcomponent and
 * shared among that fragment's injection points.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobileiq.view.order.edit.ViopModifyOrderFragmentModule;
import com.evrozo.mobileiq.view.order.edit.ViopOrderEditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentProviderModule_BindViopOrderEditFragment.ViopOrderEditFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_BindViopOrderEditFragment {
    /**
     * The private constructor stops instantiation; only the binding declaration is used.
     */
    private FragmentProviderModule_BindViopOrderEditFragment() {}

    /**
     * This module declaration provides the {@link dagger.android.AndroidInjector.Factory} binding to the
     * framework via a {@link dagger.multibindings.IntoMap} {@link dagger.multibindings.ClassKey}.
     */
    @Binds
    @IntoMap
    @ClassKey(ViopOrderEditFragment.class)
    abstract AndroidInjector.Factory<?> bindViopOrderEditFragment(ViopOrderEditFragmentSubcomponent.Factory builder);
    /**
     * PerScreen scopes this subcomponent, so every injected ViopOrderEditFragment gets its own set
     * of PerScreen objects that are not shared with other fragment instances.
     */
    @PerScreen
    @Subcomponent(
            modules = ViopModifyOrderFragmentModule.class
    )
    public interface ViopOrderEditFragmentSubcomponent extends
        AndroidInjector<ViopOrderEditFragment> {
        /**
         * The map entry resolves to this Factory, and each create call builds a new scoped
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ViopOrderEditFragment> {}
    }
}
