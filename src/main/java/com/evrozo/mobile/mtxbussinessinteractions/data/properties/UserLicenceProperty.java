/*
 * Stores a map of license lists per customer as JSON in the persistent key-value store, under a
 * key built from the current customer id, so each customer has a separate entry. The map is
 * wrapped in a small holder object before serialization and unwrapped again on read.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.Property;
import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;

import java.util.Map;

import javax.inject.Inject;

public class UserLicenceProperty extends Property<Map<String, LicenseList>> {

    private final CustomerIdProperty customerIdProperty;

    @Inject
    public UserLicenceProperty(StorageManager storageManager, CustomerIdProperty customerIdProperty) {
        super(storageManager);
        this.customerIdProperty = customerIdProperty;
    }

    @Override
    public void delete() {

    }

    private String getKey() {
        // The customer id is read on every call, so the key follows the current customer. For
        // example, id 42 gives UserLicenceProperty_42, and a null id gives
        // UserLicenceProperty_null.
        return "UserLicenceProperty_" + customerIdProperty.getValue();
    }

    @Override
    public Map<String, LicenseList> getValue() {
        LicenceMapWrapper value = getStorageManager().getPersistentKeyValueStorage().get(LicenceMapWrapper.class, getKey(), new JsonObjectSerializer());
        // If no entry is stored, the result is null rather than an empty map.
        return value == null ? null : value.getLicenseListMap();
    }

    @Override
    public void setValue(Map<String, LicenseList> licenceList) {
        LicenceMapWrapper wrapper = new LicenceMapWrapper(licenceList);
        getStorageManager().getPersistentKeyValueStorage().setObject(getKey(), wrapper, new JsonObjectSerializer());
    }

    @Override
    public void getValueAsync(PropertyValueListener<Map<String, LicenseList>> valueListener) {

    }

    private static class LicenceMapWrapper {

        private final Map<String, LicenseList> licenseListMap;

        public LicenceMapWrapper(Map<String, LicenseList> licenseListMap) {
            this.licenseListMap = licenseListMap;
        }

        public Map<String, LicenseList> getLicenseListMap() {
            return licenseListMap;
        }
    }

}
