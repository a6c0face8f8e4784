/*
 * Dagger MembersInjector that fills the injectable fields of a MainOrderFragment from four
 * providers. The constructor and create only store the providers. injectMembers pulls one instance
 * from each provider on every call. It sets the fields of the framework BaseFragment first, then
 * those of the app BaseFragment, and finally the fragment's own tradeMenuManager.
 */
package com.evrozo.mobileiq.view.tabOrder;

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
public final class MainOrderFragment_MembersInjector implements MembersInjector<MainOrderFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<TradeMenuManager> tradeMenuManagerProvider;

  public MainOrderFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.tradeMenuManagerProvider = tradeMenuManagerProvider;
  }

  public static MembersInjector<MainOrderFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider) {
    return new MainOrderFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, tradeMenuManagerProvider);
  }

  @Override
  public void injectMembers(MainOrderFragment instance) {
    // Base-class fields are set before the subclass field, working from the outermost base class
    // inward.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectTradeMenuManager(instance, tradeMenuManagerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.tabOrder.MainOrderFragment.tradeMenuManager")
  public static void injectTradeMenuManager(MainOrderFragment instance,
      TradeMenuManager tradeMenuManager) {
    // This is a direct field write, so tradeMenuManager must stay non-private and stay in this
    // package.
    instance.tradeMenuManager = tradeMenuManager;
  }
}
