/*
 * Supplies a DBStorage by calling AppModule.provideDbStorage with a Context, a Logger and a
 * DbMigration taken from their providers. get resolves all three providers on every call and
 * passes them to the static provideDBStorage, which rejects a null result from the module. Nothing
 * is cached in this class, so any sharing of the storage instance has to come from the module or
 * from scoping around this factory.
 */
package com.evrozo.mobileiq.di;

import android.content.Context;

import com.evrozo.mobile.framework.data.storage.DBStorage;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.infrastructure.app.DbMigration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideDBStorageFactory implements Factory<DBStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DbMigration> dbMigrationProvider;

  public AppModule_ProvideDBStorageFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<DbMigration> dbMigrationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.dbMigrationProvider = dbMigrationProvider;
  }

  @Override
  public DBStorage get() {
    // Providers are resolved in argument order on each call, context first and migration last; if
    // any of them throws, provideDbStorage is never reached.
    return provideDBStorage(module, contextProvider.get(), loggerProvider.get(), dbMigrationProvider.get());
  }

  public static AppModule_ProvideDBStorageFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<DbMigration> dbMigrationProvider) {
    return new AppModule_ProvideDBStorageFactory(module, contextProvider, loggerProvider, dbMigrationProvider);
  }

  public static DBStorage provideDBStorage(AppModule instance, Context context, Logger logger,
      DbMigration dbMigration) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so an
    // injected DBStorage is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDbStorage(context, logger, dbMigration));
  }
}
