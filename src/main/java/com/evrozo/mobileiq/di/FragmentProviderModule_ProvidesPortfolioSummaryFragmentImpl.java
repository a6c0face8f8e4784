/*
 * Registers an injector for PortfolioSummaryBusinessFragmentImpl. When that fragment asks to be
 * injected, the dispatching injector finds the factory below by the fragment's class, creates a
 * new subcomponent around the instance and fills its @Inject members.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.portfolio.summary.PortfolioSummaryBusinessFragmentImpl;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that parent's bindings.
 */
@Module(
  subcomponents = FragmentProviderModule_ProvidesPortfolioSummaryFragmentImpl.PortfolioSummaryBusinessFragmentImplSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesPortfolioSummaryFragmentImpl {
  private FragmentProviderModule_ProvidesPortfolioSummaryFragmentImpl() {}

  @Binds
  @IntoMap
  @ClassKey(PortfolioSummaryBusinessFragmentImpl.class)
  abstract AndroidInjector.Factory<?> bindPortfolioSummaryBusinessFragmentImplFactory(
      PortfolioSummaryBusinessFragmentImplSubcomponent.Factory builder);

  @Subcomponent
  public interface PortfolioSummaryBusinessFragmentImplSubcomponent
      extends AndroidInjector<PortfolioSummaryBusinessFragmentImpl> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PortfolioSummaryBusinessFragmentImpl> {}
  }
}
