/*
 * Fills the injected fields of WarrantCalculatorResultFragment. The child injector, logger and
 * event manager go through the two base fragment injectors, and the result view is set by the
 * static setter here. Unlike the input fragment's injector, this one has no trade menu manager,
 * since the fragment takes its title from its arguments.
 */
package com.evrozo.mobileiq.view.warrantcalculator;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WarrantCalculatorResultFragment_MembersInjector implements MembersInjector<WarrantCalculatorResultFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> eventManagerProvider;

  private final Provider<MtxWarrantCalcResultView> resultViewProvider;

  public WarrantCalculatorResultFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> eventManagerProvider,
      Provider<MtxWarrantCalcResultView> resultViewProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.resultViewProvider = resultViewProvider;
  }

  /**
   * Base-class fields are set first. Each provider is asked once per call.
   */
  @Override
  public void injectMembers(WarrantCalculatorResultFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    // Fully qualified because the framework's BaseFragment_MembersInjector is already imported
    // under the same simple name.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, eventManagerProvider.get());
    injectWarrantCalculatorResultView(instance, resultViewProvider.get());
  }

  public static MembersInjector<WarrantCalculatorResultFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> eventManagerProvider,
      Provider<MtxWarrantCalcResultView> resultViewProvider) {
    return new WarrantCalculatorResultFragment_MembersInjector(childInjectorProvider, loggerProvider, eventManagerProvider, resultViewProvider);
  }

  /**
   * Assigns the package-private field directly. The annotation names that field, so renaming or
   * moving it would break this setter.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.warrantcalculator.WarrantCalculatorResultFragment.warrantCalculatorResultView")
  public static void injectWarrantCalculatorResultView(
      WarrantCalculatorResultFragment instance, MtxWarrantCalcResultView warrantCalculatorResultView) {
    instance.warrantCalculatorResultView = warrantCalculatorResultView;
  }
}
