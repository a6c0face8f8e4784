/*
 * Dagger factory for PositionItemManager that holds providers for the symbol manager, the selected
 * language property and the number format helper. get() reads each provider on every call and
 * constructs a fresh manager. create wraps the providers, and newInstance builds a manager from
 * dependencies already resolved.
 */
package com.evrozo.mobile.mtxtradeui.managers;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PositionItemManager_Factory implements Factory<PositionItemManager> {
  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public PositionItemManager_Factory(Provider<SymbolManager> symbolManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.symbolManagerProvider = symbolManagerProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  /**
   * No instance is cached here; repeated calls give separate managers.
   */
  @Override
  public PositionItemManager get() {
    return newInstance(symbolManagerProvider.get(), selectedLanguagePropertyProvider.get(), numberFormatHelperProvider.get());
  }

  /**
   * Wraps the providers without reading them; values are requested only when get() runs.
   */
  public static PositionItemManager_Factory create(Provider<SymbolManager> symbolManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new PositionItemManager_Factory(symbolManagerProvider, selectedLanguagePropertyProvider, numberFormatHelperProvider);
  }

  /**
   * Passes dependencies in the constructor's order: symbol manager, language property, number
   * helper.
   */
  public static PositionItemManager newInstance(SymbolManager symbolManager,
      SelectedLanguageProperty selectedLanguageProperty, NumberFormatHelper numberFormatHelper) {
    return new PositionItemManager(symbolManager, selectedLanguageProperty, numberFormatHelper);
  }
}
