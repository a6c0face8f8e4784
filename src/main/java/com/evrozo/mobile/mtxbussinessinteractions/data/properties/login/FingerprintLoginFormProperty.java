/*
 * Stores a map from integer keys to FingerprintLoginForm entries as one JSON string under a fixed
 * key in persistent key-value storage. getValue parses the string with Gson and a TypeToken. If
 * the key is absent, the empty default parses to null and is replaced with an empty map. setValue
 * serializes the whole map, so a caller changes one entry by reading the map, editing it and
 * writing it all back.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties.login;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

public class FingerprintLoginFormProperty extends Property<HashMap<Integer, FingerprintLoginForm>> {

    private final static String FINGER_PRINT_LOGIN_FORM_PROPERTY_KEY = "FINGER_PRINT_LOGIN_FORM_PROPERTY_KEY";

    @Inject
    public FingerprintLoginFormProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public HashMap<Integer, FingerprintLoginForm> getValue() {
        String fingerprintLoginJson = getStorageManager().getPersistentKeyValueStorage().getString(FingerprintLoginFormProperty.FINGER_PRINT_LOGIN_FORM_PROPERTY_KEY, "");
        // The anonymous TypeToken subclass keeps the full generic type. With HashMap.class alone,
        // Gson would build its own map objects for the values instead of FingerprintLoginForm
        // instances, and the keys would stay strings.
        Type type = new TypeToken<HashMap<Integer, FingerprintLoginForm>>() {
        }.getType();
        HashMap<Integer, FingerprintLoginForm> fingerprintLoginHashMap = new Gson().fromJson(fingerprintLoginJson, type);

        if (fingerprintLoginHashMap == null)
            fingerprintLoginHashMap = new HashMap<>();

        return fingerprintLoginHashMap;
    }

    @Override
    public void setValue(HashMap<Integer, FingerprintLoginForm> hashMap) {
        // Gson writes the Integer keys as JSON object names, so key 5 is stored as "5" and turned
        // back into 5 by the TypeToken in getValue. A null map is written as the text null, which
        // getValue reads back as an empty map.
        getStorageManager().getPersistentKeyValueStorage().setString(FingerprintLoginFormProperty.FINGER_PRINT_LOGIN_FORM_PROPERTY_KEY, new Gson().toJson(hashMap));
    }

    @Override
    public void delete() {
    }

    @Override
    public void getValueAsync(PropertyValueListener<HashMap<Integer, FingerprintLoginForm>> propertyValueListener) {
    }
}
