/*
 * Dagger factory for InitConfigurationsInteraction, holding one provider for each of the eleven
 * constructor dependencies, in constructor order. get() pulls a value from each provider and
 * passes them to newInstance, which calls the constructor, so each get() creates a new
 * interaction. The version code arrives as a Provider<Integer> and is unboxed into the int
 * parameter. The Dumrul manager provider is wrapped with DoubleCheck.lazy rather than queried.
 * create() is a static equivalent of the constructor. newInstance() builds an interaction from
 * values already in hand and takes a Lazy instead of a provider for the Dumrul manager.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.DetailCongfigProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PushTokenProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.company.CompanyProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.AppConfigServicePipeline;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.AppDetailConfigServicePipeline;
import com.evrozo.mobile.mtxbussinessinteractions.service.encryption.BridgeRequestEncryptionInterceptor;
import com.belmenex.dumrul.DumrulManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitConfigurationsInteraction_Factory implements Factory<InitConfigurationsInteraction> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AppConfigServicePipeline> appConfigPipelineProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<CompanyProperty> companyPropertyProvider;

  private final Provider<PushTokenProperty> pushTokenPropertyProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<AppDetailConfigServicePipeline> appDetailConfigPipelineProvider;

  private final Provider<DetailCongfigProperty> detailConfigPropertyProvider;

  private final Provider<BridgeRequestEncryptionInterceptor> encryptionInterceptorProvider;

  // Its Integer is unboxed into an int parameter, so a null from this provider throws
  // NullPointerException in get().
  private final Provider<Integer> versionCodeProvider;

  // Not called in get(); it is wrapped into a Lazy there, so the manager is requested only when
  // the interaction first uses it.
  private final Provider<DumrulManager> dumrulManagerLazyProvider;

  public InitConfigurationsInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<AppConfigServicePipeline> appConfigPipelineProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<CompanyProperty> companyPropertyProvider,
      Provider<PushTokenProperty> pushTokenPropertyProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<AppDetailConfigServicePipeline> appDetailConfigPipelineProvider,
      Provider<DetailCongfigProperty> detailConfigPropertyProvider,
      Provider<BridgeRequestEncryptionInterceptor> encryptionInterceptorProvider,
      Provider<Integer> versionCodeProvider, Provider<DumrulManager> dumrulManagerLazyProvider) {
    this.loggerProvider = loggerProvider;
    this.appConfigPipelineProvider = appConfigPipelineProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.companyPropertyProvider = companyPropertyProvider;
    this.pushTokenPropertyProvider = pushTokenPropertyProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.appDetailConfigPipelineProvider = appDetailConfigPipelineProvider;
    this.detailConfigPropertyProvider = detailConfigPropertyProvider;
    this.encryptionInterceptorProvider = encryptionInterceptorProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.dumrulManagerLazyProvider = dumrulManagerLazyProvider;
  }

  @Override
  public InitConfigurationsInteraction get() {
    // DoubleCheck.lazy wraps the Dumrul provider in a Lazy that asks it at most once and then
    // keeps returning the same value. Every other provider is asked for its value right away,
    // before the constructor runs.
    return newInstance(loggerProvider.get(), appConfigPipelineProvider.get(), systemSettingsProvider.get(), companyPropertyProvider.get(), pushTokenPropertyProvider.get(), exceptionHandlerProvider.get(), appDetailConfigPipelineProvider.get(), detailConfigPropertyProvider.get(), encryptionInterceptorProvider.get(), versionCodeProvider.get(), DoubleCheck.lazy(dumrulManagerLazyProvider));
  }

  // Static equivalent of the constructor, taking the same eleven providers in the same order.
  public static InitConfigurationsInteraction_Factory create(Provider<Logger> loggerProvider,
      Provider<AppConfigServicePipeline> appConfigPipelineProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<CompanyProperty> companyPropertyProvider,
      Provider<PushTokenProperty> pushTokenPropertyProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<AppDetailConfigServicePipeline> appDetailConfigPipelineProvider,
      Provider<DetailCongfigProperty> detailConfigPropertyProvider,
      Provider<BridgeRequestEncryptionInterceptor> encryptionInterceptorProvider,
      Provider<Integer> versionCodeProvider, Provider<DumrulManager> dumrulManagerLazyProvider) {
    return new InitConfigurationsInteraction_Factory(loggerProvider, appConfigPipelineProvider, systemSettingsProvider, companyPropertyProvider, pushTokenPropertyProvider, exceptionHandlerProvider, appDetailConfigPipelineProvider, detailConfigPropertyProvider, encryptionInterceptorProvider, versionCodeProvider, dumrulManagerLazyProvider);
  }

  // Takes the dependencies themselves, so a caller must supply the Lazy for the Dumrul manager and
  // the version code as a plain int.
  public static InitConfigurationsInteraction newInstance(Logger logger,
      AppConfigServicePipeline appConfigPipeline, SystemSettings systemSettings,
      CompanyProperty companyProperty, PushTokenProperty pushTokenProperty,
      InteractionExceptionHandler exceptionHandler,
      AppDetailConfigServicePipeline appDetailConfigPipeline,
      DetailCongfigProperty detailConfigProperty,
      BridgeRequestEncryptionInterceptor encryptionInterceptor, int versionCode,
      Lazy<DumrulManager> dumrulManagerLazy) {
    return new InitConfigurationsInteraction(logger, appConfigPipeline, systemSettings, companyProperty, pushTokenProperty, exceptionHandler, appDetailConfigPipeline, detailConfigProperty, encryptionInterceptor, versionCode, dumrulManagerLazy);
  }
}
