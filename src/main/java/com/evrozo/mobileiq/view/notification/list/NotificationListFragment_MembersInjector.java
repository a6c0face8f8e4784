/*
 * Dagger member injector that fills NotificationListFragment's injected fields from five
 * providers. injectMembers first sets the fields inherited from the two BaseFragment levels and
 * then the fragment's own list view and app manager. Each provider's get is called once per
 * injection, so whether instances are shared depends on the bindings behind the providers. The
 * static inject methods write the package-private fields directly, which only works because this
 * class sits in the fragment's package.
 */
package com.evrozo.mobileiq.view.notification.list;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.notification.list.subclasses.AppNotificationsView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<AppNotificationsView> notificationListViewProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public NotificationListFragment_MembersInjector(
      final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      final Provider<Logger> loggerProvider,
      final Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      final Provider<AppNotificationsView> notificationListViewProvider,
      final Provider<AppManager> appManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.notificationListViewProvider = notificationListViewProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that builds the same injector as the constructor.
   */
  public static MembersInjector<NotificationListFragment> create(
      final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      final Provider<Logger> loggerProvider,
      final Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      final Provider<AppNotificationsView> notificationListViewProvider,
      final Provider<AppManager> appManagerProvider) {
    return new NotificationListFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, notificationListViewProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(final NotificationListFragment instance) {
    // Inherited fields are set before the fragment's own: first the child fragment injector of the
    // framework base class, then the fields of the app's BaseFragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The fully qualified name selects the app's BaseFragment_MembersInjector, because the import
    // above already binds that simple name to the framework's class.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectNotificationListView(instance, notificationListViewProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation records the exact field this method writes, namely the list view that
   * refreshChildActivityState configures.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.notification.list.NotificationListFragment.notificationListView")
  public static void injectNotificationListView(final NotificationListFragment instance,
      final AppNotificationsView notificationListView) {
    instance.notificationListView = notificationListView;
  }

  /**
   * Writes the AppManager that refreshChildActivityState reads to pick the login type.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.notification.list.NotificationListFragment.appManager")
  public static void injectAppManager(final NotificationListFragment instance,
      final AppManager appManager) {
    instance.appManager = appManager;
  }
}
