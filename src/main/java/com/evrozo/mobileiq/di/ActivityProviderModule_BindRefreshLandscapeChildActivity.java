package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.RefreshLandscapeChildActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module introduces a subcomponent for {@link RefreshLandscapeChildActivity} into the {@link
 * AppComponent}, by first declaring the subcomponent as a subcomponent of the application
 * component, and then by binding the subcomponent's builder in a new module in the application
 * component.
 */
@dagger.Module(subcomponents = ActivityProviderModule_BindRefreshLandscapeChildActivity.RefreshLandscapeChildActivitySubcomponent.class)
public abstract class ActivityProviderModule_BindRefreshLandscapeChildActivity {
  /**
   * This module only carries declarations and is never instantiated. The factory is stored under
   * RefreshLandscapeChildActivity.class, which is the key used when that activity is injected.
   * FragmentProviderModule here must stay in step with refreshLandscapeChildActivity() in
   * ActivityProviderModule.
   */
  private ActivityProviderModule_BindRefreshLandscapeChildActivity() {}

  /** Declares one of the application component's subcomponents. */
  @Subcomponent(modules = FragmentProviderModule.class)
  public interface RefreshLandscapeChildActivitySubcomponent
      extends AndroidInjector<RefreshLandscapeChildActivity> {
    /** Factory to help the dependency injection framework create a subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefreshLandscapeChildActivity> {}
  }

  /** {@link AndroidInjector.Factory} implementation creator binding. */
  @Binds
  @IntoMap
  @ClassKey(RefreshLandscapeChildActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ActivityProviderModule_BindRefreshLandscapeChildActivity
              .RefreshLandscapeChildActivitySubcomponent
              .Factory
          builder);
}
