/*
 * Builds SwapAnalysisRepo for Dagger from two javax.inject Providers, passing the services to the
 * package-private constructor through newInstance. create wraps a pair of providers in a factory,
 * while newInstance lets a caller that already holds both services build a repo directly.
 */
package com.belmenex.swapanalysislibrary.data;

import com.belmenex.dumrul.rest.services.HolidaysService;
import com.belmenex.dumrul.rest.services.SwapService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwapAnalysisRepo_Factory implements Factory<SwapAnalysisRepo> {
  private final Provider<SwapService> swapServiceProvider;

  private final Provider<HolidaysService> holidaysServiceProvider;

  public SwapAnalysisRepo_Factory(Provider<SwapService> swapServiceProvider,
      Provider<HolidaysService> holidaysServiceProvider) {
    this.swapServiceProvider = swapServiceProvider;
    this.holidaysServiceProvider = holidaysServiceProvider;
  }

  @Override
  public SwapAnalysisRepo get() {
    // Each call asks both providers again and constructs a new SwapAnalysisRepo.
    return newInstance(swapServiceProvider.get(), holidaysServiceProvider.get());
  }

  public static SwapAnalysisRepo_Factory create(Provider<SwapService> swapServiceProvider,
      Provider<HolidaysService> holidaysServiceProvider) {
    return new SwapAnalysisRepo_Factory(swapServiceProvider, holidaysServiceProvider);
  }

  public static SwapAnalysisRepo newInstance(SwapService swapService,
      HolidaysService holidaysService) {
    return new SwapAnalysisRepo(swapService, holidaysService);
  }
}
