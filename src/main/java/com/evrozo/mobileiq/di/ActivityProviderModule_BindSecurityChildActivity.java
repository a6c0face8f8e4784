package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.security.SecurityChildActivity;
import com.evrozo.mobileiq.view.security.SecurityChildModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module introduces a subcomponent for {@link SecurityChildActivity} into the {@link
 * AppComponent}, by first declaring the subcomponent as a subcomponent of the application
 * component, and then by binding the subcomponent's builder in a new module in the application
 * component.
 */
@dagger.Module(subcomponents = ActivityProviderModule_BindSecurityChildActivity.SecurityChildActivitySubcomponent.class)
public abstract class ActivityProviderModule_BindSecurityChildActivity {
  /**
   * This module is never instantiated. SecurityChildActivity is the only activity whose
   * subcomponent combines FragmentProviderModule with SecurityChildModule. This list and the one
   * in ActivityProviderModule must carry the same two modules, and the factory is keyed by
   * SecurityChildActivity.class.
   */
  private ActivityProviderModule_BindSecurityChildActivity() {}

  /** Declares one of the application component's subcomponents. */
  @Subcomponent(modules = {FragmentProviderModule.class, SecurityChildModule.class})
  public interface SecurityChildActivitySubcomponent
      extends AndroidInjector<SecurityChildActivity> {
    /** Factory to help the dependency injection framework create a subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecurityChildActivity> {}
  }

  /** {@link AndroidInjector.Factory} implementation creator binding. */
  @Binds
  @IntoMap
  @ClassKey(SecurityChildActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ActivityProviderModule_BindSecurityChildActivity
              .SecurityChildActivitySubcomponent
              .Factory
          builder);
}
