/*
 * Sets the three injected fields of MTXMessagingService: the push token property, the notification
 * handler and the notification setting manager. Each static inject method writes one field
 * directly, and injectMembers calls all three in a fixed order, taking a new value from each
 * provider per call. The constructor and create() take the providers in the order token property,
 * handler, setting manager. This differs from the order in which the fields are declared, so
 * callers must pass them positionally in that order or the generic types will not match.
 */
package com.evrozo.notificationlibrary.services;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PushTokenProperty;
import com.evrozo.notificationlibrary.managers.NotificationHandler;
import com.evrozo.notificationlibrary.managers.NotificationSettingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MTXMessagingService_MembersInjector implements MembersInjector<MTXMessagingService> {
    private final Provider<NotificationHandler> notificationHandlerProvider;
    private final Provider<NotificationSettingManager> notificationSettingManagerProvider;
    private final Provider<PushTokenProperty> pushTokenPropertyProvider;

    public MTXMessagingService_MembersInjector(Provider<PushTokenProperty> provider, Provider<NotificationHandler> provider2, Provider<NotificationSettingManager> provider3) {
        this.pushTokenPropertyProvider = provider;
        this.notificationHandlerProvider = provider2;
        this.notificationSettingManagerProvider = provider3;
    }

    public static MembersInjector<MTXMessagingService> create(Provider<PushTokenProperty> provider, Provider<NotificationHandler> provider2, Provider<NotificationSettingManager> provider3) {
        return new MTXMessagingService_MembersInjector(provider, provider2, provider3);
    }

    @InjectedFieldSignature("com.evrozo.notificationlibrary.services.MTXMessagingService.notificationHandler")
    public static void injectNotificationHandler(MTXMessagingService mTXMessagingService, NotificationHandler notificationHandler) {
        // Direct field writes require the target fields to be non-private and in this package.
        mTXMessagingService.notificationHandler = notificationHandler;
    }

    @InjectedFieldSignature("com.evrozo.notificationlibrary.services.MTXMessagingService.notificationSettingManager")
    public static void injectNotificationSettingManager(MTXMessagingService mTXMessagingService, NotificationSettingManager notificationSettingManager) {
        mTXMessagingService.notificationSettingManager = notificationSettingManager;
    }

    @InjectedFieldSignature("com.evrozo.notificationlibrary.services.MTXMessagingService.pushTokenProperty")
    public static void injectPushTokenProperty(MTXMessagingService mTXMessagingService, PushTokenProperty pushTokenProperty) {
        mTXMessagingService.pushTokenProperty = pushTokenProperty;
    }

    /**
     * Values are fetched from the providers only when injection runs, not when the injector is
     * built.
     */
    @Override
    public void injectMembers(MTXMessagingService mTXMessagingService) {
        // The token property is set first and the setting manager last; none of these setters
        // reads another field, so the order has no effect on the result.
        injectPushTokenProperty(mTXMessagingService, this.pushTokenPropertyProvider.get());
        injectNotificationHandler(mTXMessagingService, this.notificationHandlerProvider.get());
        injectNotificationSettingManager(mTXMessagingService, this.notificationSettingManagerProvider.get());
    }
}
