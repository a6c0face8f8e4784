/*
 * Sets the Logger field of an already constructed NotificationSettingManager. The static
 * injectLogger is also called directly by the factory's get(), so both construction paths assign
 * the field through this one method. injectMembers asks its provider for a logger on each call.
 */
package com.evrozo.notificationlibrary.managers;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationSettingManager_MembersInjector implements MembersInjector<NotificationSettingManager> {
    private final Provider<Logger> loggerProvider;

    public NotificationSettingManager_MembersInjector(Provider<Logger> provider) {
        this.loggerProvider = provider;
    }

    public static MembersInjector<NotificationSettingManager> create(Provider<Logger> provider) {
        return new NotificationSettingManager_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.evrozo.notificationlibrary.managers.NotificationSettingManager.logger")
    public static void injectLogger(NotificationSettingManager notificationSettingManager, Logger logger) {
        // Writes the field directly, so the logger field must stay visible to this package.
        notificationSettingManager.logger = logger;
    }

    @Override
    public void injectMembers(NotificationSettingManager notificationSettingManager) {
        injectLogger(notificationSettingManager, this.loggerProvider.get());
    }
}
