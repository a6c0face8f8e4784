/*
 * Assembles GetSwapStockInteraction for Dagger from a Logger provider and a SwapService provider.
 * create stores both providers in a new factory. get resolves them in constructor order and hands
 * them to newInstance, which calls the constructor directly, so each get call yields a new
 * interaction.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.rest.services.SwapService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSwapStockInteraction_Factory implements Factory<GetSwapStockInteraction> {
  private final Provider<Logger> loggerProvider;

  // Resolved on each get call, like loggerProvider.
  private final Provider<SwapService> swapServiceProvider;

  public GetSwapStockInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<SwapService> swapServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.swapServiceProvider = swapServiceProvider;
  }

  @Override
  public GetSwapStockInteraction get() {
    return newInstance(loggerProvider.get(), swapServiceProvider.get());
  }

  public static GetSwapStockInteraction_Factory create(Provider<Logger> loggerProvider,
      Provider<SwapService> swapServiceProvider) {
    return new GetSwapStockInteraction_Factory(loggerProvider, swapServiceProvider);
  }

  public static GetSwapStockInteraction newInstance(Logger logger, SwapService swapService) {
    return new GetSwapStockInteraction(logger, swapService);
  }
}
