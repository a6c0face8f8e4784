/*
 * Makes AboutFragment injectable. Its subcomponent draws on AboutModule, and the subcomponent's
 * factory is published under the AboutFragment class key for dispatching injection.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.about.AboutFragment;
import com.evrozo.mobileiq.view.about.AboutModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Fragment provider Module Class
 */

@dagger.Module(subcomponents = FragmentProviderModule_ProvideAboutFragment.AboutFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideAboutFragment {
  private FragmentProviderModule_ProvideAboutFragment() {}

  /**
   * A dispatching injector calls the bound factory with the fragment instance, then uses the
   * resulting subcomponent to inject the fragment's members.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAboutFragmentFactory(AboutFragmentSubcomponent.Factory builder);

  /**
   * Bindings from AboutModule exist only inside this subcomponent, not in the parent graph.
   */
  @Subcomponent(modules = AboutModule.class)
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
