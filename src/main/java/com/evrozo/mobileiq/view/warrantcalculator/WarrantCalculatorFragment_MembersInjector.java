/*
 * Fills the injected fields of WarrantCalculatorFragment for Dagger. The child injector, logger
 * and event manager are declared in the two base fragment classes and are set through their
 * injectors. The calculator view and trade menu manager are declared on the fragment itself. Those
 * two fields are package-private, so the static methods here, in the same package, assign them
 * directly.
 */
package com.evrozo.mobileiq.view.warrantcalculator;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WarrantCalculatorFragment_MembersInjector implements MembersInjector<WarrantCalculatorFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> eventManagerProvider;

  private final Provider<MtxWarrantCalcView> calculatorViewProvider;

  private final Provider<TradeMenuManager> tradeMenuManagerProvider;

  public WarrantCalculatorFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> eventManagerProvider,
      Provider<MtxWarrantCalcView> calculatorViewProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.calculatorViewProvider = calculatorViewProvider;
    this.tradeMenuManagerProvider = tradeMenuManagerProvider;
  }

  /**
   * Base-class fields are set before the fragment's own fields. Each provider is asked once per
   * call, and the binding decides whether the object is fresh or shared.
   */
  @Override
  public void injectMembers(WarrantCalculatorFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    // Two classes are named BaseFragment_MembersInjector. This one is written with its full
    // package name to tell it apart from the imported framework injector.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, eventManagerProvider.get());
    injectWarrantCalculatorView(instance, calculatorViewProvider.get());
    injectTradeMenuManager(instance, tradeMenuManagerProvider.get());
  }

  public static MembersInjector<WarrantCalculatorFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> eventManagerProvider,
      Provider<MtxWarrantCalcView> calculatorViewProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider) {
    return new WarrantCalculatorFragment_MembersInjector(childInjectorProvider, loggerProvider, eventManagerProvider, calculatorViewProvider, tradeMenuManagerProvider);
  }

  /**
   * The annotation records which field this method assigns. The method writes the field directly,
   * so the field must stay non-private and in this package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.warrantcalculator.WarrantCalculatorFragment.tradeMenuManager")
  public static void injectTradeMenuManager(WarrantCalculatorFragment instance,
      TradeMenuManager tradeMenuManager) {
    instance.tradeMenuManager = tradeMenuManager;
  }

  /**
   * Direct assignment to the package-private view field, named in the annotation.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.warrantcalculator.WarrantCalculatorFragment.warrantCalculatorView")
  public static void injectWarrantCalculatorView(WarrantCalculatorFragment instance,
      MtxWarrantCalcView warrantCalculatorView) {
    instance.warrantCalculatorView = warrantCalculatorView;
  }
}
