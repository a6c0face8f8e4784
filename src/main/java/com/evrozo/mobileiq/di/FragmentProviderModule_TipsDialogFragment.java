/*
 * Registers TipsDialog for Dagger Android injection, mapping its class to a factory that builds a
 * subcomponent with no modules of its own.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.tips.TipsDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_TipsDialogFragment.TipsDialogSubcomponent.class)
public abstract class FragmentProviderModule_TipsDialogFragment {
    private FragmentProviderModule_TipsDialogFragment() {
    }

    /**
     * Dagger merges this entry into the injector factory map, where the dialog's class selects it.
     */
    @Binds
    @IntoMap
    @ClassKey(TipsDialog.class)
    abstract AndroidInjector.Factory<?> bindTipsDialogFactory(TipsDialogSubcomponent.Factory builder);

    /**
     * The dialog's dependencies come only from the parent component.
     */
    @Subcomponent()
    public interface TipsDialogSubcomponent extends AndroidInjector<TipsDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TipsDialog> {
        }
    }
}
