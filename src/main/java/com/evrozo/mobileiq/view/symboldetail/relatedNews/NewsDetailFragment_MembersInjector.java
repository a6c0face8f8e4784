/*
 * Fills the injected fields of a NewsDetailFragment through Dagger's MembersInjector contract. It
 * keeps one provider for each of the four values and asks each provider once per injectMembers
 * call, so values are fetched when a fragment is injected, not when the injector is built. The
 * child injector is set through the framework base-fragment injector, the logger and Firebase
 * event manager through the app base-fragment injector, and only then this class's own
 * symbolManager field.
 */
package com.evrozo.mobileiq.view.symboldetail.relatedNews;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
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
public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  // Stores the providers unchanged; nothing is resolved here.
  public NewsDetailFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<NewsDetailFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new NewsDetailFragment_MembersInjector(childInjectorProvider, loggerProvider, fireBaseEventManagerProvider, symbolManagerProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    // Two different BaseFragment_MembersInjector classes are used: the framework one for the child
    // injector, the app one for the logger and the event manager.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.relatedNews.NewsDetailFragment.symbolManager")
  public static void injectSymbolManager(NewsDetailFragment instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }
}
