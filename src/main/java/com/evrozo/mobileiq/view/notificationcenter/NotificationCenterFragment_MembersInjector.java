/*
 * A Dagger members injector that fills the fields of NotificationCenterFragment. It holds one
 * Provider per dependency. injectMembers takes an instance from each provider and assigns it
 * through static helpers: first the framework BaseFragment's child injector, then the app
 * BaseFragment's logger and event manager, and finally this fragment's own NotificationCmsViewImp
 * field.
 */
package com.evrozo.mobileiq.view.notificationcenter;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationCenterFragment_MembersInjector
    implements MembersInjector<NotificationCenterFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> eventManagerProvider;

  private final Provider<NotificationCmsViewImp> viewImpProvider;

  public NotificationCenterFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> eventManagerProvider,
      Provider<NotificationCmsViewImp> viewImpProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.viewImpProvider = viewImpProvider;
  }

  /**
   * This static factory only wraps the providers and pulls nothing from them until injectMembers
   * runs.
   */
  public static MembersInjector<NotificationCenterFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> eventManagerProvider,
      Provider<NotificationCmsViewImp> viewImpProvider) {
    return new NotificationCenterFragment_MembersInjector(childInjectorProvider, loggerProvider, eventManagerProvider, viewImpProvider);
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    // Superclass fields are injected first, through the framework and app BaseFragment injectors,
    // and the subclass's own field last.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, eventManagerProvider.get());
    injectNotificationCmsViewImp(instance, viewImpProvider.get());
  }

  /**
   * The helper writes the package-private field directly, so it must sit in the fragment's
   * package. The annotation records which field it sets.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.notificationcenter.NotificationCenterFragment.notificationCmsViewImp")
  public static void injectNotificationCmsViewImp(NotificationCenterFragment instance,
      NotificationCmsViewImp notificationCmsViewImp) {
    instance.notificationCmsViewImp = notificationCmsViewImp;
  }
}
