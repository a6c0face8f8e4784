/*
 * Supplies AkdInteraction by taking an AkdService from its provider on each get call and passing
 * it to the constructor.
 */
package com.evrozo.mobile.akdlibrary.domain;

import com.belmenex.dumrul.rest.services.AkdService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AkdInteraction_Factory implements Factory<AkdInteraction> {
  private final Provider<AkdService> akdServiceProvider;

  public AkdInteraction_Factory(Provider<AkdService> akdServiceProvider) {
    this.akdServiceProvider = akdServiceProvider;
  }

  @Override
  public AkdInteraction get() {
    return newInstance(akdServiceProvider.get());
  }

  /**
   * Only stores the provider; no AkdService is requested until get runs.
   */
  public static AkdInteraction_Factory create(Provider<AkdService> akdServiceProvider) {
    return new AkdInteraction_Factory(akdServiceProvider);
  }

  public static AkdInteraction newInstance(AkdService akdService) {
    return new AkdInteraction(akdService);
  }
}
