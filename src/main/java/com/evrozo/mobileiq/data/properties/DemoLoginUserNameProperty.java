/*
 * Saves a demo user name string in persistent key-value storage under one fixed key. Reads fall
 * back to an empty string when storage is absent, and delete overwrites the entry with an empty
 * string instead of removing it.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class DemoLoginUserNameProperty extends Property<String> {

    private final String storageKey = "DemoLoginProperty";

    @Inject
    public DemoLoginUserNameProperty(StorageManager storageManager) {
        super(storageManager);
    }


    @Override
    public void delete() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();

        if (keyValueStorage != null) {
            // After this, getValue reads back "", the same value it passes as its default.
            keyValueStorage.setString(storageKey, "");
        }
    }

    @Override
    public void getValueAsync(PropertyValueListener<String> listener) {

    }

    @Override
    public String getValue() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        // "" is both the getString default and the result when storage is absent.
        return keyValueStorage != null ? keyValueStorage.getString(storageKey, "") : "";
    }

    @Override
    public void setValue(String value) {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();

        if (keyValueStorage != null) {
            keyValueStorage.setString(storageKey, value);
        }
    }


}
