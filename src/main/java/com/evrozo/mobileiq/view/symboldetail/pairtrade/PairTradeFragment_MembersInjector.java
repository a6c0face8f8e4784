/*
 * Dagger-generated code that fills PairTradeFragment's injected fields. create wraps five
 * providers, and injectMembers takes one value from each per call. The child fragment injector,
 * logger and FireBaseEventManager go into the base fragment classes first; then the fragment's web
 * view and presenter are set. Because the presenter is injected last, it is in place before
 * refreshChildActivityState attaches to it.
 */
package com.evrozo.mobileiq.view.symboldetail.pairtrade;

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
public final class PairTradeFragment_MembersInjector implements MembersInjector<PairTradeFragment> {
  /**
   * Providers rather than values are kept, so each injection gets the object the binding yields at
   * that time.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<IQWebView> iqWebViewProvider;

  /**
   * Requested as the contract interface; PairTradeModule binds that interface to
   * PairTradePresenter.
   */
  private final Provider<PairTradeContract.Presenter> presenterProvider;

  public PairTradeFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<IQWebView> iqWebViewProvider, Provider<PairTradeContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.iqWebViewProvider = iqWebViewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PairTradeFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<IQWebView> iqWebViewProvider, Provider<PairTradeContract.Presenter> presenterProvider) {
    return new PairTradeFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, iqWebViewProvider, presenterProvider);
  }

  /**
   * Base-class fields are filled before the fragment's own fields.
   */
  @Override
  public void injectMembers(PairTradeFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Named in full because the imported framework class has the same simple name.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectWebView(instance, iqWebViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * It assigns the field directly, which works because webView is package-private and this class
   * is in the same package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.pairtrade.PairTradeFragment.webView")
  public static void injectWebView(PairTradeFragment instance, IQWebView iqWebView) {
    instance.webView = iqWebView;
  }

  /**
   * It assigns the presenter field directly; the annotation names the field being filled.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.pairtrade.PairTradeFragment.presenter")
  public static void injectPresenter(PairTradeFragment instance,
      PairTradeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
