/*
 * String property for a push token, kept in persistent key-value storage under "PUSH_TOKEN". A
 * read gives an empty string when nothing is stored or the store is unavailable, and a write is
 * dropped when the store is unavailable. delete does nothing, so a stored token changes only
 * through another setValue.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class PushTokenProperty extends Property<String> {

  private final String KEY = "PUSH_TOKEN";

  @Inject
  public PushTokenProperty(StorageManager storageManager) {
    super(storageManager);
  }

  @Override
  public void delete() {}

  @Override
  public String getValue() {
    KeyValueStorage persistentKeyValueStorage =
        getStorageManager().getPersistentKeyValueStorage();
    if (persistentKeyValueStorage != null) {
      return persistentKeyValueStorage.getString(KEY, "");
    }
    return "";
  }

  @Override
  public void getValueAsync(PropertyValueListener<String> propertyValueListener) {
    // NO OP
  }

  @Override
  public void setValue(String value) {
    KeyValueStorage persistentKeyValueStorage =
        getStorageManager().getPersistentKeyValueStorage();
    if (persistentKeyValueStorage != null) {
      // A null or empty value is passed through as given, with no check before storing.
      persistentKeyValueStorage.setString(KEY, value);
    }
  }
}
