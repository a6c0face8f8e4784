/*
 * Sets up injection for EmptyPortfolioFragment through a subcomponent that installs
 * EmptyPortfolioModule, which comes from another package. The subcomponent's factory is bound into
 * the class-keyed map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioModule;
import com.evrozo.mobileiq.view.emptyportfolio.EmptyPortfolioFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProvidesEmptyPortfolioFragment.EmptyPortfolioFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesEmptyPortfolioFragment {
    private FragmentProviderModule_ProvidesEmptyPortfolioFragment() {}


    /**
     * The dispatching injector finds this factory by the fragment's class, creates the
     * subcomponent and then injects the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(EmptyPortfolioFragment.class)
    abstract AndroidInjector.Factory<?> bindEmptyPortfolioFragmentFactory(EmptyPortfolioFragmentSubcomponent.Factory builder);

    /**
     * Only this fragment's graph sees EmptyPortfolioModule's bindings.
     */
    @Subcomponent(modules = EmptyPortfolioModule.class)
    public interface EmptyPortfolioFragmentSubcomponent extends AndroidInjector<EmptyPortfolioFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EmptyPortfolioFragment> {}
    }
}
