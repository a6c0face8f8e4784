/*
 * Dagger factory that builds AppNdChartView from four providers. create and the constructor only
 * store them. Each get call asks every provider for a value and passes the four to newInstance,
 * which always calls the injected constructor. So every get yields a new view, while whether its
 * dependencies are shared depends on the providers supplied.
 */
package com.evrozo.mobileiq.view.ndchart;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.mtxcharts.view.veldefen.MtxNDChartContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppNdChartView_Factory implements Factory<AppNdChartView> {
  // One provider per constructor parameter, kept final and resolved again on every get rather than
  // when the factory is built.
  private final Provider<AppNdChartViewHolder> viewHolderProvider;

  private final Provider<MtxNDChartContract.MtxNDChartViewPresenterContract> contractProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<Logger> loggerProvider;

  public AppNdChartView_Factory(Provider<AppNdChartViewHolder> viewHolderProvider,
      Provider<MtxNDChartContract.MtxNDChartViewPresenterContract> contractProvider,
      Provider<ExecutorService> executorProvider, Provider<Logger> loggerProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.contractProvider = contractProvider;
    this.executorProvider = executorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppNdChartView get() {
    // Arguments are resolved in constructor order: holder, presenter, executor, logger.
    return newInstance(viewHolderProvider.get(), contractProvider.get(), executorProvider.get(), loggerProvider.get());
  }

  public static AppNdChartView_Factory create(Provider<AppNdChartViewHolder> viewHolderProvider,
      Provider<MtxNDChartContract.MtxNDChartViewPresenterContract> contractProvider,
      Provider<ExecutorService> executorProvider, Provider<Logger> loggerProvider) {
    return new AppNdChartView_Factory(viewHolderProvider, contractProvider, executorProvider, loggerProvider);
  }

  // Can build a view directly from hand-picked dependencies, bypassing the providers.
  public static AppNdChartView newInstance(AppNdChartViewHolder viewHolder,
      MtxNDChartContract.MtxNDChartViewPresenterContract contract, ExecutorService nDChartViewExecutorService,
      Logger logger) {
    return new AppNdChartView(viewHolder, contract, nDChartViewExecutorService, logger);
  }
}
