/*
 * Binds the push notification Presenter contract to PushNotificationSettingsPresenter for
 * injection.
 */
package com.evrozo.mobileiq.view.settings;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PushNotificationSettingsModule {
    @Binds
    public abstract PushNotificationSettingsContract.Presenter providePresenter(
            PushNotificationSettingsPresenter presenter);
}
