/*
 * Sets seven injected fields on an AkdBusinessPresenter of any view contract and resource manager
 * type. injectMembers asks each provider for one value and hands it to a matching static setter,
 * which assigns the field directly. The setters are generic, so one set of them serves every VC
 * and RM pairing, and each can be called alone to set a single field. The presenter's fields must
 * be visible from this package for the assignments to compile.
 */
package com.evrozo.mobile.akdlibrary.view;

import com.evrozo.mobile.akdlibrary.domain.AkdInteraction;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The type parameters only carry the presenter's bounds through; no method here depends on which
 * view or resource manager is used.
 */
public final class AkdBusinessPresenter_MembersInjector<VC extends AkdBusinessFragmentContract, RM extends AkdResourceManager> implements MembersInjector<AkdBusinessPresenter<VC, RM>> {
  /**
   * There is one provider per injected field, in the same order the setters are called.
   */
  private final Provider<AkdInteraction> akdInteractionProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers without calling them; values are fetched on each injectMembers call.
   */
  public AkdBusinessPresenter_MembersInjector(Provider<AkdInteraction> akdInteractionProvider,
      Provider<UserManager> userManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider, Provider<Logger> loggerProvider) {
    this.akdInteractionProvider = akdInteractionProvider;
    this.userManagerProvider = userManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static factory that takes VC and RM from the caller's target type, so the result matches the
   * presenter being injected.
   */
  public static <VC extends AkdBusinessFragmentContract, RM extends AkdResourceManager> MembersInjector<AkdBusinessPresenter<VC, RM>> create(
      Provider<AkdInteraction> akdInteractionProvider, Provider<UserManager> userManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider, Provider<Logger> loggerProvider) {
    return new AkdBusinessPresenter_MembersInjector<VC, RM>(akdInteractionProvider, userManagerProvider, symbolManagerProvider, dateFormatHelperProvider, dumrulDatabaseManagerProvider, numberFormatHelperProvider, loggerProvider);
  }

  /**
   * Fills the fields in this order with one provider call each. A second call replaces every field
   * with fresh provider values.
   */
  @Override
  public void injectMembers(AkdBusinessPresenter<VC, RM> instance) {
    injectAkdInteraction(instance, akdInteractionProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectDumrulDatabaseManager(instance, dumrulDatabaseManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes only akdInteraction and stores a null argument unchanged. The annotation records the
   * target field by its full name.
   */
  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.AkdBusinessPresenter.akdInteraction")
  public static <VC extends AkdBusinessFragmentContract, RM extends AkdResourceManager> void injectAkdInteraction(
      AkdBusinessPresenter<VC, RM> instance, AkdInteraction akdInteraction) {
    instance.akdInteraction = akdInteraction;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.AkdBusinessPresenter.userManager")
  public static <VC extends AkdBusinessFragmentContract, RM extends AkdResourceManager> void injectUserManager(
      AkdBusinessPresenter<VC, RM> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.AkdBusinessPresenter.symbolManager")
  public static <VC extends AkdBusinessFragmentContract, RM extends AkdResourceManager> void injectSymbolManager(
      AkdBusinessPresenter<VC, RM> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.AkdBusinessPresenter.dateFormatHelper")
  public static <VC extends AkdBusinessFragmentContract, RM extends AkdResourceManager> void injectDateFormatHelper(
      AkdBusinessPresenter<VC, RM> instance, DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.AkdBusinessPresenter.dumrulDatabaseManager")
  public static <VC extends AkdBusinessFragmentContract, RM extends AkdResourceManager> void injectDumrulDatabaseManager(
      AkdBusinessPresenter<VC, RM> instance, DumrulDatabaseManager dumrulDatabaseManager) {
    instance.dumrulDatabaseManager = dumrulDatabaseManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.AkdBusinessPresenter.numberFormatHelper")
  public static <VC extends AkdBusinessFragmentContract, RM extends AkdResourceManager> void injectNumberFormatHelper(
      AkdBusinessPresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.AkdBusinessPresenter.logger")
  public static <VC extends AkdBusinessFragmentContract, RM extends AkdResourceManager> void injectLogger(
      AkdBusinessPresenter<VC, RM> instance, Logger logger) {
    instance.logger = logger;
  }
}
