/*
 * Dagger-generated injector that fills the fields of an EftConfirmFragment. It holds one provider
 * per dependency; injectMembers takes a value from each and writes it in. The child fragment
 * injector goes through the framework base fragment's injector, the logger and Firebase event
 * manager through the app base fragment's injector, and the presenter through injectPresenter.
 */
package com.evrozo.mobileiq.view.eft.confirm;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EftConfirmFragment_MembersInjector implements MembersInjector<EftConfirmFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<EftConfirmContract.Presenter> presenterProvider;

  public EftConfirmFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<EftConfirmContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry for generated components; it only wraps the four providers and calls none of
   * them.
   */
  public static MembersInjector<EftConfirmFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<EftConfirmContract.Presenter> presenterProvider) {
    return new EftConfirmFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EftConfirmFragment instance) {
    // Base-class fields are set first, before this class's own presenter field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Fully qualified because a different BaseFragment_MembersInjector, from the framework
    // package, is already imported.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so EftConfirmFragment.presenter must stay non-private; the
   * annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.eft.confirm.EftConfirmFragment.presenter")
  public static void injectPresenter(EftConfirmFragment instance,
      EftConfirmContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
