/*
 * Persists a map from string keys to integer versions as one JSON string in persistent key-value
 * storage. Reads return an empty map whenever the storage or the stored value is missing.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.Property;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CompanyLogoVersionProperty extends Property<Map<String, Integer>> {
    private static final String COMPANY_LOGO_VERSION_KEY = "Company_Logo_Version_Key";

    @Inject
    public CompanyLogoVersionProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void getValueAsync(PropertyValueListener<Map<String, Integer>> propertyValueListener) {

    }

    @Override
    public void delete() {
        // Clears the entry by writing a null string. Without persistent storage nothing happens.
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if (keyValueStorage != null) {
            keyValueStorage.setString(COMPANY_LOGO_VERSION_KEY, null);
        }
    }

    @Override
    public Map<String, Integer> getValue() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if (keyValueStorage != null) {
            String jsonString = keyValueStorage.getString(COMPANY_LOGO_VERSION_KEY, null);
            // If nothing is stored yet, a fresh empty map is returned instead of null.
            if (jsonString == null) {
                return new HashMap<>();
            }
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds Integer
            // values rather than its default Doubles.
            Type type = new TypeToken<HashMap<String, Integer>>() {
            }.getType();
            return gson.fromJson(jsonString, type);
        } else {
            return new HashMap<>();
        }
    }

    @Override
    public void setValue(Map<String, Integer> companyLogoVersionList) {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if (keyValueStorage != null) {
            // Writes through the framework JSON serializer. With no storage the value is silently
            // dropped.
            keyValueStorage.setObject(COMPANY_LOGO_VERSION_KEY, companyLogoVersionList, new JsonObjectSerializer());
        }
    }
}
