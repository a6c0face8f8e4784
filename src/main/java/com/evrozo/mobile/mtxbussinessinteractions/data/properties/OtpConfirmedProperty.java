/*
 * Boolean flag under OTP_CONFIRMED_PROPERTY_KEY that reads as false until set. Only the key and
 * the default are overridden, so the store used is whichever one PrimitiveProperty picks by
 * default.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.PrimitiveProperty;

import javax.inject.Inject;

public class OtpConfirmedProperty extends PrimitiveProperty<Boolean> {

  private static final String OTP_CONFIRMED_PROPERTY_KEY = "OTP_CONFIRMED_PROPERTY_KEY";

  @Inject
  public OtpConfirmedProperty(StorageManager storageManager) {
    super(storageManager);
  }

  @Override
  protected String getKey() {
    return OTP_CONFIRMED_PROPERTY_KEY;
  }

  @NonNull
  @Override
  protected Boolean getDefaultValue() {
    return Boolean.FALSE;
  }
}
