/*
 * Sets up injection for CompanySwapAnalysisFragment. The fragment's subcomponent installs
 * CompanySwapModule, and its factory is added to the class-keyed map that dispatching injectors
 * read.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.company.CompanySwapAnalysisFragment;
import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.company.CompanySwapModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesCompanySwapAnalysisFragment.CompanySwapAnalysisFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesCompanySwapAnalysisFragment {
    private FragmentProviderModule_ProvidesCompanySwapAnalysisFragment() {}


    /**
     * Has no body because Dagger implements it by returning the factory it creates for the nested
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(CompanySwapAnalysisFragment.class)
    abstract AndroidInjector.Factory<?> bindCompanySwapAnalysisFragmentFactory(CompanySwapAnalysisFragmentSubcomponent.Factory builder);

    /**
     * CompanySwapModule can use the fragment instance, which the factory binds when it creates the
     * subcomponent.
     */
    @Subcomponent(modules = CompanySwapModule.class)
    public interface CompanySwapAnalysisFragmentSubcomponent extends AndroidInjector<CompanySwapAnalysisFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CompanySwapAnalysisFragment> {}
    }
}
