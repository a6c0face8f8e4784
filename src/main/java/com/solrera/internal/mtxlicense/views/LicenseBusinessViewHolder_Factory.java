/*
 * Supplies license view holders. get and newInstance each build a new holder, while create returns
 * one shared factory that the nested holder class creates on first use.
 */
package com.solrera.internal.mtxlicense.views;

import dagger.internal.Factory;

public final class LicenseBusinessViewHolder_Factory implements Factory<LicenseBusinessViewHolder> {
  @Override
  public LicenseBusinessViewHolder get() {
    return newInstance();
  }

  public static LicenseBusinessViewHolder_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static LicenseBusinessViewHolder newInstance() {
    return new LicenseBusinessViewHolder();
  }

  private static final class SingletonHolder {
    private static final LicenseBusinessViewHolder_Factory INSTANCE = new LicenseBusinessViewHolder_Factory();
  }
}
