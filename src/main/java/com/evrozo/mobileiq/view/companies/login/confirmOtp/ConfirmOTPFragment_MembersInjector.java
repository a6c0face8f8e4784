/*
 * Fills the injected fields of a ConfirmOTPFragment from four providers. Each injectMembers call
 * reads every provider once. It writes the child injector through the framework base fragment's
 * injector, the logger and event manager through the app base fragment's injector, and then sets
 * the presenter field.
 */
package com.evrozo.mobileiq.view.companies.login.confirmOtp;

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
public final class ConfirmOTPFragment_MembersInjector implements MembersInjector<ConfirmOTPFragment> {
  // The providers are only stored here; nothing is fetched from them until injectMembers runs.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<ConfirmOTPContract.Presenter> presenterProvider;

  public ConfirmOTPFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<ConfirmOTPContract.Presenter> presenterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static entry point that does the same as the constructor and takes the arguments in the same
  // order.
  public static MembersInjector<ConfirmOTPFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<ConfirmOTPContract.Presenter> presenterProvider) {
    return new ConfirmOTPFragment_MembersInjector(childInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOTPFragment instance) {
    // The framework and app base classes each have an injector with the same simple name, so the
    // app one is written fully qualified below.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the package-private presenter field directly. This works because this class is in the
  // fragment's package; the annotation names that field.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.confirmOtp.ConfirmOTPFragment.presenter")
  public static void injectPresenter(ConfirmOTPFragment instance,
      ConfirmOTPContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
