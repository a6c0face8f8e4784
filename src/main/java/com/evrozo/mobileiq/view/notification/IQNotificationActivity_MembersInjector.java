/*
 * Fills the injected fields of IQNotificationActivity from Dagger providers. The providers are
 * kept from construction, and injectMembers calls each one's get once per injection. It sets the
 * framework base activity fields first, then the notification handler of BaseNotificationActivity,
 * then this activity's own six fields through the static inject methods. Those methods assign the
 * package-private fields directly, which works because the injector sits in the same package.
 */
package com.evrozo.mobileiq.view.notification;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseActivity_MembersInjector;
import com.evrozo.mobile.framework.networkchecker.NetworkChangeReceiver;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.data.properties.NotificationIntentProperty;
import com.evrozo.mobileiq.managers.SetDeviceManager;
import com.evrozo.mobileiq.managers.VersionManager;
import com.evrozo.notificationlibrary.managers.NotificationHandler;
import com.evrozo.notificationlibrary.ui.BaseNotificationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IQNotificationActivity_MembersInjector implements MembersInjector<IQNotificationActivity> {
  /**
   * One provider per injected field across both superclass levels and the activity itself; none is
   * resolved until injectMembers runs.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * There are two NotificationHandler providers because the base class and the subclass each
   * declare their own field; whether both yield the same instance depends on the bindings that
   * supply them.
   */
  private final Provider<NotificationHandler> baseNotificationHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<NotificationIntentProperty> notificationIntentPropertyProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<SetDeviceManager> setDeviceManagerProvider;

  /**
   * Keeps the providers without calling them, so dependencies are resolved at each injection.
   * create passes them in the same order; the two NotificationHandler parameters share a type, so
   * swapping them would still compile but fill the wrong field.
   */
  public IQNotificationActivity_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<NotificationHandler> baseNotificationHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<NotificationIntentProperty> notificationIntentPropertyProvider,
      Provider<UserManager> userManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<SetDeviceManager> setDeviceManagerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.baseNotificationHandlerProvider = baseNotificationHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.notificationIntentPropertyProvider = notificationIntentPropertyProvider;
    this.userManagerProvider = userManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.setDeviceManagerProvider = setDeviceManagerProvider;
  }

  /**
   * Static factory that forwards all nine providers unchanged to the constructor.
   */
  public static MembersInjector<IQNotificationActivity> create(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<NotificationHandler> baseNotificationHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<NotificationIntentProperty> notificationIntentPropertyProvider,
      Provider<UserManager> userManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<SetDeviceManager> setDeviceManagerProvider) {
    return new IQNotificationActivity_MembersInjector(dispatchingInjectorProvider, networkChangeReceiverProvider, baseNotificationHandlerProvider, appManagerProvider, notificationHandlerProvider, notificationIntentPropertyProvider, userManagerProvider, versionManagerProvider, setDeviceManagerProvider);
  }

  /**
   * Sets superclass fields before subclass fields and calls each provider once; each get returns a
   * new or a shared instance depending on how its binding is scoped.
   */
  @Override
  public void injectMembers(IQNotificationActivity instance) {
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // Fills the base class's own handler field; the subclass's notificationHandler field is set
    // separately by injectNotificationHandler.
    BaseNotificationActivity_MembersInjector.injectNotificationHandler(instance, baseNotificationHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    // Assigns the handler the activity itself uses to read the message id and clear the cached
    // notification.
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectNotificationIntentProperty(instance, notificationIntentPropertyProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectVersionManager(instance, versionManagerProvider.get());
    injectSetDeviceManager(instance, setDeviceManagerProvider.get());
  }

  /**
   * Each static inject method assigns one field, and the annotation records the fully qualified
   * name of the field it targets.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.notification.IQNotificationActivity.appManager")
  public static void injectAppManager(IQNotificationActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.notification.IQNotificationActivity.notificationHandler")
  public static void injectNotificationHandler(IQNotificationActivity instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.notification.IQNotificationActivity.notificationIntentProperty")
  public static void injectNotificationIntentProperty(IQNotificationActivity instance,
      NotificationIntentProperty notificationIntentProperty) {
    instance.notificationIntentProperty = notificationIntentProperty;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.notification.IQNotificationActivity.userManager")
  public static void injectUserManager(IQNotificationActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.notification.IQNotificationActivity.versionManager")
  public static void injectVersionManager(IQNotificationActivity instance,
      VersionManager versionManager) {
    instance.versionManager = versionManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.notification.IQNotificationActivity.setDeviceManager")
  public static void injectSetDeviceManager(IQNotificationActivity instance,
      SetDeviceManager setDeviceManager) {
    instance.setDeviceManager = setDeviceManager;
  }
}
