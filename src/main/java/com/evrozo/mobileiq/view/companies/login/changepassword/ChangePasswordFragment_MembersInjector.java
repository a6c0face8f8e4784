/*
 * Fills the injected fields of a ChangePasswordFragment from four providers: three fields declared
 * on base fragment classes and the fragment's own presenter. The get() of each provider is called
 * on every injectMembers call, so each provider's scope decides whether instances are shared
 * across fragments. The base-class fields are written before the presenter, through the injectors
 * of two different BaseFragment classes.
 */
package com.evrozo.mobileiq.view.companies.login.changepassword;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<ChangePasswordContract.ChangePasswordPresenter> presenterProvider;

  /**
   * Providers are only stored here; nothing is requested from them until injectMembers runs.
   */
  public ChangePasswordFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<ChangePasswordContract.ChangePasswordPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that builds an injector from the same four providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<ChangePasswordContract.ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  /**
   * Two BaseFragment_MembersInjector classes from different packages are used because the fields
   * live on two BaseFragment classes in separate packages.
   */
  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires presenter to be visible from this package rather
   * than private.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.changepassword.ChangePasswordFragment.presenter")
  public static void injectPresenter(ChangePasswordFragment instance,
      ChangePasswordContract.ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
