/*
 * Registers CmsUiDetailFragment with dagger.android by declaring a bare subcomponent and binding
 * its factory into the class-keyed injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.CmsUiDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvideCmsUiDetailFragment.CmsUiDetailFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideCmsUiDetailFragment {
    /**
     * The constructor is private because Dagger never needs an instance of this abstract module.
     */
    private FragmentProviderModule_ProvideCmsUiDetailFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CmsUiDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindCmsUiDetailFragmentFactory(CmsUiDetailFragmentSubcomponent.Factory builder);

    /**
     * No modules are installed, so every dependency of CmsUiDetailFragment must already be bound
     * in an ancestor component.
     */
    @Subcomponent
    public interface CmsUiDetailFragmentSubcomponent extends AndroidInjector<CmsUiDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CmsUiDetailFragment> {}
    }
}
