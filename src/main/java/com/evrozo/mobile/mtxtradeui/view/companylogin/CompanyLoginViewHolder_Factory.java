/*
 * Dagger factory for CompanyLoginViewHolder. The get and newInstance methods build a fresh holder
 * each call, while create returns a single lazily made factory.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CompanyLoginViewHolder_Factory implements Factory<CompanyLoginViewHolder> {
  @Override
  public CompanyLoginViewHolder get() {
    return newInstance();
  }

  public static CompanyLoginViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanyLoginViewHolder newInstance() {
    return new CompanyLoginViewHolder();
  }

  private static final class InstanceHolder {
    private static final CompanyLoginViewHolder_Factory INSTANCE = new CompanyLoginViewHolder_Factory();
  }
}
