/*
 * Persists one Boolean flag under a fixed key in the StorageManager's persistent key-value
 * storage, and reads fall back to true when nothing has been written.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class PreOrderListAggregationProperty extends Property<Boolean>
{
    /**
     * Key shared by getValue and setValue; changing it orphans any value already stored under the
     * old key.
     */
    private final String storageKey = "PRE_ORDER_AGGREGATION";

    @Inject
    public PreOrderListAggregationProperty(StorageManager storageManager)
    {
        super(storageManager);
    }

    @Override
    public Boolean getValue()
    {
        return getStorageManager().getPersistentKeyValueStorage().getBoolean(storageKey, true);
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

    }
}
