/*
 * Fills the injectable fields of a StockLabFragment from five providers. The three base-fragment
 * fields (child fragment injector, logger and event manager) go through the base injectors, then
 * the web view and presenter go through the static setters below. The constructor and create only
 * store the providers. Each provider's get is called once per injectMembers call, so whether
 * instances are shared depends on how the bound types are scoped.
 */
package com.evrozo.mobileiq.view.symboldetail.stocklab;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.webView.IQWebView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StockLabFragment_MembersInjector implements MembersInjector<StockLabFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<IQWebView> iqWebViewProvider;

  private final Provider<StockLabContract.Presenter> presenterProvider;

  public StockLabFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<IQWebView> iqWebViewProvider, Provider<StockLabContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.iqWebViewProvider = iqWebViewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry for building an injector. Nothing is resolved here; providers are only read when
   * injectMembers runs.
   */
  public static MembersInjector<StockLabFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<IQWebView> iqWebViewProvider,
      Provider<StockLabContract.Presenter> presenterProvider) {
    return new StockLabFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, iqWebViewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StockLabFragment instance) {
    // Base-class fields are set first through two different base injectors: the framework one for
    // the child fragment injector, and the app one for the logger and event manager.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // Both the web view and the presenter must be in place before refreshChildActivityState runs,
    // since it dereferences both.
    injectIqWebView(instance, iqWebViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the exact fragment field this setter writes, which is package-visible so
   * it can be assigned directly.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.stocklab.StockLabFragment.iqWebView")
  public static void injectIqWebView(StockLabFragment instance, IQWebView iqWebView) {
    instance.iqWebView = iqWebView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.stocklab.StockLabFragment.presenter")
  public static void injectPresenter(StockLabFragment instance, StockLabContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
