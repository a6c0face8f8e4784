package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.ChildActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module introduces a subcomponent for {@link ChildActivity} into the {@link AppComponent}, by
 * first declaring the subcomponent as a subcomponent of the application component, and then by
 * binding the subcomponent's builder in a new module in the application component.
 */
@dagger.Module(subcomponents = ActivityProviderModule_BindChildActivity.ChildActivitySubcomponent.class)
public abstract class ActivityProviderModule_BindChildActivity {
  /**
   * This module is never instantiated. The factory bound below is stored in the injector map under
   * ChildActivity.class. The subcomponent's FragmentProviderModule must stay in step with the
   * childActivity() entry in ActivityProviderModule.
   */
  private ActivityProviderModule_BindChildActivity() {}

  /** Declares one of the application component's subcomponents. */
  @Subcomponent(modules = FragmentProviderModule.class)
  public interface ChildActivitySubcomponent extends AndroidInjector<ChildActivity> {
    /** Factory to help the dependency injection framework create a subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildActivity> {}
  }

  /** {@link AndroidInjector.Factory} implementation creator binding. */
  @Binds
  @IntoMap
  @ClassKey(ChildActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ActivityProviderModule_BindChildActivity.ChildActivitySubcomponent.Factory builder);
}
