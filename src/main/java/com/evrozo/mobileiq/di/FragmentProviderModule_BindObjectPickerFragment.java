/*
 * Registers an injector factory for the nested ObjectPicker.ObjectPickerFragment class under its
 * class key, so dagger.android can inject its instances. The subcomponent lists no modules, so
 * every dependency of the fragment must come from bindings in the enclosing component.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentProviderModule_BindObjectPickerFragment.ObjectPickerFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_BindObjectPickerFragment {
    /**
     * The private constructor stops instantiation; the class exists only for its binding
     * declaration.
     */
    private FragmentProviderModule_BindObjectPickerFragment() {}

    /**
     * This module declaration provides the {@link dagger.android.AndroidInjector.Factory} binding to the
     * framework via a {@link dagger.multibindings.IntoMap} {@link dagger.multibindings.ClassKey}.
     */
    @Binds
    @IntoMap
    @ClassKey(ObjectPicker.ObjectPickerFragment.class)
    abstract AndroidInjector.Factory<?> bindObjectPickerFragment(ObjectPickerFragmentSubcomponent.Factory builder);
    /**
     * No modules and no scope, so a missing binding in the parent graph fails at build time rather
     * than at runtime.
     */
    @Subcomponent
    public interface ObjectPickerFragmentSubcomponent extends
        AndroidInjector<ObjectPicker.ObjectPickerFragment> {
        /**
         * One subcomponent is created per create call, that is, per fragment instance being
         * injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ObjectPicker.ObjectPickerFragment> {}
    }
}
