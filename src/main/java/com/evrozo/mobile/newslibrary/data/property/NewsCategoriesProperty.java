/*
 * Keeps the news metadata object in the storage manager's in-memory key-value store under one
 * fixed key, converted through a JSON serializer created per property instance. setValue writes
 * it, getValue reads it back and delete removes it; when the memory storage is null each method
 * does nothing and getValue returns null. Asynchronous reads do nothing and never call the
 * listener.
 */
package com.evrozo.mobile.newslibrary.data.property;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.Property;
import com.belmenex.dumrul.rest.models.news.NewsMeta;

import javax.inject.Inject;

public class NewsCategoriesProperty extends Property<NewsMeta> {

    private final JsonObjectSerializer serializer;
    /**
     * Static key, so every instance reads and overwrites the same stored entry.
     */
    private final static String categoriesMetaKey = "NEWS_META_CATEGORIES";

    @Inject
    public NewsCategoriesProperty(StorageManager storageManager) {
        super(storageManager);
        serializer = new JsonObjectSerializer();
    }

    @Override
    public void delete() {
        KeyValueStorage memoryKeyValueStorage = getStorageManager().getMemoryStorage();
        if(memoryKeyValueStorage != null)
            memoryKeyValueStorage.delete(categoriesMetaKey);
    }

    @Override
    public void getValueAsync(PropertyValueListener<NewsMeta> listener) {
        // Not implemented
    }

    @Override
    public NewsMeta getValue() {
        NewsMeta newsMetaDataClass = null;

        KeyValueStorage memoryKeyValueStorage = getStorageManager().getMemoryStorage();

        if(memoryKeyValueStorage != null)
            newsMetaDataClass = memoryKeyValueStorage.get(NewsMeta.class, categoriesMetaKey, serializer);

        return newsMetaDataClass;
    }

    @Override
    public void setValue(NewsMeta value) {
        KeyValueStorage memoryKeyValueStorage = getStorageManager().getMemoryStorage();
        if(memoryKeyValueStorage != null) {
            memoryKeyValueStorage.setObject(categoriesMetaKey, value , serializer);
        }
    }
}
