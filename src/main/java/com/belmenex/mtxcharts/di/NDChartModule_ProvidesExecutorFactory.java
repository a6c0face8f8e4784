/*
 * Dagger factory that gets the executor from NDChartModule each time get is called and rejects a
 * null result.
 */
package com.belmenex.mtxcharts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NDChartModule_ProvidesExecutorFactory implements Factory<ExecutorService> {
  private final NDChartModule module;

  public NDChartModule_ProvidesExecutorFactory(NDChartModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return providesExecutor(module);
  }

  public static NDChartModule_ProvidesExecutorFactory create(NDChartModule module) {
    return new NDChartModule_ProvidesExecutorFactory(module);
  }

  public static ExecutorService providesExecutor(NDChartModule instance) {
    // This factory keeps no instance of its own, so each call builds a fresh cached pool.
    // checkNotNullFromProvides throws if createExecutor returns null.
    return Preconditions.checkNotNullFromProvides(instance.createExecutor());
  }
}
