/*
 * Dagger factory for CompanyLoginSmsViewHolder. Both get and newInstance build a new holder on
 * every call, while create returns one shared factory object.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CompanyLoginSmsViewHolder_Factory implements Factory<CompanyLoginSmsViewHolder> {
  @Override
  public CompanyLoginSmsViewHolder get() {
    return newInstance();
  }

  public static CompanyLoginSmsViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanyLoginSmsViewHolder newInstance() {
    return new CompanyLoginSmsViewHolder();
  }

  /**
   * The INSTANCE field is built only when create first loads this nested class, and the JVM's
   * class initialisation runs that once.
   */
  private static final class InstanceHolder {
    private static final CompanyLoginSmsViewHolder_Factory INSTANCE = new CompanyLoginSmsViewHolder_Factory();
  }
}
