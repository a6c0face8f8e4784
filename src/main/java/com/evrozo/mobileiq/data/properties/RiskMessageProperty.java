/*
 * Keeps a single Boolean flag in persistent key-value storage under a static key; it is read with
 * a default of false and overwritten by setValue.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class RiskMessageProperty extends Property<Boolean>
{

    private static final String storageKey = "RISK_MESSAGE_PROPERTY";

    @Inject
    public RiskMessageProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public Boolean getValue()
    {
        return getStorageManager().getPersistentKeyValueStorage().getBoolean(storageKey, false);
    }

    @Override
    public void setValue(Boolean value)
    {
        getStorageManager().getPersistentKeyValueStorage().setBoolean(storageKey, value);
    }

    @Override
    public void getValueAsync(PropertyValueListener<Boolean> listener)
    {

    }

    @Override
    public void delete()
    {
        // Removes the entry instead of writing false, so the next getValue finds no stored value
        // and returns its false default.
        getStorageManager().getPersistentKeyValueStorage().delete(storageKey);
    }
}
