/*
 * Keeps a boolean flag, false by default, in memory storage under a fixed key, using the
 * PrimitiveProperty base class.
 */
package com.evrozo.mobileiq.data.properties;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.PrimitiveProperty;

import javax.inject.Inject;

public class DemoLoginStatusProperty extends PrimitiveProperty<Boolean> {

    @Inject
    public DemoLoginStatusProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    protected KeyValueStorage getKeyValueStorage() {
        // Memory storage rather than the persistent storage LoginTypeProperty uses, so this flag
        // is not written to the persistent store.
        return getStorageManager().getMemoryStorage();
    }

    @NonNull
    @Override
    protected Boolean getDefaultValue() {
        return false;
    }

    @Override
    protected String getKey() {
        return "DemoLoginStatusProperty";
    }
}
