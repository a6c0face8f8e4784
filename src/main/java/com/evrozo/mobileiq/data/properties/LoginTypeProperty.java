/*
 * Keeps a boolean login-type flag in persistent storage under a fixed key, false by default, using
 * PrimitiveProperty.
 */
package com.evrozo.mobileiq.data.properties;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.PrimitiveProperty;

import javax.inject.Inject;

public class LoginTypeProperty extends PrimitiveProperty<Boolean> {

    @Inject
    public LoginTypeProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    protected KeyValueStorage getKeyValueStorage() {
        // Persistent storage, unlike LoginTypePropertyNew, which keeps its integer in memory
        // storage.
        return getStorageManager().getPersistentKeyValueStorage();
    }

    @NonNull
    @Override
    protected Boolean getDefaultValue() {
        return false;
    }

    @Override
    protected String getKey() {
        return "LoginTypeProperty";
    }
}
