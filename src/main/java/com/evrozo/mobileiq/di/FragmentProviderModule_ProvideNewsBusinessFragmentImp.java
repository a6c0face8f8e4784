/*
 * Adds NewsBusinessFragmentImp to the class-keyed map of injector factories that dagger-android
 * consults. The backing subcomponent has no modules and is created fresh on each injection.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.alarm.news.NewsBusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideNewsBusinessFragmentImp.NewsBusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_ProvideNewsBusinessFragmentImp {
  private FragmentProviderModule_ProvideNewsBusinessFragmentImp() {}

  /**
   * Lookup happens at injection time, by the fragment's runtime class. If this module is not
   * installed in the parent component, injecting the fragment fails at runtime because no factory
   * is found.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsBusinessFragmentImp.class)
  abstract AndroidInjector.Factory<?> bindNewsBusinessFragmentImpFactory(
      NewsBusinessFragmentImpSubcomponent.Factory builder);

  @Subcomponent
  public interface NewsBusinessFragmentImpSubcomponent extends AndroidInjector<NewsBusinessFragmentImp> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsBusinessFragmentImp> {}
  }
}
