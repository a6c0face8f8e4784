/*
 * Supplies GetSymbolNameListInteraction to Dagger from three providers: logger, symbol name list
 * property and exception handler. create wraps the three providers in a factory. get resolves them
 * in constructor order and hands them to newInstance. Because the interaction's constructor is
 * package-private, newInstance works only from this package, which this factory shares.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.symbolNameList.SymbolNameListProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSymbolNameListInteraction_Factory implements Factory<GetSymbolNameListInteraction> {
  private final Provider<Logger> loggerProvider;

  // Resolved on each get call; for the list stored on success to be visible elsewhere, this
  // provider must yield the instance other code reads.
  private final Provider<SymbolNameListProperty> propertyProvider;

  // Resolved together with the other two providers whenever get builds a new interaction.
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public GetSymbolNameListInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<SymbolNameListProperty> propertyProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.loggerProvider = loggerProvider;
    this.propertyProvider = propertyProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public GetSymbolNameListInteraction get() {
    // The argument order must match the constructor's logger, property, handler order.
    return newInstance(loggerProvider.get(), propertyProvider.get(), exceptionHandlerProvider.get());
  }

  public static GetSymbolNameListInteraction_Factory create(Provider<Logger> loggerProvider,
      Provider<SymbolNameListProperty> propertyProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new GetSymbolNameListInteraction_Factory(loggerProvider, propertyProvider, exceptionHandlerProvider);
  }

  public static GetSymbolNameListInteraction newInstance(Logger logger,
      SymbolNameListProperty property, InteractionExceptionHandler exceptionHandler) {
    return new GetSymbolNameListInteraction(logger, property, exceptionHandler);
  }
}
