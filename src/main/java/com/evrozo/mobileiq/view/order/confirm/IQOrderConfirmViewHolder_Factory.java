/*
 * Dagger factory for the argument-free IQOrderConfirmViewHolder; get() builds a new holder on
 * every call.
 */
package com.evrozo.mobileiq.view.order.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IQOrderConfirmViewHolder_Factory implements Factory<IQOrderConfirmViewHolder> {
  @Override
  public IQOrderConfirmViewHolder get() {
    return newInstance();
  }

  public static IQOrderConfirmViewHolder_Factory create() {
    // The factory has no state, so create() returns one shared instance, which is made when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static IQOrderConfirmViewHolder newInstance() {
    return new IQOrderConfirmViewHolder();
  }

  private static final class InstanceHolder {
    private static final IQOrderConfirmViewHolder_Factory INSTANCE = new IQOrderConfirmViewHolder_Factory();
  }
}
