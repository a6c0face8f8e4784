/*
 * Holds a Boolean flag in persistent key-value storage, read and written only when the
 * StorageManager returns a non-null storage. A key never written reads as true, while a missing
 * storage reads as false, so the two fallbacks differ.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class ShowIntroducingTourProperty extends Property<Boolean>
{
    private final String storageKey = "ShowIntroducingTourProperty";

    @Inject
    public ShowIntroducingTourProperty(StorageManager storageManager)
    {
        super(storageManager);
    }

    @Override
    public Boolean getValue()
    {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if(keyValueStorage != null)
        {
            // Default true: before any setValue call has stored a value under this key, this
            // returns true.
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
            // Skipped when storage is null, leaving the stored flag unchanged.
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
