/*
 * Dagger members injector that fills three fields of an already constructed MCCBusinessPresenter:
 * the app manager, the currency manager and the logger. injectMembers pulls one value from each
 * provider and assigns them in that order through the static inject methods, which can also be
 * called alone to set a single field. The type parameters only carry the presenter's view contract
 * and resource manager types through and do not change what is injected.
 */
package com.belmenex.mtxcurrencyconverterlibrary.view;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.mtxcurrencyconverterlibrary.manager.CurrencyManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MCCBusinessPresenter_MembersInjector<VC extends MCCViewContract, RM extends MCCResourceManager> implements MembersInjector<MCCBusinessPresenter<VC, RM>> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<Logger> loggerProvider;

  public MCCBusinessPresenter_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<Logger> loggerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static <VC extends MCCViewContract, RM extends MCCResourceManager> MembersInjector<MCCBusinessPresenter<VC, RM>> create(
      Provider<AppManager> appManagerProvider, Provider<CurrencyManager> currencyManagerProvider,
      Provider<Logger> loggerProvider) {
    return new MCCBusinessPresenter_MembersInjector<VC, RM>(appManagerProvider, currencyManagerProvider, loggerProvider);
  }

  /**
   * Call this after the presenter is constructed; the fields stay unset until it runs, so code in
   * the presenter's constructor cannot use them.
   */
  @Override
  public void injectMembers(MCCBusinessPresenter<VC, RM> instance) {
    injectAppManager(instance, appManagerProvider.get());
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes; because the field is
   * assigned directly, it must stay visible to this package.
   */
  @InjectedFieldSignature("com.belmenex.mtxcurrencyconverterlibrary.view.MCCBusinessPresenter.appManager")
  public static <VC extends MCCViewContract, RM extends MCCResourceManager> void injectAppManager(
      MCCBusinessPresenter<VC, RM> instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.belmenex.mtxcurrencyconverterlibrary.view.MCCBusinessPresenter.currencyManager")
  public static <VC extends MCCViewContract, RM extends MCCResourceManager> void injectCurrencyManager(
      MCCBusinessPresenter<VC, RM> instance, CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.belmenex.mtxcurrencyconverterlibrary.view.MCCBusinessPresenter.logger")
  public static <VC extends MCCViewContract, RM extends MCCResourceManager> void injectLogger(
      MCCBusinessPresenter<VC, RM> instance, Logger logger) {
    instance.logger = logger;
  }
}
