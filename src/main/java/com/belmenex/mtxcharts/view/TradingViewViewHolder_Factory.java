/*
 * Dagger factory for the view holder, which has no dependencies. create returns one shared
 * factory, while each get still builds a new holder.
 */
package com.belmenex.mtxcharts.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TradingViewViewHolder_Factory implements Factory<TradingViewViewHolder> {
  @Override
  public TradingViewViewHolder get() {
    return newInstance();
  }

  public static TradingViewViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradingViewViewHolder newInstance() {
    return new TradingViewViewHolder();
  }

  // The nested holder class delays creating the shared instance until create is first called.
  private static final class InstanceHolder {
    private static final TradingViewViewHolder_Factory INSTANCE = new TradingViewViewHolder_Factory();
  }
}
