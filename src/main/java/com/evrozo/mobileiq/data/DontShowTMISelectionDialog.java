/*
 * Persists one Boolean flag in the persistent key-value storage reached through the injected
 * StorageManager, under its own key, separate from the DontShowTMIDemoDialog key. getValue reads
 * the flag and setValue overwrites it.
 */
package com.evrozo.mobileiq.data;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class DontShowTMISelectionDialog extends Property<Boolean> {
    private String key = "DONT_SHOW_TMI_SELECTION_DIALOG";

    @Inject
    public DontShowTMISelectionDialog(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void delete() {

    }

    @Override
    public void getValueAsync(PropertyValueListener<Boolean> listener) {

    }

    @Override
    public Boolean getValue() {
        // The FALSE default means a flag never written reads the same as one explicitly set to
        // false.
        return this.getStorageManager().getPersistentKeyValueStorage()
                .getBoolean(key, Boolean.FALSE);
    }

    @Override
    public void setValue(Boolean value) {
        this.getStorageManager().getPersistentKeyValueStorage()
                .setBoolean(key, value);
    }
}
