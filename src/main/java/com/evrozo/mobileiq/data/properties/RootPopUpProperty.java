/*
 * Persists a Boolean flag in the StorageManager's persistent key-value storage and checks before
 * every access that this storage is not null. Reads give false whether the key is missing or the
 * storage is absent, and delete resets the flag to false rather than removing it.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class RootPopUpProperty extends Property<Boolean>
{
    private final String storageKey = "RootPopUpPropertyKey";

    @Inject
    public RootPopUpProperty(StorageManager storageManager)
    {
        super(storageManager);
    }

    @Override
    public Boolean getValue()
    {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if(keyValueStorage != null)
        {
            return keyValueStorage.getBoolean(storageKey, Boolean.FALSE);
        }
        return Boolean.FALSE;
    }

    @Override
    public void setValue(Boolean value)
    {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        // With no persistent storage the write is silently dropped, so a following getValue still
        // returns false.
        if(keyValueStorage != null)
        {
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
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if(keyValueStorage != null)
        {
            // Writing false instead of deleting leaves an entry behind, but reads give the same
            // false either way.
            keyValueStorage.setBoolean(storageKey, false);
        }
    }
}
