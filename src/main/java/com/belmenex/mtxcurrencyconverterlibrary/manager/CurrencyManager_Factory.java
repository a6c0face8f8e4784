/*
 * Dagger factory for CurrencyManager that resolves a logger, a date service pipeline and a data
 * service pipeline from their providers and passes them, in that order, to the CurrencyManager
 * constructor. The providers are stored at construction and are not queried until get runs, so
 * creating the factory builds none of the dependencies.
 */
package com.belmenex.mtxcurrencyconverterlibrary.manager;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.mtxcurrencyconverterlibrary.services.pipeline.CurrencyDataServicePipeline;
import com.belmenex.mtxcurrencyconverterlibrary.services.pipeline.CurrencyDateServicePipeline;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyManager_Factory implements Factory<CurrencyManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CurrencyDateServicePipeline> dateServicePipelineProvider;

  private final Provider<CurrencyDataServicePipeline> dataServicePipelineProvider;

  public CurrencyManager_Factory(Provider<Logger> loggerProvider,
      Provider<CurrencyDateServicePipeline> dateServicePipelineProvider,
      Provider<CurrencyDataServicePipeline> dataServicePipelineProvider) {
    this.loggerProvider = loggerProvider;
    this.dateServicePipelineProvider = dateServicePipelineProvider;
    this.dataServicePipelineProvider = dataServicePipelineProvider;
  }

  /**
   * Each call queries all three providers and then builds a new CurrencyManager through
   * newInstance.
   */
  @Override
  public CurrencyManager get() {
    return newInstance(loggerProvider.get(), dateServicePipelineProvider.get(), dataServicePipelineProvider.get());
  }

  public static CurrencyManager_Factory create(Provider<Logger> loggerProvider,
      Provider<CurrencyDateServicePipeline> dateServicePipelineProvider,
      Provider<CurrencyDataServicePipeline> dataServicePipelineProvider) {
    return new CurrencyManager_Factory(loggerProvider, dateServicePipelineProvider, dataServicePipelineProvider);
  }

  /**
   * Usable without providers when the caller already has the three dependencies; the arguments go
   * straight to the constructor in the same order.
   */
  public static CurrencyManager newInstance(Logger logger,
      CurrencyDateServicePipeline dateServicePipeline,
      CurrencyDataServicePipeline dataServicePipeline) {
    return new CurrencyManager(logger, dateServicePipeline, dataServicePipeline);
  }
}
