/*
 * Persists the selected exchange as an integer under one fixed key in persistent key-value
 * storage, and checks each time that this storage is present.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class BorsaTypeProperty extends Property<Integer> {
    /**
     * getValue, setValue and delete all use this key, so all three act on the same entry.
     */
    private static final String storageKey = "BORSA_TYPE_KEY";

    @Inject
    public BorsaTypeProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void delete() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();

        if (keyValueStorage != null) {
            keyValueStorage.delete(storageKey);
        }
    }

    @Override
    public void getValueAsync(PropertyValueListener<Integer> listener) {

    }

    @Override
    public Integer getValue() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        // -1 is passed to getInt as the default and is also returned when storage is absent; given
        // to EnumBorsaType.getEnum, -1 yields BORSA_TURKEY.
        Integer defaultValue = -1;
        if (keyValueStorage != null) {
            return keyValueStorage.getInt(storageKey, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public void setValue(Integer value) {
        // With no persistent storage the write is dropped without any error.
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();

        if (keyValueStorage != null) {
            keyValueStorage.setInt(storageKey, value);
        }
    }
}
