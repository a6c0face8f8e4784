/*
 * Fills EftRecordsFragment's injected fields from providers. Three providers supply the child
 * fragment injector, logger and event manager used by the fragment's base classes, and the fourth
 * supplies the presenter declared on the fragment itself. injectMembers reads each provider once
 * per call and writes the inherited fields first, then the presenter.
 */
package com.evrozo.mobileiq.view.eft.records;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EftRecordsFragment_MembersInjector implements MembersInjector<EftRecordsFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> eventManagerProvider;

  private final Provider<EftRecordsContract.Presenter> presenterProvider;

  public EftRecordsFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> eventManagerProvider,
      Provider<EftRecordsContract.Presenter> presenterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<EftRecordsFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> eventManagerProvider,
      Provider<EftRecordsContract.Presenter> presenterProvider) {
    return new EftRecordsFragment_MembersInjector(dispatchingInjectorProvider, loggerProvider, eventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EftRecordsFragment instance) {
    // Inherited fields are written before the presenter, so the fragment's base-class dependencies
    // are in place by the time its own field is set.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance,
        eventManagerProvider.get());
    // A value is taken from the presenter provider on every injection; whether instances are
    // shared depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which is why presenter in EftRecordsFragment is package-visible
   * rather than private.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.eft.records.EftRecordsFragment.presenter")
  public static void injectPresenter(EftRecordsFragment instance,
      EftRecordsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
