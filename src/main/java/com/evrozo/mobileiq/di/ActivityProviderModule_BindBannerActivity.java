package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.banner.BannerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module introduces a subcomponent for {@link BannerActivity} into the {@link AppComponent},
 * by first declaring the subcomponent as a subcomponent of the application component, and then by
 * binding the subcomponent's builder in a new module in the application component.
 */
@dagger.Module(subcomponents = ActivityProviderModule_BindBannerActivity.BannerActivitySubcomponent.class)
public abstract class ActivityProviderModule_BindBannerActivity {
  /**
   * This module is never instantiated. Unlike the others, BannerActivitySubcomponent lists no
   * modules, so the injector sees only application-level bindings. The factory is stored in the
   * injector map under BannerActivity.class, and that key must match the activity being injected.
   */
  private ActivityProviderModule_BindBannerActivity() {}

  /** Declares one of the application component's subcomponents. */
  @Subcomponent
  public interface BannerActivitySubcomponent extends AndroidInjector<BannerActivity> {
    /** Factory to help the dependency injection framework create a subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BannerActivity> {}
  }

  /** {@link AndroidInjector.Factory} implementation creator binding. */
  @Binds
  @IntoMap
  @ClassKey(BannerActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ActivityProviderModule_BindBannerActivity.BannerActivitySubcomponent.Factory builder);
}
