/*
 * Persists the selected TimeType in the framework's persistent key-value storage under one fixed
 * key. It stores the constant's name() and reads it back with valueOf.
 */
package com.evrozo.mobile.mtxtradeui.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;
import com.evrozo.mobile.mtxtradeui.data.TimeType;

import javax.inject.Inject;

public class PortfolioSummaryTimeTypeProperty extends Property<TimeType> {

    private static final String SELECTED_TIME_TYPE_KEY = "SelectedTimeTypeProperty";

    @Inject
    public PortfolioSummaryTimeTypeProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void getValueAsync(PropertyValueListener<TimeType> propertyValueListener) {

    }

    @Override
    public TimeType getValue() {
        // When nothing is stored, the default T2 name is used, so first use yields T2. A stored
        // string that is not a constant name makes valueOf throw IllegalArgumentException.
        return TimeType.valueOf(getStorageManager().getPersistentKeyValueStorage().getString(SELECTED_TIME_TYPE_KEY, TimeType.T2.name()));
    }

    @Override
    public void setValue(TimeType value) {
        // Stores name(), not getDescription(), so that the read path can use valueOf. The value
        // must not be null, because name() is called on it.
        getStorageManager().getPersistentKeyValueStorage().setString(SELECTED_TIME_TYPE_KEY, value.name());
    }

    @Override
    public void delete() {

    }
}
