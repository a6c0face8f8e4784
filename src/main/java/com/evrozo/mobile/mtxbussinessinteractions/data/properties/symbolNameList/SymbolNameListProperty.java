/*
 * Persists a list of symbol name strings under a fixed key. It passes the list to the storage's
 * own object methods along with a new JsonObjectSerializer instead of building JSON itself.
 * Reading and writing use the same key and the same kind of serializer, so a list written by
 * setValue is read back through the matching path.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties.symbolNameList;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.Property;

import java.util.List;

import javax.inject.Inject;

public class SymbolNameListProperty extends Property<List<String>> {

    private final static String SYMBOL_NAME_LIST_KEY = "SYMBOL_NAME_LIST";

    @Inject
    public SymbolNameListProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public List<String> getValue() {
        // A class literal cannot carry an element type, so the raw List class is requested. The
        // List<String> return depends on the stored elements having been written as strings.
        return getStorageManager().getPersistentKeyValueStorage().get(List.class, SYMBOL_NAME_LIST_KEY, new JsonObjectSerializer());
    }

    @Override
    public void setValue(List<String> list) {
        getStorageManager().getPersistentKeyValueStorage().setObject(SYMBOL_NAME_LIST_KEY, list, new JsonObjectSerializer());
    }

    @Override
    public void delete() {
        //Empty
    }

    @Override
    public void getValueAsync(PropertyValueListener<List<String>> propertyValueListener) {
        //Empty
    }
}
