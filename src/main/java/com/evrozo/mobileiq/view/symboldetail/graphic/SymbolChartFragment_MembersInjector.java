/*
 * Fills a SymbolChartFragment's injected fields from four providers. injectMembers calls get once
 * on each provider. The child-fragment injector, the logger and the FireBase event manager go
 * through the base-fragment injectors of two different packages, and the presenter goes through
 * injectPresenterContract.
 */
package com.evrozo.mobileiq.view.symboldetail.graphic;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SymbolChartFragment_MembersInjector implements MembersInjector<SymbolChartFragment> {
  /**
   * The four provider fields hold one provider per injected field; they are set once in the
   * constructor and read only in injectMembers.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<SymbolChartContract.SymbolChartPresenterContract> presenterContractProvider;

  public SymbolChartFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolChartContract.SymbolChartPresenterContract> presenterContractProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterContractProvider = presenterContractProvider;
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SymbolChartFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolChartContract.SymbolChartPresenterContract> presenterContractProvider) {
    return new SymbolChartFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterContractProvider);
  }

  @Override
  public void injectMembers(SymbolChartFragment instance) {
    // Base-class fields are filled before the fragment's own presenter field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Logger and event manager belong to the app-level BaseFragment, so they use that package's
    // injector; the child-fragment injector comes from the framework one.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenterContract(instance, presenterContractProvider.get());
  }

  /**
   * Writes the field directly, which works because presenterContract is package-private and this
   * class is in the same package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.graphic.SymbolChartFragment.presenterContract")
  public static void injectPresenterContract(SymbolChartFragment instance,
      SymbolChartContract.SymbolChartPresenterContract presenterContract) {
    instance.presenterContract = presenterContract;
  }
}
