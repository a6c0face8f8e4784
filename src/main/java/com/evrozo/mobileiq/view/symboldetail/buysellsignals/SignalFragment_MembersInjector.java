/*
 * Fills a SignalFragment's injected fields from four providers. The framework base fragment's
 * child-fragment injector goes in first, then the app base fragment's logger and event manager,
 * and finally the fragment's own presenter. `create` and the constructor only keep the providers.
 * Nothing is fetched until `injectMembers` runs, and each provider's `get` is then called once per
 * injection.
 */
package com.evrozo.mobileiq.view.symboldetail.buysellsignals;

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
public final class SignalFragment_MembersInjector implements MembersInjector<SignalFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<SignalContract.SignalPresenterContract> presenterProvider;

  public SignalFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SignalContract.SignalPresenterContract> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static factory that wraps the constructor; it keeps the four providers without calling any of
  // them.
  public static MembersInjector<SignalFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SignalContract.SignalPresenterContract> presenterProvider) {
    return new SignalFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  // Sets the fields from the base-most class down to SignalFragment itself, so inherited fields
  // are filled before the presenter.
  @Override
  public void injectMembers(SignalFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Takes the presenter as Object and casts it, so passing any object that is not a
  // SignalPresenterContract throws ClassCastException here.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.buysellsignals.SignalFragment.presenter")
  public static void injectPresenter(SignalFragment instance,
      Object presenter) {
    instance.presenter = (SignalContract.SignalPresenterContract) presenter;
  }
}
