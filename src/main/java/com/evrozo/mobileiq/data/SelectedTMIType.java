/*
 * Persists one String in the persistent key-value storage reached through the injected
 * StorageManager, under the key held in the key field. getValue reads it and setValue overwrites
 * it.
 */
package com.evrozo.mobileiq.data;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class SelectedTMIType extends Property<String> {
    private String key = "TMI_TYPE";

    @Inject
    public SelectedTMIType(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void delete() {

    }

    @Override
    public void getValueAsync(PropertyValueListener<String> listener) {

    }

    @Override
    public String getValue() {
        // An empty string is returned when nothing was stored, so an unset value cannot be told
        // apart from a stored empty one.
        return this.getStorageManager().getPersistentKeyValueStorage()
                .getString(key, "");
    }

    @Override
    public void setValue(String value) {
        this.getStorageManager().getPersistentKeyValueStorage()
                .setString(key, value);
    }
}
