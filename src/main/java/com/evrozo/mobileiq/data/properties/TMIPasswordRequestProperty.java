/*
 * Keeps a Boolean flag in persistent key-value storage and touches the storage only when
 * StorageManager returns it non-null. Reads give true for a key that has never been set and false
 * when storage is missing, and a write with no storage is dropped.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class TMIPasswordRequestProperty extends Property<Boolean>
{
    /**
     * Instance field shared by getValue and setValue; both must use the same key for a write to be
     * seen by a later read.
     */
    private final String storageKey = "TMIPasswordRequestKey";

    @Inject
    public TMIPasswordRequestProperty(StorageManager storageManager)
    {
        super(storageManager);
    }

    @Override
    public Boolean getValue()
    {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if(keyValueStorage != null)
        {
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
