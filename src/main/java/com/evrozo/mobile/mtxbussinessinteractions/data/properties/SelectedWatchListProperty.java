/*
 * Holds the selected watch list identifier as a string under a fixed key. The getKey and
 * getDefaultValue overrides give the PrimitiveProperty base its storage key and its non-null
 * fallback.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.PrimitiveProperty;

import javax.inject.Inject;

public class SelectedWatchListProperty extends PrimitiveProperty<String> {
    private final String KEY = "SELECTED_WATCHLIST_ID_KEY";

    @Inject
    public SelectedWatchListProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    protected String getKey() {
        return KEY;
    }

    @NonNull
    @Override
    protected String getDefaultValue() {
        // The fallback is an empty string, never null, which matches the @NonNull contract.
        return "";
    }
}
