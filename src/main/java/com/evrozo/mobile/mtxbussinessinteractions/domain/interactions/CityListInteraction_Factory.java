/*
 * Dagger factory that builds a new CityListInteraction on each get(), using the exception handler
 * its Provider returns at that moment; create and newInstance are static entry points.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityListInteraction_Factory implements Factory<CityListInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public CityListInteraction_Factory(Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public CityListInteraction get() {
    // Every call asks the provider again and constructs a separate interaction instance.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static CityListInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new CityListInteraction_Factory(exceptionHandlerProvider);
  }

  public static CityListInteraction newInstance(InteractionExceptionHandler exceptionHandler) {
    return new CityListInteraction(exceptionHandler);
  }
}
