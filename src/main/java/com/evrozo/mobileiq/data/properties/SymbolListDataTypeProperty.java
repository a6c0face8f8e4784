/*
 * Persists a SymbolListDataType choice by storing its integer value under a static key and turning
 * the stored int back into the enum type on read. COLUMN_3 is the default both when nothing is
 * stored and when no persistent storage is available.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;
import com.evrozo.mobileiq.view.datatable.SymbolListDataType;

import javax.inject.Inject;

public class SymbolListDataTypeProperty extends Property<SymbolListDataType>
{
    private static final String storageKey = "SYMBOL_LIST_DATA_TYPE_KEY";

    @Inject
    public SymbolListDataTypeProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public SymbolListDataType getValue()
    {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if(keyValueStorage != null)
        {
            // The default passed to getInt is COLUMN_3's own int, so an absent key yields
            // COLUMN_3's value, which then goes through getSymbolListDataType like any stored
            // number.
            return SymbolListDataType.getSymbolListDataType(keyValueStorage.getInt(storageKey, SymbolListDataType.COLUMN_3.getValue()));
        }
        return SymbolListDataType.COLUMN_3;
    }

    @Override
    public void setValue(SymbolListDataType value)
    {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if(keyValueStorage != null)
        {
            // Stores only the int from getValue, so a null value throws NullPointerException here.
            keyValueStorage.setInt(storageKey, value.getValue());
        }
    }

    @Override
    public void getValueAsync(PropertyValueListener<SymbolListDataType> listener)
    {

    }

    @Override
    public void delete()
    {

    }
}
