/*
 * Dagger-generated factory that builds GetChartSettingsInteraction from five providers. get
 * resolves the app manager, exception handler, database manager and storage manager on every call.
 * It wraps the user manager provider in DoubleCheck.lazy instead, so UserManager is fetched only
 * when first used, and at most once per built instance. create and newInstance are the static
 * entry points used by generated components.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetChartSettingsInteraction_Factory implements Factory<GetChartSettingsInteraction> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<DumrulDatabaseManager> dbManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public GetChartSettingsInteraction_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<DumrulDatabaseManager> dbManagerProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GetChartSettingsInteraction get() {
    // Each call yields a new interaction with a new Lazy, so two interactions share a UserManager
    // only if its provider itself returns the same object.
    return newInstance(appManagerProvider.get(), DoubleCheck.lazy(userManagerProvider), exceptionHandlerProvider.get(), dbManagerProvider.get(), storageManagerProvider.get());
  }

  /**
   * Static entry point that generated components use to obtain this factory.
   */
  public static GetChartSettingsInteraction_Factory create(
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<DumrulDatabaseManager> dbManagerProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new GetChartSettingsInteraction_Factory(appManagerProvider, userManagerProvider, exceptionHandlerProvider, dbManagerProvider, storageManagerProvider);
  }

  /**
   * Skips the providers so a caller holding ready instances, including an existing Lazy, can build
   * the interaction directly; arguments go to the constructor in the same order.
   */
  public static GetChartSettingsInteraction newInstance(AppManager appManager,
      Lazy<UserManager> userManager, InteractionExceptionHandler exceptionHandler,
      DumrulDatabaseManager dbManager, StorageManager storageManager) {
    return new GetChartSettingsInteraction(appManager, userManager, exceptionHandler, dbManager, storageManager);
  }
}
