/*
 * Stores the font scale as a float under a fixed key, defaulting to 1.0f; unlike the other
 * primitive properties here, it leaves the choice of storage to the PrimitiveProperty base class.
 */
package com.evrozo.mobileiq.data.properties;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.PrimitiveProperty;

import javax.inject.Inject;

public class FontScaleProperty extends PrimitiveProperty<Float> {

    @Inject
    public FontScaleProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @NonNull
    @Override
    protected Float getDefaultValue() {
        return 1.0f;
    }

    @Override
    protected String getKey() {
        return "app_font_scale";
    }
}
