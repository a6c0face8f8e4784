package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.LandscapeChildActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module introduces a subcomponent for {@link LandscapeChildActivity} into the {@link
 * AppComponent}, by first declaring the subcomponent as a subcomponent of the application
 * component, and then by binding the subcomponent's builder in a new module in the application
 * component.
 */
@dagger.Module(subcomponents = ActivityProviderModule_BindLandscapeChildActivity.LandscapeChildActivitySubcomponent.class)
public abstract class ActivityProviderModule_BindLandscapeChildActivity {
  /**
   * This module only carries declarations and is never instantiated. Injecting
   * LandscapeChildActivity finds this subcomponent factory through its ClassKey. The module list
   * has to match the landscapeChildActivity() declaration in ActivityProviderModule.
   */
  private ActivityProviderModule_BindLandscapeChildActivity() {}

  /** Declares one of the application component's subcomponents. */
  @Subcomponent(modules = FragmentProviderModule.class)
  public interface LandscapeChildActivitySubcomponent
      extends AndroidInjector<LandscapeChildActivity> {
    /** Factory to help the dependency injection framework create a subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandscapeChildActivity> {}
  }

  /** {@link AndroidInjector.Factory} implementation creator binding. */
  @Binds
  @IntoMap
  @ClassKey(LandscapeChildActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ActivityProviderModule_BindLandscapeChildActivity
              .LandscapeChildActivitySubcomponent
              .Factory
          builder);
}
