/*
 * Supplies the app-level bindings the rest of the graph draws on: database storage, the shared
 * logger, storage directories, an encryption key, and fixed values under qualifier annotations.
 * Only the storage and the logger are @Singleton; the other methods run again on each request.
 */
package com.evrozo.mobileiq.di;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.data.storage.DBStorage;
import com.evrozo.mobile.framework.data.storage.db.DefaultDbStorage;
import com.evrozo.mobile.framework.di.CryptoKey;
import com.evrozo.mobile.framework.di.FileSize;
import com.evrozo.mobile.framework.di.PermanentStorageDir;
import com.evrozo.mobile.framework.di.StorageDir;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.framework.infrastructure.log.impl.ConsoleLogMethod;
import com.evrozo.mobile.framework.infrastructure.log.impl.FileLogMethod;
import com.evrozo.mobile.framework.util.AesGcmEncryption;
import com.evrozo.mobile.mtxbussinessinteractions.di.VersionCode;
import com.evrozo.mobileiq.infrastructure.app.DbMigration;
import com.belmenex.dumrul.db.Configs;
import com.belmenex.dumrul.mqtt.MqttConnectionProtocol;
import com.belmenex.dumrul.mqtt.di.MqttProtocol;
import com.belmenex.dumrul.rest.models.Exchange;
import com.belmenex.dumrul.rest.models.InitialMargin;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.Market;
import com.belmenex.dumrul.rest.models.MarketViop;
import com.belmenex.dumrul.rest.models.Member;
import com.belmenex.dumrul.rest.models.Sector;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

  /** @return a storage with lazy support */
  @Provides
  @Singleton
  DBStorage provideDbStorage(
      Context context, Logger logger, DbMigration dbMigration) {

    // Every entity class the storage handles is passed here together with the DbMigration, so a
    // new entity class has to be added to this list.
    DefaultDbStorage storage =
        new DefaultDbStorage(
            logger,
            context,
            4,
            "BelmeNexIQ.db",
            dbMigration,
            MAKSymbol.class,
            Configs.class,
            Member.class,
            Exchange.class,
            Sector.class,
            Market.class,
            MarketViop.class,
            InitialMargin.class);

    // Register classes as lazy loaded
    storage.addLazyClass(MAKSymbol.class);
    // Only MAKSymbol and Member are registered as lazy; the other six entity classes keep the
    // storage's default behaviour.
    storage.addLazyClass(Member.class);

    return storage;
  }

  @Provides
  @Singleton
  Logger provideLogger(ConsoleLogMethod consoleLogMethod, FileLogMethod fileLogMethod) {

    // Both log methods are handed to the logger, but only the file method is switched on.
    consoleLogMethod.setEnabled(false);
    fileLogMethod.setEnabled(true);

    // Add tag exceptions for the file log
    fileLogMethod.addTagExceptions("InMemoryCache", "SymbolCacheManager");

    // Because this binding is @Singleton, every class that injects Logger, CompanyLogoutTask
    // included, writes through the same instance.
    return new LoggerInstance(consoleLogMethod, fileLogMethod);
  }

  @Provides
  @StorageDir
  File provideStorageDir(Context context) {
    return context.getFilesDir();
  }

  @Provides
  @CryptoKey
  String provideCryptoKey(SystemSettings systemSettings) {
    // Hashes a fixed prefix joined with the log id from SystemSettings. The key therefore stays
    // the same across calls while that log id is unchanged, and differs once it changes.
    return AesGcmEncryption.sha256("CRYPTO_KEY_SALT_PLACEHOLDER" + systemSettings.getLogId());
  }

  @PermanentStorageDir
  @Provides
  @Nullable
  File providePermanentStorageDir(Context context) {
    // Android returns null here when shared storage is not available, hence @Nullable; injection
    // sites must handle a missing directory.
    return context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
  }

  @Provides
  @MqttProtocol
  MqttConnectionProtocol provideMqttProtocol() {
    return MqttConnectionProtocol.TCP;
  }

  @FileSize
  @Provides
  int provideFileSize() {
    return 4;
  }

  @VersionCode
  @Provides
  int provideVersionCode() {
    return 10030;
  }
}
