/*
 * Registers an injector factory keyed by CmsUiDetailBusinessFragmentImp, so dagger.android can
 * inject that fragment class. The binding method is named bindCmsUiDetailFragmentImp, but only the
 * ClassKey decides which class the entry serves. The subcomponent has no modules or scope and
 * relies on the enclosing component's bindings.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.business.CmsUiDetailBusinessFragmentImp;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentProviderModule_CmsUiDetailFragmentImp.CmsUiDetailBusinessFragmentImpSubcomponent.class
)
public abstract class FragmentProviderModule_CmsUiDetailFragmentImp {
    /**
     * The private constructor stops instantiation; the module is read only for its declarations.
     */
    private FragmentProviderModule_CmsUiDetailFragmentImp() {}

    /**
     * This module declaration provides the {@link dagger.android.AndroidInjector.Factory} binding to the
     * framework via a {@link dagger.multibindings.IntoMap} {@link dagger.multibindings.ClassKey}.
     */
    @Binds
    @IntoMap
    @ClassKey(CmsUiDetailBusinessFragmentImp.class)
    abstract AndroidInjector.Factory<?> bindCmsUiDetailFragmentImp(CmsUiDetailBusinessFragmentImpSubcomponent.Factory builder);
    /**
     * No modules are listed, so every dependency of the fragment must be bound in the parent
     * graph.
     */
    @Subcomponent
    public interface CmsUiDetailBusinessFragmentImpSubcomponent extends
        AndroidInjector<CmsUiDetailBusinessFragmentImp> {
        /**
         * Each create call builds a subcomponent for one fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CmsUiDetailBusinessFragmentImp> {}
    }
}
