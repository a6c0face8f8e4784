/*
 * Fills the four injected fields of PushNotificationSettingsFragment from stored providers: a
 * child fragment injector, a logger, an event manager and the screen presenter. injectMembers
 * fetches a fresh value from each provider and assigns it through the injector of the class that
 * owns the field. It sets the framework BaseFragment field first, then the two app BaseFragment
 * fields, and finally this fragment's presenter, each through the static helper of its own class.
 */
package com.evrozo.mobileiq.view.settings;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PushNotificationSettingsFragment_MembersInjector implements MembersInjector<PushNotificationSettingsFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<PushNotificationSettingsContract.Presenter> presenterProvider;

  public PushNotificationSettingsFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<PushNotificationSettingsContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PushNotificationSettingsFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<PushNotificationSettingsContract.Presenter> presenterProvider) {
    return new PushNotificationSettingsFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PushNotificationSettingsFragment instance) {
    // Two different BaseFragment_MembersInjector classes are used here. The framework one is
    // imported, so the app one must be written with its full package name because both share a
    // simple name.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field this method sets. The plain assignment works because presenter
   * is package-private and this class is in the same package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.settings.PushNotificationSettingsFragment.presenter")
  public static void injectPresenter(PushNotificationSettingsFragment instance,
      PushNotificationSettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
