/*
 * Tracks three boolean flags, named AKD, depth and money incomes, in persistent storage through
 * one shared key field. Each public wrapper first sets storageKey to its flag's key and then calls
 * the generic getValue, setValue or delete, which act on whichever key was set last. Reads default
 * to false.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class LandScapeDialogProperty extends Property<Boolean> {

    /**
     * Mutable state shared by every wrapper; the generic overrides read it, so its value decides
     * which flag they touch.
     */
    private String storageKey = "";

    @Inject
    public LandScapeDialogProperty(StorageManager storageManager) {
        super(storageManager);
    }

    public boolean getAkdValue() {
        // The assignment must come before getValue, or the read would use the key an earlier call
        // left behind.
        storageKey = "AKD_LAND_SCAPE_DIALOG_PROPERTY";
        return getValue();
    }

    public void getAkdDelete() {
        storageKey = "AKD_LAND_SCAPE_DIALOG_PROPERTY";
        delete();
    }

    public void setAkdValue(boolean value) {
        storageKey = "AKD_LAND_SCAPE_DIALOG_PROPERTY";
        setValue(value);
    }

    public boolean getDepthValue() {
        storageKey = "DEPTH_LAND_SCAPE_DIALOG_PROPERTY";
        return getValue();
    }

    public void getDepthDelete() {
        storageKey = "DEPTH_LAND_SCAPE_DIALOG_PROPERTY";
        delete();
    }

    public void setDepthValue(boolean value) {
        storageKey = "DEPTH_LAND_SCAPE_DIALOG_PROPERTY";
        setValue(value);
    }

    public boolean getMoneyIncomesValue() {
        storageKey = "MONEY_INCOMES_LAND_SCAPE_DIALOG_PROPERTY";
        return getValue();
    }

    public void getMoneyIncomesDelete() {
        storageKey = "MONEY_INCOMES_LAND_SCAPE_DIALOG_PROPERTY";
        delete();
    }

    public void setMoneyIncomesValue(boolean value) {
        storageKey = "MONEY_INCOMES_LAND_SCAPE_DIALOG_PROPERTY";
        setValue(value);
    }

    @Override
    public void delete() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();

        if (keyValueStorage != null) {
            keyValueStorage.delete(storageKey);
        }
    }

    @Override
    public void getValueAsync(PropertyValueListener<Boolean> listener) {

    }

    /**
     * Called directly rather than through a wrapper, this reads the flag whose wrapper ran most
     * recently; after setDepthValue, for example, it reads the depth flag.
     */
    @Override
    public Boolean getValue() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if (keyValueStorage != null) {
            return keyValueStorage.getBoolean(storageKey, Boolean.FALSE);
        }
        // FALSE is also passed as the getBoolean default, so both paths share the same fallback.
        return Boolean.FALSE;
    }

    @Override
    public void setValue(Boolean value) {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();

        if (keyValueStorage != null) {
            keyValueStorage.setBoolean(storageKey, value);
        }
    }

}
