/*
 * Declares a Dagger module whose two abstract methods, through ContributesAndroidInjector, make
 * Dagger generate an injector subcomponent for MTXMessagingService and for MtxHmsMessageService,
 * so each service can have its fields injected.
 */
package com.evrozo.mobileiq.view.notification.module;

import com.evrozo.notificationlibrary.services.MTXMessagingService;
import com.evrozo.notificationlibrary.services.MtxHmsMessageService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Module for MTXMessagingService and MtxHmsMessageService inject
 */
@Module
public abstract class MessageServiceModule {
    @ContributesAndroidInjector
    abstract MTXMessagingService contributeMessagingService();

    @ContributesAndroidInjector
    abstract MtxHmsMessageService contributeHmsMessageService();
}
