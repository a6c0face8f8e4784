/*
 * An injection request for a MainActivity takes this factory from the map and builds a new
 * subcomponent with the activity bound as an instance; its members are then filled from that
 * instance, FragmentProviderModule, MainModule and the app graph.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.main.MainActivity;
import com.evrozo.mobileiq.view.main.MainModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent of {@link MainActivity} in the {@link AppComponent}, bound under MainActivity.class
 * (the bindMainActivity() entry of ActivityProviderModule).
 */
@dagger.Module(subcomponents = ActivityProviderModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityProviderModule_BindMainActivity {
  private ActivityProviderModule_BindMainActivity() {}

  /**
   * Listing FragmentProviderModule makes every fragment subcomponent declared there a child of
   * this one, so fragments can inject MainModule bindings and the MainActivity.
   */
  @Subcomponent(modules = {FragmentProviderModule.class, MainModule.class})
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ActivityProviderModule_BindMainActivity.MainActivitySubcomponent.Factory builder);
}
