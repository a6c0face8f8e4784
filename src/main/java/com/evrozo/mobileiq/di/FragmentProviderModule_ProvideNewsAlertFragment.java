/*
 * Registers NewsAlertFragment for dagger-android member injection. Its subcomponent has no modules
 * of its own and relies on the parent component's bindings.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.alarm.NewsAlertFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideNewsAlertFragment.NewsAlertFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideNewsAlertFragment {
  private FragmentProviderModule_ProvideNewsAlertFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewsAlertFragment.class)
  abstract AndroidInjector.Factory<?> bindNewsAlertFragmentFactory(
      NewsAlertFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewsAlertFragmentSubcomponent extends AndroidInjector<NewsAlertFragment> {
    /**
     * The type argument matches the class key above. The injector the map returns therefore
     * accepts exactly the fragment type it was looked up for.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsAlertFragment> {}
  }
}
