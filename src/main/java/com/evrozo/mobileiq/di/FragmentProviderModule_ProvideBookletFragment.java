/*
 * Enables member injection for NewBookletFragment through a subcomponent that adds BookletModule.
 * That subcomponent's factory is published under the NewBookletFragment class key.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.booklet.BookletModule;
import com.evrozo.mobileiq.view.symboldetail.booklet.NewBookletFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Fragment provider Module Class
 */

@dagger.Module(subcomponents = FragmentProviderModule_ProvideBookletFragment.NewBookletFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideBookletFragment {
  private FragmentProviderModule_ProvideBookletFragment() {}

  /**
   * The factory is exposed as AndroidInjector.Factory<?> so entries for different fragment types
   * fit under one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(NewBookletFragment.class)
  abstract AndroidInjector.Factory<?> bindNewBookletFragmentFactory(NewBookletFragmentSubcomponent.Factory builder);

  /**
   * BookletModule is installed here rather than in the parent, so its bindings are reachable only
   * while injecting this fragment.
   */
  @Subcomponent(modules = BookletModule.class)
  public interface NewBookletFragmentSubcomponent extends AndroidInjector<NewBookletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewBookletFragment> {}
  }
}
