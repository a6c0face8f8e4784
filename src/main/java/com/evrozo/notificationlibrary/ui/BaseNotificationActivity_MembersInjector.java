/*
 * Injects a BaseNotificationActivity, covering both the fields it inherits from the framework's
 * base activity and its own notification handler. The inherited fields are set through the base
 * activity's static injector methods, and only the handler is set by this class. All three
 * providers are read once per injectMembers call. A new inherited field would need its provider
 * added to the constructor and to create(), and its inject call added below.
 */
package com.evrozo.notificationlibrary.ui;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseActivity_MembersInjector;
import com.evrozo.mobile.framework.networkchecker.NetworkChangeReceiver;
import com.evrozo.notificationlibrary.managers.NotificationHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseNotificationActivity_MembersInjector implements MembersInjector<BaseNotificationActivity> {
    /**
     * Supplies the fragment injector that the base activity holds.
     */
    private final Provider<CustomDispatchingAndroidInjector<Object>> frameworkFragmentInjectorProvider;
    private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
    private final Provider<NotificationHandler> notificationHandlerProvider;

    public BaseNotificationActivity_MembersInjector(Provider<CustomDispatchingAndroidInjector<Object>> provider, Provider<NetworkChangeReceiver> provider2, Provider<NotificationHandler> provider3) {
        this.frameworkFragmentInjectorProvider = provider;
        this.networkChangeReceiverProvider = provider2;
        this.notificationHandlerProvider = provider3;
    }

    public static MembersInjector<BaseNotificationActivity> create(Provider<CustomDispatchingAndroidInjector<Object>> provider, Provider<NetworkChangeReceiver> provider2, Provider<NotificationHandler> provider3) {
        return new BaseNotificationActivity_MembersInjector(provider, provider2, provider3);
    }

    @InjectedFieldSignature("com.evrozo.notificationlibrary.ui.BaseNotificationActivity.notificationHandler")
    public static void injectNotificationHandler(BaseNotificationActivity baseNotificationActivity, NotificationHandler notificationHandler) {
        // The only field that this class declares for itself; it is written directly with no null
        // check.
        baseNotificationActivity.notificationHandler = notificationHandler;
    }

    @Override
    public void injectMembers(BaseNotificationActivity baseNotificationActivity) {
        // The base class fields are set before the subclass's own field, matching the class
        // hierarchy.
        BaseActivity_MembersInjector.injectFrameworkFragmentInjector(baseNotificationActivity, this.frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectNetworkChangeReceiver(baseNotificationActivity, this.networkChangeReceiverProvider.get());
        // The handler is injected last; it is taken from its own provider and does not depend on
        // the two base fields.
        injectNotificationHandler(baseNotificationActivity, this.notificationHandlerProvider.get());
    }
}
