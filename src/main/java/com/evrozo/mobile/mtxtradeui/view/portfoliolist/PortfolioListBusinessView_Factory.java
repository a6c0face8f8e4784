/*
 * Dagger-generated factory that builds a PortfolioListBusinessView from seven providers, one per
 * constructor dependency. The providers are stored as given, and nothing is resolved until get(),
 * which asks each provider for a value and passes them in the constructor's parameter order.
 * create wraps a set of providers in a new factory. newInstance builds a view directly from ready
 * values without going through providers.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioListBusinessView_Factory<VH extends PortfolioListViewHolder> implements Factory<PortfolioListBusinessView<VH>> {
  private final Provider<VH> viewHolderProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguageProvider;

  private final Provider<PortfolioListContract.PortfolioListPresenterContract> presenterProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<TradeableManager> tradeableManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public PortfolioListBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<SelectedLanguageProperty> selectedLanguageProvider,
      Provider<PortfolioListContract.PortfolioListPresenterContract> presenterProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<TradeableManager> tradeableManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.selectedLanguageProvider = selectedLanguageProvider;
    this.presenterProvider = presenterProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.tradeableManagerProvider = tradeableManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Each call asks every provider again and returns a new view, since no instance is cached here.
   * Whether dependencies are shared depends on the providers' own scoping.
   */
  @Override
  public PortfolioListBusinessView<VH> get() {
    return newInstance(viewHolderProvider.get(), selectedLanguageProvider.get(), presenterProvider.get(), numberFormatHelperProvider.get(), symbolManagerProvider.get(), tradeableManagerProvider.get(), settingsManagerProvider.get());
  }

  /**
   * Static entry point for constructing the factory; it only stores the providers and resolves
   * nothing.
   */
  public static <VH extends PortfolioListViewHolder> PortfolioListBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider,
      Provider<SelectedLanguageProperty> selectedLanguageProvider,
      Provider<PortfolioListContract.PortfolioListPresenterContract> presenterProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<TradeableManager> tradeableManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new PortfolioListBusinessView_Factory<VH>(viewHolderProvider, selectedLanguageProvider, presenterProvider, numberFormatHelperProvider, symbolManagerProvider, tradeableManagerProvider, settingsManagerProvider);
  }

  /**
   * Argument order must match the view constructor: view holder, language, presenter, number
   * formatter, then the symbol, tradeable and settings managers. Tradeable comes before settings
   * in both.
   */
  public static <VH extends PortfolioListViewHolder> PortfolioListBusinessView<VH> newInstance(
      VH viewHolder, SelectedLanguageProperty selectedLanguageProperty,
      PortfolioListContract.PortfolioListPresenterContract presenter,
      NumberFormatHelper numberFormatHelper, SymbolManager symbolManager,
      TradeableManager tradeableManager, SettingsManager settingsManager) {
    return new PortfolioListBusinessView<VH>(viewHolder, selectedLanguageProperty, presenter, numberFormatHelper, symbolManager, tradeableManager, settingsManager);
  }
}
