/*
 * Fills a CompanyNewsletterFragment's injected fields from five providers. injectMembers first
 * sets the child fragment injector through the framework BaseFragment injector, and then the
 * logger and FireBase event manager through the app BaseFragment injector. It then sets the
 * screen's presenter and IQWebView through the static methods below. Each call takes one value
 * from every provider, so whether instances are shared depends on how those providers are bound.
 */
package com.evrozo.mobileiq.view.symboldetail.companyNewsletter;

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
public final class CompanyNewsletterFragment_MembersInjector implements MembersInjector<CompanyNewsletterFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<CompanyNewsletterContract.Presenter> presenterProvider;

  private final Provider<IQWebView> iqWebViewProvider;

  public CompanyNewsletterFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<CompanyNewsletterContract.Presenter> presenterProvider,
      Provider<IQWebView> iqWebViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
    this.iqWebViewProvider = iqWebViewProvider;
  }

  /**
   * Returns a new injector over the given providers; no values are fetched until injectMembers
   * runs.
   */
  public static MembersInjector<CompanyNewsletterFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<CompanyNewsletterContract.Presenter> presenterProvider,
      Provider<IQWebView> iqWebViewProvider) {
    return new CompanyNewsletterFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider, iqWebViewProvider);
  }

  @Override
  public void injectMembers(CompanyNewsletterFragment instance) {
    // Superclass fields are filled before the fragment's own presenter and web view.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectIqWebView(instance, iqWebViewProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.companyNewsletter.CompanyNewsletterFragment.presenter")
  public static void injectPresenter(CompanyNewsletterFragment instance,
      CompanyNewsletterContract.Presenter presenter) {
    // Writes the field directly, which is why presenter, like iqWebView below, is package-private
    // rather than private in the fragment.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.companyNewsletter.CompanyNewsletterFragment.iqWebView")
  public static void injectIqWebView(CompanyNewsletterFragment instance, IQWebView iqWebView) {
    instance.iqWebView = iqWebView;
  }
}
