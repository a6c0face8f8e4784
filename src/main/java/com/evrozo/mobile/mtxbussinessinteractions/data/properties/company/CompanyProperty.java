/*
 * Keeps the id of the selected company as an int in the persistent key-value storage that the
 * injected StorageManager provides, under one fixed key. Reads fall back to COMPANY_NOT_SELECTED
 * when nothing is stored. delete writes that same value back instead of removing the key. Callers
 * therefore compare the result with the constant to learn whether a company has been chosen.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties.company;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class CompanyProperty extends Property<Integer> {

    public final static int COMPANY_NOT_SELECTED = -999;
    private final static String SELECTED_COMPANY_ID_KEY = "SELECTED_COMPANY_ID_KEY";

    @Inject
    public CompanyProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void delete() {
        getStorageManager().getPersistentKeyValueStorage().setInt(CompanyProperty.SELECTED_COMPANY_ID_KEY, COMPANY_NOT_SELECTED);
    }

    @Override
    public Integer getValue() {
        return getStorageManager().getPersistentKeyValueStorage().getInt(CompanyProperty.SELECTED_COMPANY_ID_KEY, COMPANY_NOT_SELECTED);
    }

    @Override
    public void getValueAsync(PropertyValueListener<Integer> propertyValueListener) {

    }

    @Override
    public void setValue(Integer i) {
        getStorageManager().getPersistentKeyValueStorage().setInt(CompanyProperty.SELECTED_COMPANY_ID_KEY, i);
    }
}
