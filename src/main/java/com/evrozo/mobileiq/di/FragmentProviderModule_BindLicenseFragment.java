package com.evrozo.mobileiq.di;

import com.solrera.internal.mtxlicense.di.LicenseBusinessViewModule;
import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobileiq.view.license.LicenseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentProviderModule_BindLicenseFragment.LicenseFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_BindLicenseFragment {
    /**
     * Only the abstract declarations are read, and no instance is ever created.
     */
    private FragmentProviderModule_BindLicenseFragment() {}

    /**
     * This module declaration provides the {@link AndroidInjector.Factory} binding to the
     * framework via a {@link IntoMap} {@link ClassKey}.
     */
    @Binds
    @IntoMap
    @ClassKey(LicenseFragment.class)
    abstract AndroidInjector.Factory<?> bindLicenseFragment(LicenseFragmentSubcomponent.Factory builder);
    /**
     * This subcomponent is implemented by the Dagger compiler. It includes all the injection
     * bindings back into LicenseFragment.
     */
    @PerScreen
    @Subcomponent(
            modules = LicenseBusinessViewModule.class
    )
    public interface LicenseFragmentSubcomponent extends AndroidInjector<LicenseFragment> {
        /**
         * create(fragment) receives the fragment being injected and binds it inside the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LicenseFragment> {
        }
    }
}
