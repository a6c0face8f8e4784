/*
 * Sets the number format helper, connection manager and logger fields of a
 * PresenterFutureOptionRFV from three providers. The injector carries the presenter's two type
 * parameters, VC bounded by ContractFutureOptionRFV and RM by ResourceManagerFutureOptionRFV, so
 * one class serves every parameterisation of the presenter. injectMembers resolves each provider
 * once per call and passes the result to a static helper that assigns the presenter field
 * directly, which needs those fields to be visible from this package.
 */
package com.evrozo.mobile.datatable.ui.futureOptionRFV;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterFutureOptionRFV_MembersInjector<VC extends ContractFutureOptionRFV, RM extends ResourceManagerFutureOptionRFV> implements MembersInjector<PresenterFutureOptionRFV<VC, RM>> {
  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The constructor stores the providers only; no dependency is resolved until injectMembers is
   * called.
   */
  public PresenterFutureOptionRFV_MembersInjector(
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<Logger> loggerProvider) {
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.mtxMqttConnectionManagerProvider = mtxMqttConnectionManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * VC and RM are inferred from the call site, so the returned injector matches the exact
   * presenter type the caller needs.
   */
  public static <VC extends ContractFutureOptionRFV, RM extends ResourceManagerFutureOptionRFV> MembersInjector<PresenterFutureOptionRFV<VC, RM>> create(
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<Logger> loggerProvider) {
    return new PresenterFutureOptionRFV_MembersInjector<VC, RM>(numberFormatHelperProvider, mtxMqttConnectionManagerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(PresenterFutureOptionRFV<VC, RM> instance) {
    // Fields are filled in the order number format helper, connection manager, logger; if one
    // provider throws, the fields after it are left unset.
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectMtxMqttConnectionManager(instance, mtxMqttConnectionManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Each static helper writes one field and works without an injector instance; the annotation
   * names the field it targets.
   */
  @InjectedFieldSignature("com.evrozo.mobile.datatable.ui.futureOptionRFV.PresenterFutureOptionRFV.numberFormatHelper")
  public static <VC extends ContractFutureOptionRFV, RM extends ResourceManagerFutureOptionRFV> void injectNumberFormatHelper(
      PresenterFutureOptionRFV<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobile.datatable.ui.futureOptionRFV.PresenterFutureOptionRFV.mtxMqttConnectionManager")
  public static <VC extends ContractFutureOptionRFV, RM extends ResourceManagerFutureOptionRFV> void injectMtxMqttConnectionManager(
      PresenterFutureOptionRFV<VC, RM> instance,
      MtxMqttConnectionManager mtxMqttConnectionManager) {
    instance.mtxMqttConnectionManager = mtxMqttConnectionManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.datatable.ui.futureOptionRFV.PresenterFutureOptionRFV.logger")
  public static <VC extends ContractFutureOptionRFV, RM extends ResourceManagerFutureOptionRFV> void injectLogger(
      PresenterFutureOptionRFV<VC, RM> instance, Logger logger) {
    instance.logger = logger;
  }
}
