/*
 * Persists a boolean, false by default, in persistent storage, so each customer id gets a flag of
 * its own.
 */
package com.evrozo.mobileiq.data.properties;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.PrimitiveProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;

import javax.inject.Inject;

// The storage key is the value of CustomerIdProperty
public class DemoUserLicenseDialogProperty extends PrimitiveProperty<Boolean> {


    @Inject
    public DemoUserLicenseDialogProperty(StorageManager storageManager) {
        super(storageManager);
    }

    /**
     * Set by field injection after the constructor has run, so getKey must not be called before
     * injection; until then this field is null.
     */
    @Inject
    CustomerIdProperty customerIdProperty;

    @Override
    protected String getKey() {
        // The key is read anew on each call, so when the customer id changes, later reads and
        // writes go to a different entry.
        return customerIdProperty.getValue();
    }

    @Override
    protected KeyValueStorage getKeyValueStorage() {
        return getStorageManager().getPersistentKeyValueStorage();
    }

    @NonNull
    @Override
    protected Boolean getDefaultValue() {
        return false;
    }
}
