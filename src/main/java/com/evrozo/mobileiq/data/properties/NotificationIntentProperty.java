/*
 * Holds one Bundle in the storage manager's memory cache under a fixed key and converts it with a
 * JSON object serializer on write and on read. setValue stores the Bundle, getValue reads it back
 * as a Bundle, and delete removes the entry.
 */
package com.evrozo.mobileiq.data.properties;

import android.os.Bundle;

import com.evrozo.mobile.framework.data.ObjectSerializer;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class NotificationIntentProperty extends Property<Bundle> {


    private static final String storageKey = "NOTIFICATION_INTENT";
    /**
     * Each instance creates its own serializer, and setObject and get both use it, so writing and
     * reading share one format.
     */
    private ObjectSerializer serializer = new JsonObjectSerializer();

    @Inject
    public NotificationIntentProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void delete() {
        getStorageManager().getMemoryCache().delete(storageKey);
    }

    @Override
    public void getValueAsync(PropertyValueListener<Bundle> listener) {

    }

    @Override
    public Bundle getValue() {
        return getStorageManager().getMemoryCache().get(Bundle.class, storageKey, serializer);

    }

    @Override
    public void setValue(Bundle value) {
        getStorageManager().getMemoryCache().setObject(storageKey, value, serializer);
    }

}
