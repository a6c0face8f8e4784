/*
 * Keeps every saved LoginForm in a map from integer keys. The map is written as a single JSON
 * string under a fixed key in persistent key-value storage. getValue parses that string with Gson
 * and a TypeToken for HashMap<Integer, LoginForm>, and when the key is absent the empty default
 * parses to null, which becomes an empty map. setValue writes the whole map, so one entry is
 * updated by reading, modifying and writing back.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties.login;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

public class LoginFormProperty extends Property<HashMap<Integer, LoginForm>> {

    private final static String LOGIN_FORM_PROPERTY_KEY = "LOGIN_FORM_PROPERTY_KEY";

    @Inject
    public LoginFormProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public HashMap<Integer, LoginForm> getValue() {
        String loginFormJson = getStorageManager().getPersistentKeyValueStorage().getString(LoginFormProperty.LOGIN_FORM_PROPERTY_KEY, "");
        Type type = new TypeToken<HashMap<Integer, LoginForm>>() {
        }.getType();
        HashMap<Integer, LoginForm> loginFormHashMap = new Gson().fromJson(loginFormJson, type);

        if (loginFormHashMap == null)
            loginFormHashMap = new HashMap<>();

        return loginFormHashMap;
    }

    @Override
    public void setValue(HashMap<Integer, LoginForm> hashMap) {
        // Integer keys become JSON object names, so 3 is stored as "3". Passing null stores the
        // text null, which getValue later returns as an empty map.
        getStorageManager().getPersistentKeyValueStorage().setString(LoginFormProperty.LOGIN_FORM_PROPERTY_KEY, new Gson().toJson(hashMap));
    }

    @Override
    public void delete() {
    }

    @Override
    public void getValueAsync(PropertyValueListener<HashMap<Integer, LoginForm>> propertyValueListener) {
    }
}
