/*
 * Saves a SymbolPageType as its integer value under a static key in persistent key-value storage
 * and maps the stored int back to the type on read. DEPTH is used when the key is missing and when
 * the storage itself is null.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;
import com.evrozo.mobileiq.view.symboldetail.SymbolPageType;

import javax.inject.Inject;

public class SymbolPageTypeProperty extends Property<SymbolPageType>
{
    private static final String storageKey = "SYMBOL_PAGE_TYPE_KEY";

    @Inject
    public SymbolPageTypeProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public SymbolPageType getValue()
    {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if(keyValueStorage != null)
        {
            // A missing key yields DEPTH's int, which then goes through
            // SymbolPageType.getSymbolListDataType like any stored number.
            return SymbolPageType.getSymbolListDataType(keyValueStorage.getInt(storageKey, SymbolPageType.DEPTH.getValue()));
        }
        return SymbolPageType.DEPTH;
    }

    @Override
    public void setValue(SymbolPageType value)
    {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if(keyValueStorage != null)
        {
            // value must be non-null, since its getValue is called to get the int.
            keyValueStorage.setInt(storageKey, value.getValue());
        }
    }

    @Override
    public void getValueAsync(PropertyValueListener<SymbolPageType> listener)
    {

    }

    @Override
    public void delete()
    {

    }
}
