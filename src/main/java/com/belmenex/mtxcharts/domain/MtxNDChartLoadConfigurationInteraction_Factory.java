/*
 * Dagger factory for the configuration interaction. get pulls the qualified executor and the file
 * helper from their providers and passes them to the constructor. Each get returns a new
 * interaction, but its dependencies are whatever the providers return, so singleton-scoped ones
 * stay shared.
 */
package com.belmenex.mtxcharts.domain;

import com.veldefen.common.NDChartFileHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MtxNDChartLoadConfigurationInteraction_Factory implements Factory<MtxNDChartLoadConfigurationInteraction> {
  private final Provider<ExecutorService> executorProvider;

  private final Provider<NDChartFileHelper> fileHelperProvider;

  public MtxNDChartLoadConfigurationInteraction_Factory(Provider<ExecutorService> executorProvider,
      Provider<NDChartFileHelper> fileHelperProvider) {
    this.executorProvider = executorProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public MtxNDChartLoadConfigurationInteraction get() {
    // The providers are read in constructor order: the executor first, then the file helper.
    return newInstance(executorProvider.get(), fileHelperProvider.get());
  }

  public static MtxNDChartLoadConfigurationInteraction_Factory create(
      Provider<ExecutorService> executorProvider, Provider<NDChartFileHelper> fileHelperProvider) {
    return new MtxNDChartLoadConfigurationInteraction_Factory(executorProvider, fileHelperProvider);
  }

  // Lets callers build an interaction directly from dependencies they already have, without going
  // through providers.
  public static MtxNDChartLoadConfigurationInteraction newInstance(ExecutorService executor,
      NDChartFileHelper fileHelper) {
    return new MtxNDChartLoadConfigurationInteraction(executor, fileHelper);
  }
}
