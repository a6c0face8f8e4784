/*
 * Boolean flag stored in persistent key-value storage under ORDER_QUANTITY_BAR_PROPERTY. It reads
 * as true when unset or when the store is unavailable. Writes of null are ignored and delete does
 * nothing, so once false is stored, only an explicit setValue(true) brings back true.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class OrderQuantitytBarProperty extends Property<Boolean> {

  private static final String ORDER_QUANTITY_BAR_PROPERTY = "ORDER_QUANTITY_BAR_PROPERTY";
  private static final Boolean DEFAULT_VALUE = true;

  @Inject
  public OrderQuantitytBarProperty(StorageManager storageManager) {
    super(storageManager);
  }

  @Override
  public Boolean getValue() {
    KeyValueStorage persistentKeyValueStorage =
        getStorageManager().getPersistentKeyValueStorage();
    if (persistentKeyValueStorage != null) {
      return persistentKeyValueStorage.getBoolean(ORDER_QUANTITY_BAR_PROPERTY, DEFAULT_VALUE);
    }
    // Without a persistent store the flag reads as true, whatever was written earlier.
    return DEFAULT_VALUE;
  }

  @Override
  public void setValue(Boolean value) {
    // The early return keeps null away from setBoolean, and the stored value stays as it was.
    if (value == null) {
      return;
    }
    KeyValueStorage persistentKeyValueStorage =
        getStorageManager().getPersistentKeyValueStorage();
    if (persistentKeyValueStorage != null) {
      persistentKeyValueStorage.setBoolean(ORDER_QUANTITY_BAR_PROPERTY, value);
    }
  }

  @Override
  public void getValueAsync(PropertyValueListener<Boolean> propertyValueListener) {
    // NO OP
  }

  @Override
  public void delete() {}
}
