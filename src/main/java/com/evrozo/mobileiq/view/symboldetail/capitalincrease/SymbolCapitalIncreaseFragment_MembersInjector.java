/*
 * Fills a SymbolCapitalIncreaseFragment's injected fields from four providers. Base-class fields
 * are set first: the child-fragment injector, then the logger and the event manager. The
 * fragment's own presenter comes last. The providers are stored when the injector is built and are
 * called only inside `injectMembers`, once each per injection. `injectPresenter` can also be
 * called alone to set just the presenter field.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease;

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
public final class SymbolCapitalIncreaseFragment_MembersInjector implements MembersInjector<SymbolCapitalIncreaseFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<SymbolCapitalIncreaseContract.CapitalIncreasePresenterContract> presenterProvider;

  public SymbolCapitalIncreaseFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolCapitalIncreaseContract.CapitalIncreasePresenterContract> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static factory that stores the providers and calls none of them.
  public static MembersInjector<SymbolCapitalIncreaseFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolCapitalIncreaseContract.CapitalIncreasePresenterContract> presenterProvider) {
    return new SymbolCapitalIncreaseFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  // Sets the fields from the base-most class down to the fragment, so inherited members are filled
  // before the presenter.
  @Override
  public void injectMembers(SymbolCapitalIncreaseFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The parameter is typed as the presenter contract, so no cast is needed when writing the
  // package-visible field.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.capitalincrease.SymbolCapitalIncreaseFragment.presenter")
  public static void injectPresenter(SymbolCapitalIncreaseFragment instance,
      SymbolCapitalIncreaseContract.CapitalIncreasePresenterContract presenter) {
    instance.presenter = presenter;
  }
}
