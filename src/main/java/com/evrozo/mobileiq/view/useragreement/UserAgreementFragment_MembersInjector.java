/*
 * Fills the injected fields of a UserAgreementFragment. injectMembers asks each of its five
 * providers for a value. The framework base fragment's child-fragment injector goes in first, then
 * the app base fragment's logger and event manager, then the fragment's own AppManager and
 * presenter. The static inject methods assign the package-private fields directly, which works
 * only because this class shares the fragment's package. The presenter provider's type is the
 * contract interface, so the bound implementation decides which presenter arrives.
 */
package com.evrozo.mobileiq.view.useragreement;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserAgreementFragment_MembersInjector implements MembersInjector<UserAgreementFragment> {
  // Providers are kept and queried on every injectMembers call, so one injector can serve any
  // number of fragments.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserAgreementContract.UserAgreementPresenterContract> presenterProvider;

  public UserAgreementFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserAgreementContract.UserAgreementPresenterContract> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static equivalent of the constructor; the argument order matches it exactly.
  public static MembersInjector<UserAgreementFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserAgreementContract.UserAgreementPresenterContract> presenterProvider) {
    return new UserAgreementFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, appManagerProvider, presenterProvider);
  }

  // Base-class fields first, then AppManager, then the presenter that refreshChildActivityState
  // attaches to.
  @Override
  public void injectMembers(UserAgreementFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.useragreement.UserAgreementFragment.appManager")
  public static void injectAppManager(UserAgreementFragment instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  // Writes the field used for attach, load, agreementAccepted and detach throughout the fragment.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.useragreement.UserAgreementFragment.presenter")
  public static void injectPresenter(UserAgreementFragment instance,
      UserAgreementContract.UserAgreementPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
