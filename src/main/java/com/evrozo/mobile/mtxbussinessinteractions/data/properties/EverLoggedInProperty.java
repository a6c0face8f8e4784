/*
 * Persists one boolean flag under the EVER_LOGGED_IN key in persistent key-value storage. A
 * missing value, or missing storage, reads as false.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class EverLoggedInProperty extends Property<Boolean> {

    /**
     * Every instance reads and writes this same fixed key.
     */
    private final String KEY = "EVER_LOGGED_IN";

    @Inject
    public EverLoggedInProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void getValueAsync(Property.PropertyValueListener<Boolean> propertyValueListener) {

    }

    @Override
    public void delete() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if (keyValueStorage != null) {
            // After the key is deleted, later reads fall back to false.
            keyValueStorage.delete(KEY);
        }
    }

    @Override
    public Boolean getValue() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if (keyValueStorage != null) {
            // False is the default both for an absent key and, in the else branch, for unavailable
            // storage.
            return keyValueStorage.getBoolean(KEY, false);
        } else {
            return false;
        }
    }

    @Override
    public void setValue(Boolean isLoggedIn) {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if (keyValueStorage != null) {
            // Writes are dropped when no persistent storage exists.
            keyValueStorage.setBoolean(KEY, isLoggedIn);
        }
    }
}
