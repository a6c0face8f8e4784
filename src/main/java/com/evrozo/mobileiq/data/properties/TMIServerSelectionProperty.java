/*
 * Stores a Boolean flag in persistent key-value storage under a fixed key, and each method checks
 * that the storage is non-null before using it.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class TMIServerSelectionProperty extends Property<Boolean>
{
    private final String storageKey = "TMIServerKey";

    @Inject
    public TMIServerSelectionProperty(StorageManager storageManager)
    {
        super(storageManager);
    }

    @Override
    public Boolean getValue()
    {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if(keyValueStorage != null)
        {
            // A key never written reads as true, for example before the first setValue, while the
            // null-storage path below returns false instead.
            return keyValueStorage.getBoolean(storageKey, Boolean.TRUE);
        }
        return Boolean.FALSE;
    }

    @Override
    public void setValue(Boolean value)
    {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if(keyValueStorage != null)
        {
            // When storage is null the value is not saved anywhere and no error is raised.
            keyValueStorage.setBoolean(storageKey, value);
        }
    }

    @Override
    public void getValueAsync(PropertyValueListener<Boolean> listener)
    {

    }

    @Override
    public void delete()
    {

    }
}
