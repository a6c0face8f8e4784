/*
 * Builds MainPresenter instances for Dagger. The constructor stores fifteen javax.inject
 * Providers. Each call to get() asks every provider for its current value and passes the results,
 * in a fixed order, to newInstance, which calls the MainPresenter constructor. No dependency is
 * resolved when the factory is created; all resolution happens inside get(), so whether two
 * presenters share a manager or property object depends on how the supplied providers are scoped.
 * The static create method wires a factory from providers, while newInstance lets callers that
 * already hold the dependencies build a presenter without any providers.
 */
package com.evrozo.mobileiq.view.main;

import com.evrozo.mobile.framework.data.storage.DBStorage;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetSymbolCodeFromTextInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.data.properties.DemoUserLicenseDialogProperty;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.domain.interactions.RefreshConfigsInteraction;
import com.evrozo.mobileiq.managers.VersionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  // Held for the life of the factory and consulted on every get(). Like the other fourteen
  // provider fields it is final, so the set of dependency sources cannot change after
  // construction.
  private final Provider<RefreshConfigsInteraction> refreshConfigsInteraction;

  private final Provider<DBStorage> dbStorageProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<GetSymbolCodeFromTextInteraction> getSymbolCodeFromTextInteractionProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<MarketLoginDataProperty> marketLoginDataPropertyProvider;

  private final Provider<TradeableManager> tradeableManagerProvider;

  private final Provider<LoginTypePropertyNew> loginTypePropertyNewProvider;

  private final Provider<LoginTypeProperty> loginTypePropertyProvider;

  private final Provider<DemoUserLicenseDialogProperty> demoUserLicenseDialogPropertyProvider;

  // Stores the providers without calling them or checking them for null, so a null provider only
  // shows up as a NullPointerException on the first get().
  public MainPresenter_Factory(Provider<RefreshConfigsInteraction> refreshConfigsInteraction,
      Provider<DBStorage> dbStorageProvider, Provider<UserManager> userManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<GetSymbolCodeFromTextInteraction> getSymbolCodeFromTextInteractionProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<VersionManager> versionManagerProvider,
      Provider<MarketLoginDataProperty> marketLoginDataPropertyProvider,
      Provider<TradeableManager> tradeableManagerProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyNewProvider,
      Provider<LoginTypeProperty> loginTypePropertyProvider,
      Provider<DemoUserLicenseDialogProperty> demoUserLicenseDialogPropertyProvider) {
    this.refreshConfigsInteraction = refreshConfigsInteraction;
    this.dbStorageProvider = dbStorageProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.getSymbolCodeFromTextInteractionProvider = getSymbolCodeFromTextInteractionProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.marketLoginDataPropertyProvider = marketLoginDataPropertyProvider;
    this.tradeableManagerProvider = tradeableManagerProvider;
    this.loginTypePropertyNewProvider = loginTypePropertyNewProvider;
    this.loginTypePropertyProvider = loginTypePropertyProvider;
    this.demoUserLicenseDialogPropertyProvider = demoUserLicenseDialogPropertyProvider;
  }

  // Static creation path that forwards its fifteen arguments, in the same order, to the
  // constructor. It adds no caching, so every call yields a separate factory.
  public static MainPresenter_Factory create(
      Provider<RefreshConfigsInteraction> refreshConfigsInteraction,
      Provider<DBStorage> dbStorageProvider, Provider<UserManager> userManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<GetSymbolCodeFromTextInteraction> getSymbolCodeFromTextInteractionProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<VersionManager> versionManagerProvider,
      Provider<MarketLoginDataProperty> marketLoginDataPropertyProvider,
      Provider<TradeableManager> tradeableManagerProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyNewProvider,
      Provider<LoginTypeProperty> loginTypePropertyProvider,
      Provider<DemoUserLicenseDialogProperty> demoUserLicenseDialogPropertyProvider) {
    return new MainPresenter_Factory(refreshConfigsInteraction, dbStorageProvider, userManagerProvider, loggerProvider, selectedLanguagePropertyProvider, settingsManagerProvider, getSymbolCodeFromTextInteractionProvider, symbolManagerProvider, appManagerProvider, versionManagerProvider, marketLoginDataPropertyProvider, tradeableManagerProvider, loginTypePropertyNewProvider, loginTypePropertyProvider, demoUserLicenseDialogPropertyProvider);
  }

  // Each call constructs a fresh MainPresenter with the new operator. The arguments go through by
  // position, so this parameter list has to keep the same order and types as the MainPresenter
  // constructor.
  public static MainPresenter newInstance(RefreshConfigsInteraction refreshConfigsInteraction,
      DBStorage dbStorage, UserManager userManager, Logger logger,
      SelectedLanguageProperty selectedLanguageProperty, SettingsManager settingsManager,
      GetSymbolCodeFromTextInteraction getSymbolCodeFromTextInteraction,
      SymbolManager symbolManager,
      AppManager appManager, VersionManager versionManager,
      MarketLoginDataProperty marketLoginDataProperty, TradeableManager tradeableManager,
      LoginTypePropertyNew loginTypePropertyNew, LoginTypeProperty loginTypeProperty,
      DemoUserLicenseDialogProperty demoUserLicenseDialogProperty) {
    return new MainPresenter(refreshConfigsInteraction, dbStorage, userManager, logger, selectedLanguageProperty, settingsManager, getSymbolCodeFromTextInteraction, symbolManager, appManager, versionManager, marketLoginDataProperty, tradeableManager, loginTypePropertyNew, loginTypeProperty, demoUserLicenseDialogProperty);
  }

  @Override
  public MainPresenter get() {
    // The providers are queried left to right in the constructor's parameter order, and a new
    // presenter is built on every call. For example, two calls produce two distinct presenters,
    // each receiving whatever its providers return at that moment. If any provider throws, no
    // presenter is created and the exception propagates to the caller.
    return newInstance(refreshConfigsInteraction.get(), dbStorageProvider.get(), userManagerProvider.get(), loggerProvider.get(), selectedLanguagePropertyProvider.get(), settingsManagerProvider.get(), getSymbolCodeFromTextInteractionProvider.get(), symbolManagerProvider.get(), appManagerProvider.get(), versionManagerProvider.get(), marketLoginDataPropertyProvider.get(), tradeableManagerProvider.get(), loginTypePropertyNewProvider.get(), loginTypePropertyProvider.get(), demoUserLicenseDialogPropertyProvider.get());
  }
}
