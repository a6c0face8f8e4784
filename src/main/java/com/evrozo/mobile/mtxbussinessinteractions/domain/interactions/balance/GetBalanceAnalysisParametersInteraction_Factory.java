/*
 * Dagger factory that builds GetBalanceAnalysisParametersInteraction from two providers, one for
 * BalanceService and one for InteractionExceptionHandler. get() pulls one instance from each
 * provider and constructs a fresh interaction each time. Whether those dependencies are shared
 * depends on how the providers themselves are scoped. create wraps the two providers, and
 * newInstance takes ready-made dependencies and calls the constructor directly.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.dumrul.rest.services.BalanceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBalanceAnalysisParametersInteraction_Factory implements Factory<GetBalanceAnalysisParametersInteraction> {
  private final Provider<BalanceService> balanceServiceProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public GetBalanceAnalysisParametersInteraction_Factory(
      Provider<BalanceService> balanceServiceProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.balanceServiceProvider = balanceServiceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public GetBalanceAnalysisParametersInteraction get() {
    // The arguments follow the constructor's order, service first and then exception handler, so
    // swapping the providers would not compile.
    return newInstance(balanceServiceProvider.get(), exceptionHandlerProvider.get());
  }

  public static GetBalanceAnalysisParametersInteraction_Factory create(
      Provider<BalanceService> balanceServiceProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new GetBalanceAnalysisParametersInteraction_Factory(balanceServiceProvider, exceptionHandlerProvider);
  }

  public static GetBalanceAnalysisParametersInteraction newInstance(BalanceService balanceService,
      InteractionExceptionHandler exceptionHandler) {
    return new GetBalanceAnalysisParametersInteraction(balanceService, exceptionHandler);
  }
}
