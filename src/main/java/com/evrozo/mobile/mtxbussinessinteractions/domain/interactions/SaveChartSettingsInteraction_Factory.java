/*
 * Dagger factory for SaveChartSettingsInteraction. It keeps one provider per dependency and
 * assembles a new interaction on each get(). The user manager provider is wrapped in a Lazy, so
 * the interaction resolves it on first use rather than at construction.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveChartSettingsInteraction_Factory implements Factory<SaveChartSettingsInteraction> {
  // The app manager is read during construction to build the setting keys, so it is fetched
  // eagerly.
  private final Provider<AppManager> appManagerProvider;

  // Kept as a raw provider here; the constructor expects Lazy<UserManager>, so get() wraps it.
  private final Provider<UserManager> userManagerProvider;

  // Supplies the storage used for local chart settings.
  private final Provider<StorageManager> storageManagerProvider;

  // Supplies the symbol manager used to turn symbol names into ids.
  private final Provider<SymbolManager> symbolManagerProvider;

  // Supplies the handler for failed server calls.
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  // Supplies the company manager consulted on the HAVUZ login path.
  private final Provider<CompanyManager> companyManagerProvider;

  public SaveChartSettingsInteraction_Factory(
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public SaveChartSettingsInteraction get() {
    // Argument order must match the constructor: app, user (lazy), storage, symbol, exception
    // handler, company.
    return newInstance(
        appManagerProvider.get(),
        DoubleCheck.lazy(userManagerProvider),
        storageManagerProvider.get(),
        symbolManagerProvider.get(),
        exceptionHandlerProvider.get(),
        companyManagerProvider.get());
  }

  // Static helper that wraps all six providers into a new factory in constructor order.
  public static SaveChartSettingsInteraction_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new SaveChartSettingsInteraction_Factory(
        appManagerProvider,
        userManagerProvider,
        storageManagerProvider,
        symbolManagerProvider,
        exceptionHandlerProvider,
        companyManagerProvider);
  }

  // Builds an interaction from ready instances; callers must supply the user manager already
  // wrapped as a Lazy.
  public static SaveChartSettingsInteraction newInstance(AppManager appManager,
      Lazy<UserManager> userManager, StorageManager storageManager, SymbolManager symbolManager,
      InteractionExceptionHandler exceptionHandler, CompanyManager companyManager) {
    return new SaveChartSettingsInteraction(appManager, userManager, storageManager, symbolManager, exceptionHandler, companyManager);
  }
}
