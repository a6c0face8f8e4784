/*
 * String property stored under its AUTHENTICATION_ID key, with reading and writing left to
 * PrimitiveProperty and an empty string as the default.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.PrimitiveProperty;

import javax.inject.Inject;

public class IngAuthenticationIdProperty extends PrimitiveProperty<String> {
    private static final String AUTHENTICATION_ID = "ING_AUTHENTICATION_ID";

    @Inject
    public IngAuthenticationIdProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    protected String getKey() {
        return AUTHENTICATION_ID;
    }

    @NonNull
    @Override
    protected String getDefaultValue() {
        // The non-null empty default satisfies the NonNull annotation.
        return "";
    }
}
