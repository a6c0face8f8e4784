/*
 * Builds the Logger by handing a ConsoleLogMethod and a FileLogMethod to AppModule.provideLogger.
 * get pulls both log methods from their providers on each call and routes them through the static
 * provideLogger, which can also be called without a factory instance and fails fast on a null
 * module result.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.infrastructure.log.impl.ConsoleLogMethod;
import com.evrozo.mobile.framework.infrastructure.log.impl.FileLogMethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final AppModule module;

  private final Provider<ConsoleLogMethod> consoleLogMethodProvider;

  private final Provider<FileLogMethod> fileLogMethodProvider;

  public AppModule_ProvideLoggerFactory(AppModule module,
      Provider<ConsoleLogMethod> consoleLogMethodProvider,
      Provider<FileLogMethod> fileLogMethodProvider) {
    this.module = module;
    this.consoleLogMethodProvider = consoleLogMethodProvider;
    this.fileLogMethodProvider = fileLogMethodProvider;
  }

  @Override
  public Logger get() {
    // The console method is fetched before the file method; if either provider throws, no Logger
    // is built.
    return provideLogger(module, consoleLogMethodProvider.get(), fileLogMethodProvider.get());
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module,
      Provider<ConsoleLogMethod> consoleLogMethodProvider,
      Provider<FileLogMethod> fileLogMethodProvider) {
    return new AppModule_ProvideLoggerFactory(module, consoleLogMethodProvider, fileLogMethodProvider);
  }

  public static Logger provideLogger(AppModule instance, ConsoleLogMethod consoleLogMethod,
      FileLogMethod fileLogMethod) {
    // A null from provideLogger becomes a NullPointerException here rather than reaching the
    // classes that inject the Logger.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(consoleLogMethod, fileLogMethod));
  }
}
