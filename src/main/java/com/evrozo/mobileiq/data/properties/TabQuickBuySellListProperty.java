/*
 * Persists a list of strings under a static key, serializing it with a new JsonObjectSerializer on
 * each write and reading it back through the same serializer type.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.Property;

import java.util.List;

import javax.inject.Inject;

public class TabQuickBuySellListProperty  extends Property<List<String>> {

    private static final String storageKey = "TAB_QUICK_BUY_SELL_LIST";

    @Inject
    public TabQuickBuySellListProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public List<String> getValue() {
        // Reads with the raw List.class, so the String element type is not checked here and a
        // non-String element only fails with ClassCastException when it is later used as a String.
        return getStorageManager().getPersistentKeyValueStorage().get(List.class, storageKey, new JsonObjectSerializer());
    }

    @Override
    public void setValue(List<String> value) {
        getStorageManager().getPersistentKeyValueStorage().setObject(storageKey, value, new JsonObjectSerializer());
    }

    @Override
    public void getValueAsync(PropertyValueListener<List<String>> listener) {

    }

    @Override
    public void delete() {

    }
}
