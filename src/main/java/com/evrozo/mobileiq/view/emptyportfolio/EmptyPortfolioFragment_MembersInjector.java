/*
 * Dagger members injector that fills EmptyPortfolioFragment's injected fields from five providers.
 * injectMembers first sets the three fields inherited from the two BaseFragment levels, which are
 * the child fragment injector, the logger and the event manager. It then sets this fragment's own
 * business view and trade menu manager, taking a fresh value from each provider on every call. The
 * static inject methods write the package-access fields directly and can be called on their own.
 */
package com.evrozo.mobileiq.view.emptyportfolio;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyPortfolioFragment_MembersInjector implements MembersInjector<EmptyPortfolioFragment> {
  // One provider per injected field, in the same order that injectMembers uses them.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<AppEmptyPortfolioView> emptyPortfolioBusinessViewProvider;

  private final Provider<TradeMenuManager> tradeMenuManagerProvider;

  public EmptyPortfolioFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppEmptyPortfolioView> emptyPortfolioBusinessViewProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.emptyPortfolioBusinessViewProvider = emptyPortfolioBusinessViewProvider;
    this.tradeMenuManagerProvider = tradeMenuManagerProvider;
  }

  public static MembersInjector<EmptyPortfolioFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppEmptyPortfolioView> emptyPortfolioBusinessViewProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider) {
    return new EmptyPortfolioFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, emptyPortfolioBusinessViewProvider, tradeMenuManagerProvider);
  }

  @Override
  public void injectMembers(EmptyPortfolioFragment instance) {
    // Superclass fields are set before this fragment's own. The first call uses the framework
    // BaseFragment injector. The next two use the app-level BaseFragment injector, which has the
    // same simple name and is therefore written fully qualified.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectEmptyPortfolioBusinessView(instance, emptyPortfolioBusinessViewProvider.get());
    injectTradeMenuManager(instance, tradeMenuManagerProvider.get());
  }

  // @InjectedFieldSignature records which field this method writes. The direct assignment works
  // because the field has package access.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.emptyportfolio.EmptyPortfolioFragment.emptyPortfolioBusinessView")
  public static void injectEmptyPortfolioBusinessView(EmptyPortfolioFragment instance,
      AppEmptyPortfolioView emptyPortfolioBusinessView) {
    instance.emptyPortfolioBusinessView = emptyPortfolioBusinessView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.emptyportfolio.EmptyPortfolioFragment.tradeMenuManager")
  public static void injectTradeMenuManager(EmptyPortfolioFragment instance,
      TradeMenuManager tradeMenuManager) {
    instance.tradeMenuManager = tradeMenuManager;
  }
}
