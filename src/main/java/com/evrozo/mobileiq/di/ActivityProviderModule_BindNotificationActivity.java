package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.notification.IQNotificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module introduces a subcomponent for {@link IQNotificationActivity} into the {@link
 * AppComponent}, by first declaring the subcomponent as a subcomponent of the application
 * component, and then by binding the subcomponent's builder in a new module in the application
 * component.
 */
@dagger.Module(subcomponents = ActivityProviderModule_BindNotificationActivity.IQNotificationActivitySubcomponent.class)
public abstract class ActivityProviderModule_BindNotificationActivity {
  /**
   * This module is never instantiated. The map key is IQNotificationActivity.class, even though
   * the module name says NotificationActivity. Injection finds the factory by that key, and the
   * subcomponent modules must match iqNotificationActivity() in ActivityProviderModule.
   */
  private ActivityProviderModule_BindNotificationActivity() {}

  /** Declares one of the application component's subcomponents. */
  @Subcomponent(modules = FragmentProviderModule.class)
  public interface IQNotificationActivitySubcomponent
      extends AndroidInjector<IQNotificationActivity> {
    /** Factory to help the dependency injection framework create a subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IQNotificationActivity> {}
  }

  /** {@link AndroidInjector.Factory} implementation creator binding. */
  @Binds
  @IntoMap
  @ClassKey(IQNotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ActivityProviderModule_BindNotificationActivity
              .IQNotificationActivitySubcomponent
              .Factory
          builder);
}
