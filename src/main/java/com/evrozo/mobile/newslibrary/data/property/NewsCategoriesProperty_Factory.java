/*
 * Builds NewsCategoriesProperty for Dagger. The storage manager provider is stored at creation and
 * asked on every get, so each call constructs a new property around whatever StorageManager the
 * provider returns; newInstance lets callers skip the provider and pass a storage manager
 * directly.
 */
package com.evrozo.mobile.newslibrary.data.property;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsCategoriesProperty_Factory implements Factory<NewsCategoriesProperty> {
    private final Provider<StorageManager> storageManagerProvider;

    public NewsCategoriesProperty_Factory(Provider<StorageManager> storageManagerProvider) {
        this.storageManagerProvider = storageManagerProvider;
    }

    @Override
    public NewsCategoriesProperty get() {
        return newInstance(storageManagerProvider.get());
    }

    public static NewsCategoriesProperty_Factory create(
            Provider<StorageManager> storageManagerProvider) {
        return new NewsCategoriesProperty_Factory(storageManagerProvider);
    }

    public static NewsCategoriesProperty newInstance(StorageManager storageManager) {
        return new NewsCategoriesProperty(storageManager);
    }
}
