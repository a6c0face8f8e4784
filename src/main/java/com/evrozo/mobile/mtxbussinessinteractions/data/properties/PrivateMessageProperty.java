/*
 * Stores one integer per login id in persistent key-value storage, under keys of the form
 * PRIVATE_MESSAGE_LOGIN_KEY_<loginId>. Each per-login method writes the built key into the shared
 * privateMessageKey field, then calls the plain getValue, setValue or delete, which act on
 * whatever key that field holds. The plain methods therefore do nothing useful until a per-login
 * method has set the key.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;

public class PrivateMessageProperty extends Property<Integer> {

  private static final String PRIVATE_MESSAGE_LOGIN_KEY = "PRIVATE_MESSAGE_LOGIN_KEY";

  /**
   * This field is empty until a per-login method runs. While it is empty, getValue returns 0 and
   * setValue and delete do nothing.
   */
  private String privateMessageKey = "";

  @Inject
  public PrivateMessageProperty(StorageManager storageManager) {
    super(storageManager);
  }

  @Override
  public void delete() {
    KeyValueStorage persistentKeyValueStorage =
            getStorageManager().getPersistentKeyValueStorage();
    if (persistentKeyValueStorage != null && !privateMessageKey.isEmpty()) {
        persistentKeyValueStorage.delete(privateMessageKey);
    }
  }
  public void deletePrivateMessage(int loginId){
    // For loginId 42 the key becomes "PRIVATE_MESSAGE_LOGIN_KEY_42", and the field keeps this
    // value after the call returns.
    privateMessageKey = String.format("%s_%s", PRIVATE_MESSAGE_LOGIN_KEY, loginId);

    delete();
  }

  public int getPrivateMessageValue(int loginId) {
    privateMessageKey = String.format("%s_%s", PRIVATE_MESSAGE_LOGIN_KEY, loginId);

    return getValue();
  }

  public void setPrivateMessageValue(int loginId, int value) {
    privateMessageKey = String.format("%s_%s", PRIVATE_MESSAGE_LOGIN_KEY, loginId);

    setValue(value);
  }

  @Override
  public Integer getValue() {
    KeyValueStorage persistentKeyValueStorage =
        getStorageManager().getPersistentKeyValueStorage();
    // Zero is returned when the key has no stored entry and also when the store or the key is
    // missing.
    int res = 0;
    if (persistentKeyValueStorage != null && !privateMessageKey.isEmpty()) {
       return  persistentKeyValueStorage.getInt(privateMessageKey, res);
    }
    return res;
  }

  @Override
  public void setValue(Integer value) {
    KeyValueStorage persistentKeyValueStorage =
        getStorageManager().getPersistentKeyValueStorage();
    if (persistentKeyValueStorage != null && !privateMessageKey.isEmpty()) {
      persistentKeyValueStorage.setInt(privateMessageKey, value);
    }
  }

  @Override
  public void getValueAsync(PropertyValueListener<Integer> propertyValueListener) {
    // NO OP
  }
}
