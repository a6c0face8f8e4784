/*
 * Builds NotificationSettingManager instances for Dagger, pairing constructor injection of a
 * Context with field injection of a Logger. The two providers are kept until get() runs, so each
 * call to get() asks both providers again. Whether that yields a fresh manager each time depends
 * on the providers passed in.
 */
package com.evrozo.notificationlibrary.managers;

import android.content.Context;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationSettingManager_Factory implements Factory<NotificationSettingManager> {
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;

    public NotificationSettingManager_Factory(Provider<Context> provider, Provider<Logger> provider2) {
        this.contextProvider = provider;
        this.loggerProvider = provider2;
    }

    public static NotificationSettingManager_Factory create(Provider<Context> provider, Provider<Logger> provider2) {
        return new NotificationSettingManager_Factory(provider, provider2);
    }

    /**
     * Builds the manager from the Context alone; it does not set the logger, which stays unset
     * until injectLogger is applied.
     */
    public static NotificationSettingManager newInstance(Context context) {
        return new NotificationSettingManager(context);
    }

    @Override // javax.inject.Provider
    public NotificationSettingManager get() {
        // The manager has to exist before its logger field can be set, so construction comes first
        // and field injection second.
        NotificationSettingManager newInstance = newInstance(this.contextProvider.get());
        NotificationSettingManager_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        return newInstance;
    }
}
