/*
 * Builds SettingsPresenter instances for dependency injection from fourteen providers, one per
 * constructor argument. The constructor and the static create method only store the providers, so
 * no dependency is resolved until get() is called. get() then pulls one value from each provider
 * and passes them, in constructor order, to the static newInstance, which calls the
 * SettingsPresenter constructor. The factory caches nothing, so each get() yields a new presenter.
 * Whether the managers and properties inside it are shared depends only on what each provider
 * returns.
 */
package com.evrozo.mobileiq.view.settings;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OrderQuantitytBarProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.ChartSettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxtradeui.data.properties.PortfolioSummaryTimeTypeProperty;
import com.evrozo.mobileiq.data.properties.FontScaleProperty;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.data.properties.SymbolListDataTypeProperty;
import com.evrozo.mobileiq.data.properties.SymbolPageTypeProperty;
import com.evrozo.mobileiq.data.properties.TMIPasswordRequestProperty;
import com.evrozo.mobileiq.data.properties.TMIServerSelectionProperty;
import com.evrozo.mobileiq.managers.SetDeviceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the injection Factory contract for SettingsPresenter. The suppressed warnings cover
 * the unchecked and raw generic Provider types it handles.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  // The factory holds providers rather than resolved values, so each get() asks them again. The
  // field order matches the constructor parameters and the argument order used in get().
  private final Provider<AppManager> appManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<SetDeviceManager> setDeviceManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguageProvider;

  private final Provider<ThemeProperty> themeProvider;

  private final Provider<TMIServerSelectionProperty> tmiServerSelectionProvider;

  private final Provider<TMIPasswordRequestProperty> tmiPasswordRequestProvider;

  private final Provider<SymbolListDataTypeProperty> symbolListDataTypeProvider;

  private final Provider<SymbolPageTypeProperty> symbolPageTypeProvider;

  private final Provider<OrderQuantitytBarProperty> orderQuantityBarProvider;

  private final Provider<FontScaleProperty> fontScaleProvider;

  private final Provider<LoginTypeProperty> loginTypeProvider;

  private final Provider<ChartSettingsManager> chartSettingsManagerProvider;

  private final Provider<PortfolioSummaryTimeTypeProperty> portfolioSummaryTimeTypeProvider;

  // Stores every provider as given without calling it, so building the factory never constructs a
  // manager or property. No argument is checked for null; a null provider only fails later, inside
  // get().
  public SettingsPresenter_Factory(Provider<AppManager> appManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<SetDeviceManager> setDeviceManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguageProvider, Provider<ThemeProperty> themeProvider,
      Provider<TMIServerSelectionProperty> tmiServerSelectionProvider,
      Provider<TMIPasswordRequestProperty> tmiPasswordRequestProvider,
      Provider<SymbolListDataTypeProperty> symbolListDataTypeProvider,
      Provider<SymbolPageTypeProperty> symbolPageTypeProvider,
      Provider<OrderQuantitytBarProperty> orderQuantityBarProvider,
      Provider<FontScaleProperty> fontScaleProvider, Provider<LoginTypeProperty> loginTypeProvider,
      Provider<ChartSettingsManager> chartSettingsManagerProvider,
      Provider<PortfolioSummaryTimeTypeProperty> portfolioSummaryTimeTypeProvider) {
    this.appManagerProvider = appManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.setDeviceManagerProvider = setDeviceManagerProvider;
    this.selectedLanguageProvider = selectedLanguageProvider;
    this.themeProvider = themeProvider;
    this.tmiServerSelectionProvider = tmiServerSelectionProvider;
    this.tmiPasswordRequestProvider = tmiPasswordRequestProvider;
    this.symbolListDataTypeProvider = symbolListDataTypeProvider;
    this.symbolPageTypeProvider = symbolPageTypeProvider;
    this.orderQuantityBarProvider = orderQuantityBarProvider;
    this.fontScaleProvider = fontScaleProvider;
    this.loginTypeProvider = loginTypeProvider;
    this.chartSettingsManagerProvider = chartSettingsManagerProvider;
    this.portfolioSummaryTimeTypeProvider = portfolioSummaryTimeTypeProvider;
  }

  // Calls get() on each provider exactly once, left to right as written, then delegates to
  // newInstance. A provider that throws stops the build before any presenter exists.
  @Override
  public SettingsPresenter get() {
    return newInstance(appManagerProvider.get(), settingsManagerProvider.get(), setDeviceManagerProvider.get(), selectedLanguageProvider.get(), themeProvider.get(), tmiServerSelectionProvider.get(), tmiPasswordRequestProvider.get(), symbolListDataTypeProvider.get(), symbolPageTypeProvider.get(), orderQuantityBarProvider.get(), fontScaleProvider.get(), loginTypeProvider.get(), chartSettingsManagerProvider.get(), portfolioSummaryTimeTypeProvider.get());
  }

  // Static equivalent of the constructor. It takes the same fourteen providers in the same order
  // and returns a new factory.
  public static SettingsPresenter_Factory create(Provider<AppManager> appManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<SetDeviceManager> setDeviceManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguageProvider, Provider<ThemeProperty> themeProvider,
      Provider<TMIServerSelectionProperty> tmiServerSelectionProvider,
      Provider<TMIPasswordRequestProperty> tmiPasswordRequestProvider,
      Provider<SymbolListDataTypeProperty> symbolListDataTypeProvider,
      Provider<SymbolPageTypeProperty> symbolPageTypeProvider,
      Provider<OrderQuantitytBarProperty> orderQuantityBarProvider,
      Provider<FontScaleProperty> fontScaleProvider, Provider<LoginTypeProperty> loginTypeProvider,
      Provider<ChartSettingsManager> chartSettingsManagerProvider,
      Provider<PortfolioSummaryTimeTypeProperty> portfolioSummaryTimeTypeProvider) {
    return new SettingsPresenter_Factory(appManagerProvider, settingsManagerProvider, setDeviceManagerProvider, selectedLanguageProvider, themeProvider, tmiServerSelectionProvider, tmiPasswordRequestProvider, symbolListDataTypeProvider, symbolPageTypeProvider, orderQuantityBarProvider, fontScaleProvider, loginTypeProvider, chartSettingsManagerProvider, portfolioSummaryTimeTypeProvider);
  }

  // Builds the presenter from dependencies that are already resolved, without touching any
  // provider, so a caller that holds the values can construct one directly. Arguments are passed
  // by position, so the parameter order must match the SettingsPresenter constructor.
  public static SettingsPresenter newInstance(AppManager appManager, SettingsManager settingsManager,
      SetDeviceManager setDeviceManager, SelectedLanguageProperty selectedLanguage, ThemeProperty theme,
      TMIServerSelectionProperty tmiServerSelection, TMIPasswordRequestProperty tmiPasswordRequestProperty,
      SymbolListDataTypeProperty symbolListDataTypeProperty,
      SymbolPageTypeProperty symbolPageTypeProperty,
      OrderQuantitytBarProperty orderQuantitytBarProperty, FontScaleProperty fontScaleProperty,
      LoginTypeProperty loginTypeProperty, ChartSettingsManager chartSettingsManager,
      PortfolioSummaryTimeTypeProperty portfolioSummaryTimeTypeProperty) {
    return new SettingsPresenter(appManager, settingsManager, setDeviceManager, selectedLanguage, theme, tmiServerSelection, tmiPasswordRequestProperty, symbolListDataTypeProperty, symbolPageTypeProperty, orderQuantitytBarProperty, fontScaleProperty, loginTypeProperty, chartSettingsManager, portfolioSummaryTimeTypeProperty);
  }
}
