/*
 * Keeps a list of LogUserInfo in the storage manager's memory storage under one fixed key,
 * serialized as JSON. getValue never returns null: when memory storage or the stored entry is
 * missing it returns a new empty list. setValue and delete do nothing when memory storage is null.
 */
package com.belmenex.mtxlogpages.di.property;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.Property;
import com.belmenex.mtxlogpages.di.model.LogUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class LogUserInfoProperty extends Property<List<LogUserInfo>> {

    /**
     * The single key that getValue, setValue and delete all use, so they always act on the same
     * entry.
     */
    private static final String storageKey = "LOG_USER_INFORMATION_KEY";
    private JsonObjectSerializer serializer = new JsonObjectSerializer();

    @Inject
    public LogUserInfoProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void getValueAsync(PropertyValueListener<List<LogUserInfo>> valueListener) {

    }

    @Override
    public void delete() {
        KeyValueStorage storage = getStorageManager().getMemoryStorage();
        if (Objects.nonNull(storage)) {
            storage.delete(storageKey);
        }
    }

    @Override
    public List<LogUserInfo> getValue() {
        KeyValueStorage storage = getStorageManager().getMemoryStorage();

        if (Objects.nonNull(storage)) {
            // Reads with the raw ArrayList class as the target type, and a null result means
            // nothing is stored under the key yet.
            List<LogUserInfo> userInfos = storage.get(ArrayList.class, storageKey, serializer);
            if (Objects.isNull(userInfos)) {
                // Turns a missing entry into an empty list, so callers can iterate without
                // checking for null.
                userInfos = new ArrayList<>();
            }
            return userInfos;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void setValue(List<LogUserInfo> logUserInfo) {
        KeyValueStorage storage = getStorageManager().getMemoryStorage();
        if (Objects.nonNull(storage)) {
            // Overwrites the whole stored list; there is no merge with what was stored before.
            storage.setObject(storageKey, logUserInfo, serializer);
        }
    }
}
