/*
 * String property under NON_SECURE_TOKEN_KEY that reads as an empty string until a token is
 * stored. It overrides getKeyValueStorage so the value lives in the StorageManager's memory
 * storage; the key, default and store reach PrimitiveProperty through these three overrides.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.PrimitiveProperty;

import javax.inject.Inject;

public class IngNonSecureTokenProperty extends PrimitiveProperty<String> {

  public static final String NON_SECURE_TOKEN_KEY = "NON_SECURE_TOKEN_KEY";

  @Inject
  public IngNonSecureTokenProperty(StorageManager storageManager) {
    super(storageManager);
  }

  @Override
  protected KeyValueStorage getKeyValueStorage() {
    return getStorageManager().getMemoryStorage();
  }

  @NonNull
  @Override
  protected String getDefaultValue() {
    // An absent token comes back as an empty string, never null, which matches the @NonNull
    // contract.
    return "";
  }

  @Override
  protected String getKey() {
    return NON_SECURE_TOKEN_KEY;
  }
}
