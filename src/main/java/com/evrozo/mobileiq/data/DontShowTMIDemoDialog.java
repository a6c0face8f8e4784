/*
 * Persists one Boolean flag in the persistent key-value storage reached through the injected
 * StorageManager, under the string held in the key field. getValue reads the flag and setValue
 * overwrites it.
 */
package com.evrozo.mobileiq.data;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class DontShowTMIDemoDialog extends Property<Boolean> {
    private String key = "DONT_SHOW_TMI_DEMO_DIALOG";

    @Inject
    public DontShowTMIDemoDialog(StorageManager storageManager) {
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
        // Boolean.FALSE comes back until setValue has stored something under this key, so an unset
        // flag reads as false.
        return this.getStorageManager().getPersistentKeyValueStorage()
                .getBoolean(key, Boolean.FALSE);
    }

    @Override
    public void setValue(Boolean value) {
        this.getStorageManager().getPersistentKeyValueStorage()
                .setBoolean(key, value);
    }
}
