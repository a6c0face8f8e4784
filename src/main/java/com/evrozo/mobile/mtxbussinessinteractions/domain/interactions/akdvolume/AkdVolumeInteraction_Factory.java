/*
 * Supplies AkdVolumeInteraction instances to Dagger from two providers, one for the volume service
 * and one for the exception handler. Each get() call reads both providers again and builds a new
 * interaction through newInstance. create wraps the two providers in a factory, and newInstance
 * builds an interaction directly from objects that are already available.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.akdvolume;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.dumrul.rest.services.AkdVolumeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AkdVolumeInteraction_Factory implements Factory<AkdVolumeInteraction> {
  private final Provider<AkdVolumeService> akdVolumeServiceProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public AkdVolumeInteraction_Factory(Provider<AkdVolumeService> akdVolumeServiceProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.akdVolumeServiceProvider = akdVolumeServiceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public AkdVolumeInteraction get() {
    // Providers are read in constructor-parameter order, service before handler, matching the
    // signature of newInstance.
    return newInstance(akdVolumeServiceProvider.get(), exceptionHandlerProvider.get());
  }

  public static AkdVolumeInteraction_Factory create(
      Provider<AkdVolumeService> akdVolumeServiceProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new AkdVolumeInteraction_Factory(akdVolumeServiceProvider, exceptionHandlerProvider);
  }

  public static AkdVolumeInteraction newInstance(AkdVolumeService akdVolumeService,
      InteractionExceptionHandler exceptionHandler) {
    return new AkdVolumeInteraction(akdVolumeService, exceptionHandler);
  }
}
