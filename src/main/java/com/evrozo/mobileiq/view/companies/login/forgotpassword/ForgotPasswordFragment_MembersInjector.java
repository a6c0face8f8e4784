/*
 * Dagger-generated injector that fills a ForgotPasswordFragment's fields from four providers
 * handed in at construction. injectMembers draws one value from each provider per call and assigns
 * them base class first: the framework fragment's child injector, then the app fragment's logger
 * and event manager, and last this fragment's own userManager.
 */
package com.evrozo.mobileiq.view.companies.login.forgotpassword;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Keeps the providers without calling them; no dependency is created until injectMembers runs.
   */
  public ForgotPasswordFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ForgotPasswordFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Two classes named BaseFragment_MembersInjector from different packages are used, so the app
    // one is written fully qualified.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this injector shares the
   * fragment's package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.forgotpassword.ForgotPasswordFragment.userManager")
  public static void injectUserManager(ForgotPasswordFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
