/*
 * Builds WidgetCredentials instances for dependency injection. get() pulls a StorageManager and
 * SystemSettings from their providers on each call and passes them to newInstance, so every call
 * yields a new object. create wraps two providers in a factory, and newInstance builds one from
 * direct values.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetCredentials_Factory implements Factory<WidgetCredentials> {
    private final Provider<StorageManager> managerProvider;

    private final Provider<SystemSettings> settingsProvider;

    public WidgetCredentials_Factory(Provider<StorageManager> managerProvider,
            Provider<SystemSettings> settingsProvider) {
        this.managerProvider = managerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public WidgetCredentials get() {
        // Both providers are queried here, at each get(), not when the factory is built.
        return newInstance(managerProvider.get(), settingsProvider.get());
    }

    public static WidgetCredentials_Factory create(Provider<StorageManager> managerProvider,
            Provider<SystemSettings> settingsProvider) {
        return new WidgetCredentials_Factory(managerProvider, settingsProvider);
    }

    public static WidgetCredentials newInstance(StorageManager storageManager,
            SystemSettings systemSettings) {
        return new WidgetCredentials(storageManager, systemSettings);
    }
}
