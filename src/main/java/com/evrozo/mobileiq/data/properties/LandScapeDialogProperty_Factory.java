/*
 * Dagger factory for LandScapeDialogProperty; get() resolves the StorageManager provider and
 * builds a new property each time, so each instance has its own storageKey state.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LandScapeDialogProperty_Factory implements Factory<LandScapeDialogProperty> {
    private final Provider<StorageManager> storageManagerProvider;

    public LandScapeDialogProperty_Factory(Provider<StorageManager> storageManagerProvider) {
        this.storageManagerProvider = storageManagerProvider;
    }

    @Override
    public LandScapeDialogProperty get() {
        return newInstance(storageManagerProvider.get());
    }

    /**
     * Wraps the provider; nothing is resolved until get() runs.
     */
    public static LandScapeDialogProperty_Factory create(
            Provider<StorageManager> storageManagerProvider) {
        return new LandScapeDialogProperty_Factory(storageManagerProvider);
    }

    /**
     * Builds from a given StorageManager without the provider.
     */
    public static LandScapeDialogProperty newInstance(StorageManager storageManager) {
        return new LandScapeDialogProperty(storageManager);
    }
}
