/*
 * Persists one FilterOptions under a fixed key in the persistent key-value storage, serialized
 * with JsonObjectSerializer. getValue reads it back and delete removes it. setValue ignores null,
 * so clearing must go through delete.
 */
package com.evrozo.mobile.mtxformationanalysis.data;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class FormationFilterProperty extends Property<FilterOptions> {

    /**
     * Every instance shares this key, so they all read and write the same stored value.
     */
    private final String storageKey = "FormationFilterProperty";

    @Inject
    public FormationFilterProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void delete() {
        getStorageManager().getPersistentKeyValueStorage().delete(storageKey);

    }

    @Override
    public FilterOptions getValue() {
        // A new JsonObjectSerializer is passed on each read and write.
        return getStorageManager().getPersistentKeyValueStorage().get(FilterOptions.class, storageKey, new JsonObjectSerializer());
    }

    @Override
    public void getValueAsync(PropertyValueListener<FilterOptions> listener) {
    }

    @Override
    public void setValue(FilterOptions object) {
        // A null argument leaves any stored value in place.
        if (object != null) {
            getStorageManager().getPersistentKeyValueStorage().setObject(storageKey, object, new JsonObjectSerializer());
        }
    }
}
