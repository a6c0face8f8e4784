/*
 * Fills the fields that dependency injection sets on SymbolTwitterFragment. These are the child
 * fragment injector, the logger and the event manager on its base classes, and the fragment's own
 * MtxSymbolTwitterView. Each injection asks every provider for one value and hands it to the
 * matching static injector.
 */
package com.evrozo.mobileiq.view.symboldetail.twitter;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SymbolTwitterFragment_MembersInjector implements MembersInjector<SymbolTwitterFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<MtxSymbolTwitterView> mtxSymbolTwitterViewProvider;

  public SymbolTwitterFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<MtxSymbolTwitterView> mtxSymbolTwitterViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.mtxSymbolTwitterViewProvider = mtxSymbolTwitterViewProvider;
  }

  public static MembersInjector<SymbolTwitterFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<MtxSymbolTwitterView> mtxSymbolTwitterViewProvider) {
    return new SymbolTwitterFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, mtxSymbolTwitterViewProvider);
  }

  /**
   * Fields are set from the most general base class down: the framework base fragment first, then
   * the app's base fragment, then this fragment's own view field.
   */
  @Override
  public void injectMembers(SymbolTwitterFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectMtxSymbolTwitterView(instance, mtxSymbolTwitterViewProvider.get());
  }

  /**
   * Writes the field directly, which is why mtxSymbolTwitterView must not be private: this class
   * in the same package has to be able to reach it.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.twitter.SymbolTwitterFragment.mtxSymbolTwitterView")
  public static void injectMtxSymbolTwitterView(SymbolTwitterFragment instance,
      MtxSymbolTwitterView mtxSymbolTwitterView) {
    instance.mtxSymbolTwitterView = mtxSymbolTwitterView;
  }
}
