/*
 * String property stored under its AUTHENTICATION_KEY key through PrimitiveProperty, defaulting to
 * an empty string.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.PrimitiveProperty;

import javax.inject.Inject;

public class IngAuthenticationKeyProperty extends PrimitiveProperty<String> {
  private static final String AUTHENTICATION_KEY = "ING_AUTHENTICATION_KEY";

  @Inject
  public IngAuthenticationKeyProperty(StorageManager storageManager) {
    super(storageManager);
  }

  @Override
  protected String getKey() {
    // This key differs from the one IngAuthenticationIdProperty uses, so the two values are stored
    // apart.
    return AUTHENTICATION_KEY;
  }

  @NonNull
  @Override
  protected String getDefaultValue() {
    return "";
  }
}
