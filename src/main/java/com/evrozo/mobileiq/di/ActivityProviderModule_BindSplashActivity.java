/*
 * An injection request for a SplashActivity takes this factory from the map and builds a new
 * subcomponent holding the activity instance; SplashModule, that instance and the app graph supply
 * its members.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.splash.SplashActivity;
import com.evrozo.mobileiq.view.splash.SplashModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent of {@link SplashActivity} in the {@link AppComponent}, bound under SplashActivity.class
 * (the bindSplashActivity() entry of ActivityProviderModule).
 */
@dagger.Module(subcomponents = ActivityProviderModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityProviderModule_BindSplashActivity {
  /**
   * Private constructor keeps the module from being instantiated; Dagger uses only its abstract
   * binding.
   */
  private ActivityProviderModule_BindSplashActivity() {}

  /**
   * Unlike the main activity subcomponent, FragmentProviderModule is not listed, so none of its
   * fragment entries are children of this one.
   */
  @Subcomponent(modules = SplashModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ActivityProviderModule_BindSplashActivity.SplashActivitySubcomponent.Factory builder);
}
