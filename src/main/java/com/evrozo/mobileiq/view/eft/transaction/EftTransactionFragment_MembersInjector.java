/*
 * Fills the fragment's injected members from four providers. The child injector, logger and event
 * manager go through the base fragment injectors, then the presenter goes through injectPresenter.
 * The constructor and create only capture the providers; nothing is resolved until injectMembers
 * runs, and each run calls get() once on every provider.
 */
package com.evrozo.mobileiq.view.eft.transaction;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EftTransactionFragment_MembersInjector implements MembersInjector<EftTransactionFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<EftTransactionContract.Presenter> presenterProvider;

  public EftTransactionFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<EftTransactionContract.Presenter> presenterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<EftTransactionFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<EftTransactionContract.Presenter> presenterProvider) {
    return new EftTransactionFragment_MembersInjector(childInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EftTransactionFragment instance) {
    // Base-class members are set first, in the order child injector, logger, event manager, and
    // the presenter is assigned last. Whether each get() returns a new or a shared instance
    // depends on that provider's binding.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance,
        fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly; the annotation records which field this
   * method targets.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.eft.transaction.EftTransactionFragment.presenter")
  public static void injectPresenter(EftTransactionFragment instance,
      EftTransactionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
