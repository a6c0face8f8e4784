/*
 * Fills the injected fields of an IQWebViewFragment, keeping one provider per dependency.
 * injectMembers asks each provider for a value at injection time. It first writes the base-class
 * fields through the two BaseFragment injectors: the framework one for the child fragment
 * injector, and the app one for the logger and event manager. It then sets this fragment's own
 * iqWebView.
 */
package com.evrozo.mobileiq.view.webView;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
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
public final class IQWebViewFragment_MembersInjector implements MembersInjector<IQWebViewFragment> {
  // The four providers are stored in the same order the constructor and create take them.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<IQWebView> iqWebViewProvider;

  public IQWebViewFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<IQWebView> iqWebViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.iqWebViewProvider = iqWebViewProvider;
  }

  // Static factory with the same effect as the constructor, taking the providers in the same
  // order.
  public static MembersInjector<IQWebViewFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<IQWebView> iqWebViewProvider) {
    return new IQWebViewFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, iqWebViewProvider);
  }

  @Override
  public void injectMembers(IQWebViewFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // Provider values are fetched on each call, so every injected fragment receives whatever the
    // provider returns at that moment.
    injectIqWebView(instance, iqWebViewProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.webView.IQWebViewFragment.iqWebView")
  public static void injectIqWebView(IQWebViewFragment instance, IQWebView iqWebView) {
    // A direct field write, which depends on iqWebView staying accessible from this package.
    instance.iqWebView = iqWebView;
  }
}
