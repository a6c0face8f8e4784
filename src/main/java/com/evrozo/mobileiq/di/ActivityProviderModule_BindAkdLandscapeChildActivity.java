package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.AkdLandscapeChildActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module introduces a subcomponent for {@link AkdLandscapeChildActivity} into the {@link
 * AppComponent}, by first declaring the subcomponent as a subcomponent of the application
 * component, and then by binding the subcomponent's builder in a new module in the application
 * component.
 */
@dagger.Module(subcomponents = ActivityProviderModule_BindAkdLandscapeChildActivity.AkdLandscapeChildActivitySubcomponent.class)
public abstract class ActivityProviderModule_BindAkdLandscapeChildActivity {
  private ActivityProviderModule_BindAkdLandscapeChildActivity() {}

  /** Declares one of the application component's subcomponents. */
  @Subcomponent(modules = FragmentProviderModule.class)
  public interface AkdLandscapeChildActivitySubcomponent
      extends AndroidInjector<AkdLandscapeChildActivity> {
    /** Factory to help the dependency injection framework create a subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AkdLandscapeChildActivity> {}
  }

  /** {@link AndroidInjector.Factory} implementation creator binding. */
  @Binds
  @IntoMap
  @ClassKey(AkdLandscapeChildActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ActivityProviderModule_BindAkdLandscapeChildActivity
                  .AkdLandscapeChildActivitySubcomponent
                  .Factory
              builder);
}
