/*
 * Sets the injected fields of MtxHmsMessageService, in the same shape as the Firebase service
 * injector. Three providers are kept, and injectMembers pulls one value from each and assigns it
 * through a static per-field method. The @InjectedFieldSignature annotation ties each method to a
 * field name. The constructor and create() expect the token property provider first, then the
 * handler, then the setting manager. Because the generic types differ, passing them in the wrong
 * order fails to compile instead of mixing up the values.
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
public final class MtxHmsMessageService_MembersInjector implements MembersInjector<MtxHmsMessageService> {
    private final Provider<NotificationHandler> notificationHandlerProvider;
    private final Provider<NotificationSettingManager> notificationSettingManagerProvider;
    private final Provider<PushTokenProperty> pushTokenPropertyProvider;

    public MtxHmsMessageService_MembersInjector(Provider<PushTokenProperty> provider, Provider<NotificationHandler> provider2, Provider<NotificationSettingManager> provider3) {
        this.pushTokenPropertyProvider = provider;
        this.notificationHandlerProvider = provider2;
        this.notificationSettingManagerProvider = provider3;
    }

    public static MembersInjector<MtxHmsMessageService> create(Provider<PushTokenProperty> provider, Provider<NotificationHandler> provider2, Provider<NotificationSettingManager> provider3) {
        return new MtxHmsMessageService_MembersInjector(provider, provider2, provider3);
    }

    @InjectedFieldSignature("com.evrozo.notificationlibrary.services.MtxHmsMessageService.notificationHandler")
    public static void injectNotificationHandler(MtxHmsMessageService mtxHmsMessageService, NotificationHandler notificationHandler) {
        // Assigns the field without any check, so a null value from the provider is stored as
        // null.
        mtxHmsMessageService.notificationHandler = notificationHandler;
    }

    @InjectedFieldSignature("com.evrozo.notificationlibrary.services.MtxHmsMessageService.notificationSettingManager")
    public static void injectNotificationSettingManager(MtxHmsMessageService mtxHmsMessageService, NotificationSettingManager notificationSettingManager) {
        mtxHmsMessageService.notificationSettingManager = notificationSettingManager;
    }

    @InjectedFieldSignature("com.evrozo.notificationlibrary.services.MtxHmsMessageService.pushTokenProperty")
    public static void injectPushTokenProperty(MtxHmsMessageService mtxHmsMessageService, PushTokenProperty pushTokenProperty) {
        mtxHmsMessageService.pushTokenProperty = pushTokenProperty;
    }

    /**
     * Each call gets new values from the providers; whether they are shared instances depends on
     * how the providers are scoped.
     */
    @Override
    public void injectMembers(MtxHmsMessageService mtxHmsMessageService) {
        // The assignments do not depend on one another, so their order does not change the
        // outcome.
        injectPushTokenProperty(mtxHmsMessageService, this.pushTokenPropertyProvider.get());
        injectNotificationHandler(mtxHmsMessageService, this.notificationHandlerProvider.get());
        injectNotificationSettingManager(mtxHmsMessageService, this.notificationSettingManagerProvider.get());
    }
}
