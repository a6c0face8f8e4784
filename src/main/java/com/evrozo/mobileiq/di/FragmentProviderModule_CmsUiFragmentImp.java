/*
 * Registers an injector factory keyed by CmsUiBusinessFragmentImp in the class-keyed injector map.
 * The binding method's name differs from the key class, and lookup uses only the ClassKey. Its
 * subcomponent adds no modules and no scope, so injection draws only on the parent graph.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.warrantMenu.cmsUi.business.CmsUiBusinessFragmentImp;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentProviderModule_CmsUiFragmentImp.CmsUiBusinessFragmentImpSubcomponent.class
)
public abstract class FragmentProviderModule_CmsUiFragmentImp {
    /**
     * The private constructor stops instantiation; only the abstract binding is used.
     */
    private FragmentProviderModule_CmsUiFragmentImp() {}

    /**
     * This module declaration provides the {@link dagger.android.AndroidInjector.Factory} binding to the
     * framework via a {@link dagger.multibindings.IntoMap} {@link dagger.multibindings.ClassKey}.
     */
    @Binds
    @IntoMap
    @ClassKey(CmsUiBusinessFragmentImp.class)
    abstract AndroidInjector.Factory<?> bindCmsUiFragmentImp(CmsUiBusinessFragmentImpSubcomponent.Factory builder);
    /**
     * An unscoped subcomponent with no modules, so nothing is cached between injections.
     */
    @Subcomponent
    public interface CmsUiBusinessFragmentImpSubcomponent extends
        AndroidInjector<CmsUiBusinessFragmentImp> {
        /**
         * create builds a new subcomponent for each fragment passed in.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CmsUiBusinessFragmentImp> {}
    }
}
