/*
 * Builds NotificationManager instances for Dagger's dependency graph. The constructor, or the
 * static create, only stores fifteen providers and calls none of them. Each get() call pulls one
 * value from every provider, left to right in constructor order, and hands them to newInstance,
 * which calls the NotificationManager constructor directly. Code that already holds the fifteen
 * dependencies can call newInstance and skip the providers. The final provider fields are the
 * factory's only state, so one factory can serve any number of get() calls.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.DeleteNotificationListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetCategoriesInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetNotificationListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetNotificationTypesInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetNotificationsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetSendAllReadOrDeleteNotificationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetSubscriptionListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetUnReadMessageCountInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetUnreadCountInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.SendNotificationReadInfoListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.SetDeviceInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.SetNotificationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.SetNotificationPermissionInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.SetSubscriptionInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this class is also a
 * Provider<NotificationManager> and can be passed wherever a provider of the manager is expected.
 */
@DaggerGenerated
public final class NotificationManager_Factory implements Factory<NotificationManager> {
  /**
   * Each field holds a provider, not a resolved interaction. Resolution is deferred to get(), so
   * every call asks the provider again, and the lifetime of what comes back depends on how that
   * dependency is bound.
   */
  private final Provider<GetSendAllReadOrDeleteNotificationInteraction> sendAllReadOrDeleteNotificationInteractionProvider;

  private final Provider<GetNotificationListInteraction> notificationListInteractionProvider;

  private final Provider<SendNotificationReadInfoListInteraction> sendNotificationReadInfoListInteractionProvider;

  private final Provider<DeleteNotificationListInteraction> deleteNotificationListInteractionProvider;

  /**
   * This type differs from the one held in unreadCountInteractionProvider further down, although
   * the two names differ only in capitalisation and wording. Keep each provider wired to its own
   * type when editing.
   */
  private final Provider<GetUnReadMessageCountInteraction> unReadMessageCountInteractionProvider;

  private final Provider<SetDeviceInteraction> setDeviceInteractionProvider;

  private final Provider<GetCategoriesInteraction> categoriesInteractionProvider;

  private final Provider<GetNotificationsInteraction> notificationsInteractionProvider;

  private final Provider<SetNotificationInteraction> setNotificationInteractionProvider;

  private final Provider<GetNotificationTypesInteraction> notificationTypesInteractionProvider;

  private final Provider<SetNotificationPermissionInteraction> setNotificationPermissionInteractionProvider;

  private final Provider<GetUnreadCountInteraction> unreadCountInteractionProvider;

  /**
   * This is the only dependency that is not a notification interaction. It is passed thirteenth,
   * between the unread-count interaction and the set-subscription interaction, and every
   * positional list in this class must keep it there.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<SetSubscriptionInteraction> setSubscriptionInteractionProvider;

  private final Provider<GetSubscriptionListInteraction> subscriptionListInteractionProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers construction
   * of any interaction. create, get and newInstance all follow this parameter order.
   */
  public NotificationManager_Factory(
      Provider<GetSendAllReadOrDeleteNotificationInteraction> sendAllReadOrDeleteNotificationInteractionProvider,
      Provider<GetNotificationListInteraction> notificationListInteractionProvider,
      Provider<SendNotificationReadInfoListInteraction> sendNotificationReadInfoListInteractionProvider,
      Provider<DeleteNotificationListInteraction> deleteNotificationListInteractionProvider,
      Provider<GetUnReadMessageCountInteraction> unReadMessageCountInteractionProvider,
      Provider<SetDeviceInteraction> setDeviceInteractionProvider,
      Provider<GetCategoriesInteraction> categoriesInteractionProvider,
      Provider<GetNotificationsInteraction> notificationsInteractionProvider,
      Provider<SetNotificationInteraction> setNotificationInteractionProvider,
      Provider<GetNotificationTypesInteraction> notificationTypesInteractionProvider,
      Provider<SetNotificationPermissionInteraction> setNotificationPermissionInteractionProvider,
      Provider<GetUnreadCountInteraction> unreadCountInteractionProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SetSubscriptionInteraction> setSubscriptionInteractionProvider,
      Provider<GetSubscriptionListInteraction> subscriptionListInteractionProvider) {
    // These are plain field copies with no null check. A null provider is not rejected here; it
    // fails only later, with a NullPointerException, when get() calls it.
    this.sendAllReadOrDeleteNotificationInteractionProvider = sendAllReadOrDeleteNotificationInteractionProvider;
    this.notificationListInteractionProvider = notificationListInteractionProvider;
    this.sendNotificationReadInfoListInteractionProvider = sendNotificationReadInfoListInteractionProvider;
    this.deleteNotificationListInteractionProvider = deleteNotificationListInteractionProvider;
    this.unReadMessageCountInteractionProvider = unReadMessageCountInteractionProvider;
    this.setDeviceInteractionProvider = setDeviceInteractionProvider;
    this.categoriesInteractionProvider = categoriesInteractionProvider;
    this.notificationsInteractionProvider = notificationsInteractionProvider;
    this.setNotificationInteractionProvider = setNotificationInteractionProvider;
    this.notificationTypesInteractionProvider = notificationTypesInteractionProvider;
    this.setNotificationPermissionInteractionProvider = setNotificationPermissionInteractionProvider;
    this.unreadCountInteractionProvider = unreadCountInteractionProvider;
    this.appManagerProvider = appManagerProvider;
    this.setSubscriptionInteractionProvider = setSubscriptionInteractionProvider;
    this.subscriptionListInteractionProvider = subscriptionListInteractionProvider;
  }

