/*
 * Wires NotificationCenterFragment into dagger-android injection. Its screen-level bindings come
 * from NotificationListCmsViewModule in the notification library package rather than from this
 * app's view packages.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.notificationcenter.NotificationCenterFragment;
import com.evrozo.notificationlibrary.di.NotificationListCmsViewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideMessageBoxFragment.NotificationCenterFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideMessageBoxFragment {
  private FragmentProviderModule_ProvideMessageBoxFragment() {}

  /**
   * The key is the fragment's concrete class, and dagger-android looks up the runtime class of the
   * injected object. Only an exact NotificationCenterFragment finds this entry; a subclass would
   * not.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationCenterFragment.class)
  abstract AndroidInjector.Factory<?> bindNotificationCenterFragmentFactory(
      NotificationCenterFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = NotificationListCmsViewModule.class)
  public interface NotificationCenterFragmentSubcomponent extends AndroidInjector<NotificationCenterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationCenterFragment> {}
  }
}
