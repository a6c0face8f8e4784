/*
 * Fills six dependencies into a PrimeEventPresenter once it has been built: NumberFormatHelper,
 * SymbolManager, UserManager, MtxMqttConnectionManager, GetPrimeEventsInteraction and AppManager.
 * The constructor only stores one Provider per field. injectMembers later asks each provider for a
 * value and passes it to a matching static helper, which assigns the presenter field directly, so
 * those fields must be visible within this package. Each helper can also be called alone to set a
 * single field.
 */
package com.evrozo.prime.view.primeevent;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.primeDashboard.GetPrimeEventsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PrimeEventPresenter_MembersInjector<VC extends PrimeEventViewContract, RM extends PrimeEventResourceManager> implements MembersInjector<PrimeEventPresenter<VC, RM>> {
  /**
   * Each provider stays untouched until injectMembers. Whether get() returns a shared or a fresh
   * object depends on how the provider was bound, not on this class.
   */
  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider;

  private final Provider<GetPrimeEventsInteraction> getPrimeEventsInteractionProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The parameter order is the same as in create, which passes its arguments on unchanged; since
   * each provider carries its own type, a misplaced argument fails to compile.
   */
  public PrimeEventPresenter_MembersInjector(
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<GetPrimeEventsInteraction> getPrimeEventsInteractionProvider,
      Provider<AppManager> appManagerProvider) {
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.getPrimeEventsInteractionProvider = getPrimeEventsInteractionProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point with VC and RM inferred at the call site, so the same injector serves any
   * presenter parameterisation; it only wraps the six providers.
   */
  public static <VC extends PrimeEventViewContract, RM extends PrimeEventResourceManager> MembersInjector<PrimeEventPresenter<VC, RM>> create(
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<MtxMqttConnectionManager> mqttConnectionManagerProvider,
      Provider<GetPrimeEventsInteraction> getPrimeEventsInteractionProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrimeEventPresenter_MembersInjector<VC, RM>(numberFormatHelperProvider, symbolManagerProvider, userManagerProvider, mqttConnectionManagerProvider, getPrimeEventsInteractionProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PrimeEventPresenter<VC, RM> instance) {
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectGetPrimeEventsInteraction(instance, getPrimeEventsInteractionProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the argument as given, null included, with no check; the same holds for the five
   * helpers below.
   */
  @InjectedFieldSignature("com.evrozo.prime.view.primeevent.PrimeEventPresenter.numberFormatHelper")
  public static <VC extends PrimeEventViewContract, RM extends PrimeEventResourceManager> void injectNumberFormatHelper(
      PrimeEventPresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.prime.view.primeevent.PrimeEventPresenter.symbolManager")
  public static <VC extends PrimeEventViewContract, RM extends PrimeEventResourceManager> void injectSymbolManager(
      PrimeEventPresenter<VC, RM> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.evrozo.prime.view.primeevent.PrimeEventPresenter.userManager")
  public static <VC extends PrimeEventViewContract, RM extends PrimeEventResourceManager> void injectUserManager(
      PrimeEventPresenter<VC, RM> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.prime.view.primeevent.PrimeEventPresenter.mqttConnectionManager")
  public static <VC extends PrimeEventViewContract, RM extends PrimeEventResourceManager> void injectMqttConnectionManager(
      PrimeEventPresenter<VC, RM> instance, MtxMqttConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  /**
   * The InjectedFieldSignature string names the exact field written,
   * PrimeEventPresenter.getPrimeEventsInteraction, so this helper can be tied to that field by
   * name.
   */
  @InjectedFieldSignature("com.evrozo.prime.view.primeevent.PrimeEventPresenter.getPrimeEventsInteraction")
  public static <VC extends PrimeEventViewContract, RM extends PrimeEventResourceManager> void injectGetPrimeEventsInteraction(
      PrimeEventPresenter<VC, RM> instance,
      GetPrimeEventsInteraction getPrimeEventsInteraction) {
    instance.getPrimeEventsInteraction = getPrimeEventsInteraction;
  }

  @InjectedFieldSignature("com.evrozo.prime.view.primeevent.PrimeEventPresenter.appManager")
  public static <VC extends PrimeEventViewContract, RM extends PrimeEventResourceManager> void injectAppManager(
      PrimeEventPresenter<VC, RM> instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
