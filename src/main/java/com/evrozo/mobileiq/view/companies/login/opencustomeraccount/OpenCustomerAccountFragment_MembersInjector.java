/*
 * Fills the fragment's injectable fields from four providers. Three of them feed fields owned by
 * the two base fragment classes: the child-fragment injector, the logger and the event manager.
 * The fourth supplies the presenter declared on the fragment itself. The providers are stored at
 * construction and queried only when injectMembers runs, so each injection takes whatever instance
 * each provider hands out at that moment.
 */
package com.evrozo.mobileiq.view.companies.login.opencustomeraccount;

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
public final class OpenCustomerAccountFragment_MembersInjector implements MembersInjector<OpenCustomerAccountFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<OpenCustomerAccountContract.OpenCustomerAccountPresenter> presenterProvider;

  public OpenCustomerAccountFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<OpenCustomerAccountContract.OpenCustomerAccountPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static factory with the same parameter order as the constructor; it exists so callers need not
  // use new directly.
  public static MembersInjector<OpenCustomerAccountFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<OpenCustomerAccountContract.OpenCustomerAccountPresenter> presenterProvider) {
    return new OpenCustomerAccountFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  // Sets the base class fields first and the presenter last. All four must be in place before
  // refreshChildActivityState or onDestroyView, which call the presenter.
  @Override
  public void injectMembers(OpenCustomerAccountFragment instance) {
    // The framework's and the app's BaseFragment_MembersInjector share a simple name, so the app's
    // is written fully qualified below.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the exact field written. The assignment works because the presenter field
  // is package-private and this class is in the same package.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountFragment.presenter")
  public static void injectPresenter(OpenCustomerAccountFragment instance,
      OpenCustomerAccountContract.OpenCustomerAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
