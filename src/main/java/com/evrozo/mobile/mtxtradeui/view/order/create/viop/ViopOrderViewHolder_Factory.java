/*
 * Dagger-generated factory for ViopOrderViewHolder, which needs no dependencies. get() and
 * newInstance make a new holder on every call, while create() returns one shared factory.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.viop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ViopOrderViewHolder_Factory implements Factory<ViopOrderViewHolder> {
  @Override
  public ViopOrderViewHolder get() {
    return newInstance();
  }

  public static ViopOrderViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViopOrderViewHolder newInstance() {
    return new ViopOrderViewHolder();
  }

  /**
   * Lazy-holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization ensures that happens only once.
   */
  private static final class InstanceHolder {
    private static final ViopOrderViewHolder_Factory INSTANCE = new ViopOrderViewHolder_Factory();
  }
}
