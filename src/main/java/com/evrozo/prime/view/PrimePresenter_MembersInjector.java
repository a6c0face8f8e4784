/*
 * Dagger members injector that fills six fields of a PrimePresenter. injectMembers asks each
 * provider for a value and writes it into the matching field, in the order dashboard interaction,
 * number format helper, symbol manager, user manager, MQTT connection manager, app manager. Each
 * static inject method sets one field and can be called on its own. They assign the fields
 * directly from the same package, so those fields cannot be private. The injector keeps only its
 * providers, so one injector can serve any number of presenters.
 */
package com.evrozo.prime.view;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.primeDashboard.GetPrimeDashboardInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PrimePresenter_MembersInjector<VC extends PrimeViewContract, RM extends PrimeResourceManager> implements MembersInjector<PrimePresenter<VC, RM>> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again, and
   * whether presenters share objects depends on each provider's scope.
   */
  private final Provider<GetPrimeDashboardInteraction> primeDashboardInteractionProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers; none of them is called until injectMembers runs.
   */
  public PrimePresenter_MembersInjector(
      Provider<GetPrimeDashboardInteraction> primeDashboardInteractionProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.primeDashboardInteractionProvider = primeDashboardInteractionProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds the same injector as the constructor, with VC and RM inferred where it is called.
   */
  public static <VC extends PrimeViewContract, RM extends PrimeResourceManager> MembersInjector<PrimePresenter<VC, RM>> create(
      Provider<GetPrimeDashboardInteraction> primeDashboardInteractionProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrimePresenter_MembersInjector<VC, RM>(primeDashboardInteractionProvider, numberFormatHelperProvider, symbolManagerProvider, userManagerProvider, mqttConnectionManagerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PrimePresenter<VC, RM> instance) {
    // Fields are set in this fixed order; if a provider throws, the fields after it are left unset
    // while the ones before keep their new values.
    injectPrimeDashboardInteraction(instance, primeDashboardInteractionProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names, as a class-plus-field string, the exact field this method writes.
   */
  @InjectedFieldSignature("com.evrozo.prime.view.PrimePresenter.primeDashboardInteraction")
  public static <VC extends PrimeViewContract, RM extends PrimeResourceManager> void injectPrimeDashboardInteraction(
      PrimePresenter<VC, RM> instance,
      GetPrimeDashboardInteraction primeDashboardInteraction) {
    // Overwrites any value already in the field, and a null argument is stored as given.
    instance.primeDashboardInteraction = primeDashboardInteraction;
  }

  @InjectedFieldSignature("com.evrozo.prime.view.PrimePresenter.numberFormatHelper")
  public static <VC extends PrimeViewContract, RM extends PrimeResourceManager> void injectNumberFormatHelper(
      PrimePresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.prime.view.PrimePresenter.symbolManager")
  public static <VC extends PrimeViewContract, RM extends PrimeResourceManager> void injectSymbolManager(
      PrimePresenter<VC, RM> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.evrozo.prime.view.PrimePresenter.userManager")
  public static <VC extends PrimeViewContract, RM extends PrimeResourceManager> void injectUserManager(
      PrimePresenter<VC, RM> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.prime.view.PrimePresenter.mqttConnectionManager")
  public static <VC extends PrimeViewContract, RM extends PrimeResourceManager> void injectMqttConnectionManager(
      PrimePresenter<VC, RM> instance, MtxMqttConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  @InjectedFieldSignature("com.evrozo.prime.view.PrimePresenter.appManager")
  public static <VC extends PrimeViewContract, RM extends PrimeResourceManager> void injectAppManager(
      PrimePresenter<VC, RM> instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
