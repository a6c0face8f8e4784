/*
 * Dagger factory for the view holder. get and newInstance each build a new holder. create returns
 * one shared factory, held in a nested class that the JVM initializes lazily on first use.
 */
package com.evrozo.mobileiq.view.ndchart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppNdChartViewHolder_Factory implements Factory<AppNdChartViewHolder> {
  @Override
  public AppNdChartViewHolder get() {
    return newInstance();
  }

  public static AppNdChartViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppNdChartViewHolder newInstance() {
    return new AppNdChartViewHolder();
  }

  private static final class InstanceHolder {
    private static final AppNdChartViewHolder_Factory INSTANCE = new AppNdChartViewHolder_Factory();
  }
}
