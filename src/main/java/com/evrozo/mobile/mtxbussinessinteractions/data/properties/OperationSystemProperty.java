/*
 * String property that keeps a distribution-service identifier in persistent key-value storage
 * under OPERATION_SYSTEM_KEY. EnumDistService maps between the stored strings and its two values.
 * A read falls back to the Google value "android" when nothing is stored or the persistent store
 * is absent.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class OperationSystemProperty extends Property<String> {

  private final String OPERATION_SYSTEM_KEY = "OPERATION_SYSTEM_KEY";

  public enum EnumDistService {
    GOOGLE_SERVICES("android"),
    HUAWEI_SERVICES("huawei");
    String value;

    EnumDistService(String v) {
      value = v;
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Only an exact, case-sensitive match of "huawei" gives HUAWEI_SERVICES. Any other input,
     * including null or "HUAWEI", maps to GOOGLE_SERVICES.
     */
    public static EnumDistService getDistService(String v) {
      if (HUAWEI_SERVICES.getValue().equals(v)) {
        return HUAWEI_SERVICES;
      }
      return GOOGLE_SERVICES;
    }
  }

  @Inject
  public OperationSystemProperty(StorageManager storageManager) {
    super(storageManager);
  }

  @Override
  public String getValue() {
    KeyValueStorage persistentKeyValueStorage =
        getStorageManager().getPersistentKeyValueStorage();
    if (persistentKeyValueStorage != null) {
      return persistentKeyValueStorage.getString(
          OPERATION_SYSTEM_KEY, EnumDistService.GOOGLE_SERVICES.getValue());
    }
    return EnumDistService.GOOGLE_SERVICES.getValue();
  }

  @Override
  public void setValue(String value) {
    KeyValueStorage persistentKeyValueStorage =
        getStorageManager().getPersistentKeyValueStorage();
    if (persistentKeyValueStorage != null) {
      // The string is stored as given, so a value outside the two enum strings is kept and read
      // back unchanged.
      persistentKeyValueStorage.setString(OPERATION_SYSTEM_KEY, value);
    }
  }

  @Override
  public void getValueAsync(PropertyValueListener<String> propertyValueListener) {
    // NO OP
  }

  @Override
  public void delete() {}
}
