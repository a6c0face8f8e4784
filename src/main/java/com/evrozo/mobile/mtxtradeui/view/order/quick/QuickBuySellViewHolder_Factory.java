/*
 * Dagger Factory for QuickBuySellViewHolder, whose constructor takes no dependencies.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class QuickBuySellViewHolder_Factory implements Factory<QuickBuySellViewHolder> {
  @Override
  public QuickBuySellViewHolder get() {
    // Builds a new view holder on every call.
    return newInstance();
  }

  public static QuickBuySellViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuickBuySellViewHolder newInstance() {
    return new QuickBuySellViewHolder();
  }

  /**
   * Holds the single shared factory that create returns; it is built the first time create is
   * called.
   */
  private static final class InstanceHolder {
    private static final QuickBuySellViewHolder_Factory INSTANCE = new QuickBuySellViewHolder_Factory();
  }
}
