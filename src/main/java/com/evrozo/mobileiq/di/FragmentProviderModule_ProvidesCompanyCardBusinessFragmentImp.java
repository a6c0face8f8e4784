/*
 * Sets up injection for CompanyCardBusinessFragmentImp. It declares a child subcomponent and puts
 * its factory into the map of Android injector factories keyed by fragment class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.companyCard.CompanyCardBusinessFragmentImp;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesCompanyCardBusinessFragmentImp.CompanyCardBusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesCompanyCardBusinessFragmentImp {
    private FragmentProviderModule_ProvidesCompanyCardBusinessFragmentImp() {}


    /**
     * The key must be the concrete class CompanyCardBusinessFragmentImp, because lookup uses the
     * runtime class of the injected instance.
     */
    @Binds
    @IntoMap
    @ClassKey(CompanyCardBusinessFragmentImp.class)
    abstract AndroidInjector.Factory<?> bindCompanyCardBusinessFragmentImpFactory(CompanyCardBusinessFragmentImpSubcomponent.Factory builder);

    /**
     * No extra modules are listed, so the fragment's dependencies come from the parent component.
     */
    @Subcomponent()
    public interface CompanyCardBusinessFragmentImpSubcomponent extends AndroidInjector<CompanyCardBusinessFragmentImp> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CompanyCardBusinessFragmentImp> {}
    }
}