  @Override
  public NotificationManager get() {
    return newInstance(sendAllReadOrDeleteNotificationInteractionProvider.get(), notificationListInteractionProvider.get(), sendNotificationReadInfoListInteractionProvider.get(), deleteNotificationListInteractionProvider.get(), unReadMessageCountInteractionProvider.get(), setDeviceInteractionProvider.get(), categoriesInteractionProvider.get(), notificationsInteractionProvider.get(), setNotificationInteractionProvider.get(), notificationTypesInteractionProvider.get(), setNotificationPermissionInteractionProvider.get(), unreadCountInteractionProvider.get(), appManagerProvider.get(), setSubscriptionInteractionProvider.get(), subscriptionListInteractionProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order. It adds no checks and no
   * caching.
   */
  public static NotificationManager_Factory create(
      Provider<GetSendAllReadOrDeleteNotificationInteraction> sendAllReadOrDeleteNotificationInteractionProvider,
      Provider<GetNotificationListInteraction> notificationListInteractionProvider,
      Provider<SendNotificationReadInfoListInteraction> sendNotificationReadInfoListInteractionProvider,
      Provider<DeleteNotificationListInteraction> deleteNotificationListInteractionProvider,
      Provider<GetUnReadMessageCountInteraction> unReadMessageCountInteractionProvider,
      Provider<SetDeviceInteraction> setDeviceInteractionProvider,
      Provider<GetCategoriesInteraction> categoriesInteractionProvider,
      Provider<GetNotificationsInteraction> notificationsInteractionProvider,
      Provider<SetNotificationInteraction> setNotificationInteractionProvider,
      Provider<GetNotificationTypesInteraction> notificationTypesInteractionProvider,
      Provider<SetNotificationPermissionInteraction> setNotificationPermissionInteractionProvider,
      Provider<GetUnreadCountInteraction> unreadCountInteractionProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SetSubscriptionInteraction> setSubscriptionInteractionProvider,
      Provider<GetSubscriptionListInteraction> subscriptionListInteractionProvider) {
    return new NotificationManager_Factory(sendAllReadOrDeleteNotificationInteractionProvider, notificationListInteractionProvider, sendNotificationReadInfoListInteractionProvider, deleteNotificationListInteractionProvider, unReadMessageCountInteractionProvider, setDeviceInteractionProvider, categoriesInteractionProvider, notificationsInteractionProvider, setNotificationInteractionProvider, notificationTypesInteractionProvider, setNotificationPermissionInteractionProvider, unreadCountInteractionProvider, appManagerProvider, setSubscriptionInteractionProvider, subscriptionListInteractionProvider);
  }

  /**
   * Builds the manager from ready instances and bypasses the providers entirely. The argument list
   * mirrors the NotificationManager constructor one for one. Adding, removing or reordering a
   * parameter there needs matching edits here and in get(), create, the constructor and the field
   * list.
   */
  public static NotificationManager newInstance(
      GetSendAllReadOrDeleteNotificationInteraction sendAllReadOrDeleteNotificationInteraction,
      GetNotificationListInteraction notificationListInteraction,
      SendNotificationReadInfoListInteraction sendNotificationReadInfoListInteraction,
      DeleteNotificationListInteraction deleteNotificationListInteraction,
      GetUnReadMessageCountInteraction unReadMessageCountInteraction,
      SetDeviceInteraction setDeviceInteraction, GetCategoriesInteraction categoriesInteraction,
      GetNotificationsInteraction notificationsInteraction,
      SetNotificationInteraction setNotificationInteraction,
      GetNotificationTypesInteraction notificationTypesInteraction,
      SetNotificationPermissionInteraction setNotificationPermissionInteraction,
      GetUnreadCountInteraction unreadCountInteraction, AppManager appManager,
      SetSubscriptionInteraction setSubscriptionInteraction,
      GetSubscriptionListInteraction subscriptionListInteraction) {
    // Positional pass-through: argument k becomes constructor parameter k. For example, appManager
    // is the thirteenth argument and fills the thirteenth slot, and subscriptionListInteraction is
    // the fifteenth and last.
    return new NotificationManager(sendAllReadOrDeleteNotificationInteraction, notificationListInteraction, sendNotificationReadInfoListInteraction, deleteNotificationListInteraction, unReadMessageCountInteraction, setDeviceInteraction, categoriesInteraction, notificationsInteraction, setNotificationInteraction, notificationTypesInteraction, setNotificationPermissionInteraction, unreadCountInteraction, appManager, setSubscriptionInteraction, subscriptionListInteraction);
  }
}
