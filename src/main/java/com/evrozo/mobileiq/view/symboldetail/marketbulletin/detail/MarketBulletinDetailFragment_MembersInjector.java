/*
 * Dagger-generated code that fills MarketBulletinDetailFragment's injected fields. create wraps
 * four providers, and injectMembers takes one value from each provider per call. The child
 * fragment injector, logger and FireBaseEventManager go into the base fragment classes first;
 * after that the fragment's own web view is set.
 */
package com.evrozo.mobileiq.view.symboldetail.marketbulletin.detail;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.webView.IQWebView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The injector holds providers rather than values, so each injection resolves its dependencies at
 * that moment under whatever scope the bindings declare.
 */
@DaggerGenerated
public final class MarketBulletinDetailFragment_MembersInjector implements MembersInjector<MarketBulletinDetailFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<IQWebView> iqWebViewProvider;

  public MarketBulletinDetailFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<IQWebView> iqWebViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.iqWebViewProvider = iqWebViewProvider;
  }

  public static MembersInjector<MarketBulletinDetailFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<IQWebView> iqWebViewProvider) {
    return new MarketBulletinDetailFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, iqWebViewProvider);
  }

  @Override
  public void injectMembers(MarketBulletinDetailFragment instance) {
    // This BaseFragment_MembersInjector is the imported framework one, which sets the child
    // fragment injector.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The app package has its own BaseFragment_MembersInjector, so it is named in full to avoid a
    // clash with the imported framework class of the same name.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // The fragment's own field is set last, after every base-class field has been filled.
    injectWebView(instance, iqWebViewProvider.get());
  }

  /**
   * It writes the field directly, which works because webView is package-private and this class is
   * in the same package; the annotation names the field it fills.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.marketbulletin.detail.MarketBulletinDetailFragment.webView")
  public static void injectWebView(MarketBulletinDetailFragment instance, IQWebView iqWebView) {
    instance.webView = iqWebView;
  }
}
