/*
 * Fills five fields of a CompanyCardPresenter: number formatting, symbol and user managers, a
 * logger and the company card interaction. The providers are stored at construction, and
 * injectMembers pulls one value from each and writes it through the static inject methods, which
 * callers can also use one field at a time. No superclass injector is called, so only fields
 * declared on CompanyCardPresenter are set here.
 */
package com.evrozo.companycard.view;

import com.evrozo.companycard.data.CompanyCardInteraction;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CompanyCardPresenter_MembersInjector<VC extends CompanyCardViewContract, RM extends CompanyCardResourceManager> implements MembersInjector<CompanyCardPresenter<VC, RM>> {
  /**
   * Stored unresolved; no value is taken from any provider until injectMembers runs.
   */
  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the CompanyCardInteraction; whether each get() yields a new object depends on the
   * provider bound here.
   */
  private final Provider<CompanyCardInteraction> companyCardInteractionProvider;

  public CompanyCardPresenter_MembersInjector(
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<CompanyCardInteraction> companyCardInteractionProvider) {
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
    this.companyCardInteractionProvider = companyCardInteractionProvider;
  }

  /**
   * Does the same as the constructor and lets the caller fix VC and RM through type inference.
   */
  public static <VC extends CompanyCardViewContract, RM extends CompanyCardResourceManager> MembersInjector<CompanyCardPresenter<VC, RM>> create(
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<CompanyCardInteraction> companyCardInteractionProvider) {
    return new CompanyCardPresenter_MembersInjector<VC, RM>(numberFormatHelperProvider, symbolManagerProvider, userManagerProvider, loggerProvider, companyCardInteractionProvider);
  }

  /**
   * Assigns the field directly, so companyCardInteraction must be reachable from this package; the
   * annotation records which field that is.
   */
  @InjectedFieldSignature("com.evrozo.companycard.view.CompanyCardPresenter.companyCardInteraction")
  public static <VC extends CompanyCardViewContract, RM extends CompanyCardResourceManager> void injectCompanyCardInteraction(
      CompanyCardPresenter<VC, RM> instance, CompanyCardInteraction companyCardInteraction) {
    instance.companyCardInteraction = companyCardInteraction;
  }

  @InjectedFieldSignature("com.evrozo.companycard.view.CompanyCardPresenter.logger")
  public static <VC extends CompanyCardViewContract, RM extends CompanyCardResourceManager> void injectLogger(
      CompanyCardPresenter<VC, RM> instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.evrozo.companycard.view.CompanyCardPresenter.numberFormatHelper")
  public static <VC extends CompanyCardViewContract, RM extends CompanyCardResourceManager> void injectNumberFormatHelper(
      CompanyCardPresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.companycard.view.CompanyCardPresenter.symbolManager")
  public static <VC extends CompanyCardViewContract, RM extends CompanyCardResourceManager> void injectSymbolManager(
      CompanyCardPresenter<VC, RM> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.evrozo.companycard.view.CompanyCardPresenter.userManager")
  public static <VC extends CompanyCardViewContract, RM extends CompanyCardResourceManager> void injectUserManager(
      CompanyCardPresenter<VC, RM> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Every provider's get() runs once per call, in the order below, so any side effects of the
   * providers happen in that order. A presenter injected twice gets fresh values only if the
   * providers return new ones.
   */
  @Override
  public void injectMembers(CompanyCardPresenter<VC, RM> instance) {
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectCompanyCardInteraction(instance, companyCardInteractionProvider.get());
  }
}
