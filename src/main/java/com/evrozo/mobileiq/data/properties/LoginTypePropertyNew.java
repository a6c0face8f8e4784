/*
 * Keeps an integer login type in memory storage under a fixed key, defaulting to 0.
 */
package com.evrozo.mobileiq.data.properties;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.PrimitiveProperty;

import javax.inject.Inject;

public class LoginTypePropertyNew extends PrimitiveProperty<Integer> {

    @Inject
    public LoginTypePropertyNew(StorageManager storageManager) {
        super(storageManager);
    }

    @NonNull
    @Override
    protected Integer getDefaultValue() {
        // 0 matches neither EnumLoginType value, DEMO being 1 and CUSTOMER 2.
        return 0;
    }

    @Override
    protected KeyValueStorage getKeyValueStorage() {
        // Memory storage, so unlike LoginTypeProperty this value is not written to the persistent
        // store.
        return getStorageManager().getMemoryStorage();
    }

    @Override
    protected String getKey() {
        return "LoginTypePropertyNew";
    }
}
