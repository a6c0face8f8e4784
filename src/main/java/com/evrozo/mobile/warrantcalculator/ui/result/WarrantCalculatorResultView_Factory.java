/*
 * Dagger factory that builds WarrantCalculatorResultView. get() pulls a presenter and a view
 * holder from their providers, constructs the view, then sets the logger through the members
 * injector. Because injection happens after the constructor returns, the logger cannot be used
 * from the constructor. create() wraps three providers in a new factory, while newInstance() only
 * runs the constructor and leaves logger unset.
 */
package com.evrozo.mobile.warrantcalculator.ui.result;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarrantCalculatorResultView_Factory<VH extends WarrantCalculatorResultViewHolder> implements Factory<WarrantCalculatorResultView<VH>> {
  private final Provider<WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract> presenterProvider;

  private final Provider<VH> viewHolderProvider;

  private final Provider<Logger> loggerProvider;

  public WarrantCalculatorResultView_Factory(Provider<WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract> presenterProvider,
      Provider<VH> viewHolderProvider, Provider<Logger> loggerProvider) {
    this.presenterProvider = presenterProvider;
    this.viewHolderProvider = viewHolderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WarrantCalculatorResultView<VH> get() {
    // Each get() asks every provider again, so whether views share a presenter or holder depends
    // on how those providers are bound.
    WarrantCalculatorResultView<VH> instance = newInstance(presenterProvider.get(), viewHolderProvider.get());
    WarrantCalculatorResultView_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static <VH extends WarrantCalculatorResultViewHolder> WarrantCalculatorResultView_Factory<VH> create(
      Provider<WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract> presenterProvider,
      Provider<VH> viewHolderProvider, Provider<Logger> loggerProvider) {
    return new WarrantCalculatorResultView_Factory<>(presenterProvider, viewHolderProvider, loggerProvider);
  }

  public static <VH extends WarrantCalculatorResultViewHolder> WarrantCalculatorResultView<VH> newInstance(
      WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract presenter, VH viewHolder) {
    return new WarrantCalculatorResultView<>(presenter, viewHolder);
  }
}
