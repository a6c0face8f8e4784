/*
 * Binds the order-quantity settings presenter contract to OrderQuantitySettingsPresenter, so a
 * request for the contract yields that class.
 */
package com.evrozo.mobileiq.view.settings;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderQuantitySettingsModule {
    @Binds
    public abstract OrderQuantitySettingsContract.OrderQuantitySettingsPresenterContract providePresenter(
            OrderQuantitySettingsPresenter presenter);
}
