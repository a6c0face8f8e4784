/*
 * Supplies SendReportAsEmailInteraction instances for injection. Each get() pulls the exception
 * handler from its provider and passes it to the constructor; create and newInstance are static
 * ways to build the factory or the interaction directly.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendReportAsEmailInteraction_Factory implements Factory<SendReportAsEmailInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public SendReportAsEmailInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SendReportAsEmailInteraction get() {
    // Each call builds a new interaction.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static SendReportAsEmailInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new SendReportAsEmailInteraction_Factory(exceptionHandlerProvider);
  }

  public static SendReportAsEmailInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new SendReportAsEmailInteraction(exceptionHandler);
  }
}
