/*
 * Dagger factory for the argument-free AppBalanceViewHolder. create always returns one shared
 * factory held in a lazily loaded nested class. get and newInstance build a new holder on every
 * call.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.balanceSub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppBalanceViewHolder_Factory implements Factory<AppBalanceViewHolder> {
  @Override
  public AppBalanceViewHolder get() {
    return newInstance();
  }

  public static AppBalanceViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppBalanceViewHolder newInstance() {
    return new AppBalanceViewHolder();
  }

  private static final class InstanceHolder {
    private static final AppBalanceViewHolder_Factory INSTANCE = new AppBalanceViewHolder_Factory();
  }
}
