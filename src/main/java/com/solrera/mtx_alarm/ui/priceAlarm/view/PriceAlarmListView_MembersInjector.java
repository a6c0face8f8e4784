/*
 * Supplies PriceAlarmListView's injected members. Each injectMembers call pulls a view-model
 * factory and a SymbolManager from their providers and writes them into the given view.
 */
package com.solrera.mtx_alarm.ui.priceAlarm.view;

import androidx.lifecycle.ViewModelProvider;

import com.evrozo.mobile.framework.ui.CustomView_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PriceAlarmListView_MembersInjector implements MembersInjector<PriceAlarmListView> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public PriceAlarmListView_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  /**
   * Only wraps the two providers; no values are fetched until injectMembers runs.
   */
  public static MembersInjector<PriceAlarmListView> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new PriceAlarmListView_MembersInjector(viewModelFactoryProvider, symbolManagerProvider);
  }

  @Override
  public void injectMembers(PriceAlarmListView instance) {
    // The inherited view-model factory is set through CustomView's injector before the view's own
    // field is set.
    CustomView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
  }

  /**
   * Writes the package-private symbolManager field directly, so this class must stay in the view's
   * package.
   */
  @InjectedFieldSignature("com.solrera.mtx_alarm.ui.priceAlarm.view.PriceAlarmListView.symbolManager")
  public static void injectSymbolManager(PriceAlarmListView instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }
}
