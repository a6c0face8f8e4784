/*
 * Provides member injection for AkdBusinessFragmentImp through a module-less subcomponent whose
 * factory is keyed by that class in the injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.akd.AkdBusinessFragmentImp;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvideAkdBusinessFragmentImp.AkdBusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_ProvideAkdBusinessFragmentImp {
    private FragmentProviderModule_ProvideAkdBusinessFragmentImp() {}

    @Binds
    @IntoMap
    @ClassKey(AkdBusinessFragmentImp.class)
    abstract AndroidInjector.Factory<?> bindAkdBusinessFragmentImpFactory(AkdBusinessFragmentImpSubcomponent.Factory builder);

    @Subcomponent
    public interface AkdBusinessFragmentImpSubcomponent extends AndroidInjector<AkdBusinessFragmentImp> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AkdBusinessFragmentImp> {}
    }
}
