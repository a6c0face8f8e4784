/*
 * Integer limit kept in persistent key-value storage under "PriceListSizeLimit", with 500 as the
 * default. delete and getValueAsync do nothing.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class PriceListSizeLimitProperty extends Property<Integer> {

  private final String KEY = "PriceListSizeLimit";
  private final Integer DEF_VAL = 500;

  @Inject
  public PriceListSizeLimitProperty(StorageManager storageManager) {
    super(storageManager);
  }

  @Override
  public void delete() {}

  @Override
  public Integer getValue() {
    KeyValueStorage persistentKeyValueStorage =
        getStorageManager().getPersistentKeyValueStorage();
    // When no entry exists, hasKey sends the read straight to DEF_VAL. For example, with no stored
    // entry the result is 500, and after setValue(200) it is 200.
    if (persistentKeyValueStorage != null && persistentKeyValueStorage.hasKey(KEY)) {
      return persistentKeyValueStorage.getInt(KEY, DEF_VAL);
    }
    return DEF_VAL;
  }

  @Override
  public void getValueAsync(PropertyValueListener<Integer> propertyValueListener) {
  }

  @Override
  public void setValue(Integer value) {
    KeyValueStorage persistentKeyValueStorage =
        getStorageManager().getPersistentKeyValueStorage();
    // Without a persistent store the write is dropped and later reads keep returning 500.
    if (persistentKeyValueStorage != null) {
      persistentKeyValueStorage.setInt(KEY, value);
    }
  }
}
