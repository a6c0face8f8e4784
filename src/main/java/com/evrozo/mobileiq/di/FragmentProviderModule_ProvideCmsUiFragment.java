/*
 * Connects CmsUiFragment to dagger.android injection. A subcomponent carrying CmsUiModule injects
 * the fragment, and its factory is filed in the injector map under the CmsUiFragment class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.warrantMenu.cmsUi.CmsUiFragment;
import com.evrozo.mobileiq.view.warrantMenu.cmsUi.CmsUiModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Fragment provider Module Class
 */

@dagger.Module(subcomponents = FragmentProviderModule_ProvideCmsUiFragment.CmsUiFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideCmsUiFragment {
    private FragmentProviderModule_ProvideCmsUiFragment() {}

    /**
     * The parameter type ties this entry to the generated subcomponent factory, and Dagger
     * substitutes that implementation when it builds the map.
     */
    @Binds
    @IntoMap
    @ClassKey(CmsUiFragment.class)
    abstract AndroidInjector.Factory<?> bindCmsUiFragmentFactory(CmsUiFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = CmsUiModule.class)
    public interface CmsUiFragmentSubcomponent extends AndroidInjector<CmsUiFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CmsUiFragment> {}
    }
}
