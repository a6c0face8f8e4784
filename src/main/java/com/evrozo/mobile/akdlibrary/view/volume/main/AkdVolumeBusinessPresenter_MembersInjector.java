/*
 * Populates the seven injectable fields of the main volume presenter: the logger, the number and
 * date format helpers, the volume interaction, a database manager, the filter property and the
 * user manager. The injector holds one provider per field. Each injectMembers call draws one value
 * from every provider in declaration order and writes it straight into the presenter through the
 * static setters. The filter property field is also filled on the detail and filter presenters;
 * whether they share one object depends on how the providers passed in are scoped. The static
 * setters also work alone, so a caller can set one field to a chosen value without any providers.
 */
package com.evrozo.mobile.akdlibrary.view.volume.main;

import com.evrozo.mobile.akdlibrary.data.property.AkdVolumeFilterProperty;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.akdvolume.AkdVolumeInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * VC and RM are only carried through to the presenter type; no step here reads or depends on them.
 */
public final class AkdVolumeBusinessPresenter_MembersInjector<VC extends AkdVolumeBusinessFragmentContract, RM extends AkdVolumeResourceManager> implements MembersInjector<AkdVolumeBusinessPresenter<VC, RM>> {
  private final Provider<Logger> loggerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<AkdVolumeInteraction> akdVolumeInteractionProvider;

  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AkdVolumeFilterProperty> akdVolumeFilterPropertyProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Each provider is stored without being called, so nothing is resolved at construction; values
   * are fetched only when injectMembers runs.
   */
  public AkdVolumeBusinessPresenter_MembersInjector(Provider<Logger> loggerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<AkdVolumeInteraction> akdVolumeInteractionProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AkdVolumeFilterProperty> akdVolumeFilterPropertyProvider,
      Provider<UserManager> userManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.akdVolumeInteractionProvider = akdVolumeInteractionProvider;
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.akdVolumeFilterPropertyProvider = akdVolumeFilterPropertyProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Equivalent to the constructor with the same seven providers in the same order. As a static
   * generic method, it lets VC and RM be inferred from the assignment target.
   */
  public static <VC extends AkdVolumeBusinessFragmentContract, RM extends AkdVolumeResourceManager> MembersInjector<AkdVolumeBusinessPresenter<VC, RM>> create(
      Provider<Logger> loggerProvider, Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<AkdVolumeInteraction> akdVolumeInteractionProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AkdVolumeFilterProperty> akdVolumeFilterPropertyProvider,
      Provider<UserManager> userManagerProvider) {
    return new AkdVolumeBusinessPresenter_MembersInjector<VC, RM>(
        loggerProvider,
        numberFormatHelperProvider,
        akdVolumeInteractionProvider,
        dumrulDatabaseManagerProvider,
        dateFormatHelperProvider,
        akdVolumeFilterPropertyProvider,
        userManagerProvider);
  }

  /**
   * No value is cached between calls, so injecting two presenters with this injector calls each
   * provider's get twice, once per presenter. Because every get sits right before its assignment,
   * a failure in, for example, the database manager provider leaves logger, numberFormatHelper and
   * akdVolumeInteraction set and the last three fields untouched.
   */
  @Override
  public void injectMembers(AkdVolumeBusinessPresenter<VC, RM> instance) {
    injectLogger(instance, loggerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectAkdVolumeInteraction(instance, akdVolumeInteractionProvider.get());
    injectDumrulDatabaseManager(instance, dumrulDatabaseManagerProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectAkdVolumeFilterProperty(instance, akdVolumeFilterPropertyProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null logger is stored as is. The field must
   * be reachable from this package.
   */
  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.volume.main.AkdVolumeBusinessPresenter.logger")
  public static <VC extends AkdVolumeBusinessFragmentContract, RM extends AkdVolumeResourceManager> void injectLogger(
      AkdVolumeBusinessPresenter<VC, RM> instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.volume.main.AkdVolumeBusinessPresenter.numberFormatHelper")
  public static <VC extends AkdVolumeBusinessFragmentContract, RM extends AkdVolumeResourceManager> void injectNumberFormatHelper(
      AkdVolumeBusinessPresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.volume.main.AkdVolumeBusinessPresenter.akdVolumeInteraction")
  public static <VC extends AkdVolumeBusinessFragmentContract, RM extends AkdVolumeResourceManager> void injectAkdVolumeInteraction(
      AkdVolumeBusinessPresenter<VC, RM> instance, AkdVolumeInteraction akdVolumeInteraction) {
    instance.akdVolumeInteraction = akdVolumeInteraction;
  }

  /**
   * Follows the same pattern as the other setters; calling it alone replaces only the database
   * manager field and leaves the other six as they were.
   */
  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.volume.main.AkdVolumeBusinessPresenter.dumrulDatabaseManager")
  public static <VC extends AkdVolumeBusinessFragmentContract, RM extends AkdVolumeResourceManager> void injectDumrulDatabaseManager(
      AkdVolumeBusinessPresenter<VC, RM> instance, DumrulDatabaseManager dumrulDatabaseManager) {
    instance.dumrulDatabaseManager = dumrulDatabaseManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.volume.main.AkdVolumeBusinessPresenter.dateFormatHelper")
  public static <VC extends AkdVolumeBusinessFragmentContract, RM extends AkdVolumeResourceManager> void injectDateFormatHelper(
      AkdVolumeBusinessPresenter<VC, RM> instance, DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.volume.main.AkdVolumeBusinessPresenter.akdVolumeFilterProperty")
  public static <VC extends AkdVolumeBusinessFragmentContract, RM extends AkdVolumeResourceManager> void injectAkdVolumeFilterProperty(
      AkdVolumeBusinessPresenter<VC, RM> instance,
      AkdVolumeFilterProperty akdVolumeFilterProperty) {
    instance.akdVolumeFilterProperty = akdVolumeFilterProperty;
  }

  /**
   * This is last in the injectMembers sequence, so userManager is set only after all six earlier
   * providers have returned without throwing.
   */
  @InjectedFieldSignature("com.evrozo.mobile.akdlibrary.view.volume.main.AkdVolumeBusinessPresenter.userManager")
  public static <VC extends AkdVolumeBusinessFragmentContract, RM extends AkdVolumeResourceManager> void injectUserManager(
      AkdVolumeBusinessPresenter<VC, RM> instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
