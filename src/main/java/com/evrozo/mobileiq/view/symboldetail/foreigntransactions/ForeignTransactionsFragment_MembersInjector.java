/*
 * Fills the injected fields of a ForeignTransactionsFragment from five providers that are kept for
 * the injector's lifetime. injectMembers first sets the three fields owned by the base fragment
 * classes, then the web view and presenter declared on the fragment itself. Each call fetches a
 * value from every provider, so whether instances are shared across fragments depends on how those
 * providers are bound.
 */
package com.evrozo.mobileiq.view.symboldetail.foreigntransactions;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForeignTransactionsFragment_MembersInjector implements MembersInjector<ForeignTransactionsFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<IQWebView> iqWebViewProvider;

  private final Provider<ForeignTransactionsContract.Presenter> presenterProvider;

  // Stores the providers only; nothing is fetched from them until injectMembers runs.
  public ForeignTransactionsFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<IQWebView> iqWebViewProvider,
      Provider<ForeignTransactionsContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.iqWebViewProvider = iqWebViewProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static entry point that does the same as the constructor.
  public static MembersInjector<ForeignTransactionsFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<IQWebView> iqWebViewProvider,
      Provider<ForeignTransactionsContract.Presenter> presenterProvider) {
    return new ForeignTransactionsFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, iqWebViewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForeignTransactionsFragment instance) {
    // Two classes named BaseFragment_MembersInjector are used here: the imported framework one
    // sets the child fragment injector, and the fully qualified app one sets the logger and event
    // manager.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // Fields declared on the fragment itself are set after the inherited ones.
    injectIqWebView(instance, iqWebViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, which is why the fragment's injected fields are not private; the
  // annotation names the field this method fills.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.foreigntransactions.ForeignTransactionsFragment.iqWebView")
  public static void injectIqWebView(ForeignTransactionsFragment instance, IQWebView iqWebView) {
    instance.iqWebView = iqWebView;
  }

  // Same direct write as injectIqWebView, this time for the presenter field.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.foreigntransactions.ForeignTransactionsFragment.presenter")
  public static void injectPresenter(ForeignTransactionsFragment instance,
      ForeignTransactionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
