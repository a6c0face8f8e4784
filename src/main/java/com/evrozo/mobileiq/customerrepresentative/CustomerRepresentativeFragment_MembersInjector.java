/*
 * Fills the injected fields of a CustomerRepresentativeFragment from four providers. injectMembers
 * sets the inherited fields first: the child fragment injector from the framework base fragment,
 * then the logger and event manager from the app's base fragment. The presenter is set last. Each
 * call pulls one instance from each provider.
 */
package com.evrozo.mobileiq.customerrepresentative;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerRepresentativeFragment_MembersInjector implements MembersInjector<CustomerRepresentativeFragment> {
  /**
   * Providers are held rather than instances, so each injectMembers call asks them afresh; whether
   * that yields a new object depends on each provider's scope.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> eventManagerProvider;

  private final Provider<CustomerRepresentativeContract.Presenter> presenterProvider;

  public CustomerRepresentativeFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> eventManagerProvider,
      Provider<CustomerRepresentativeContract.Presenter> presenterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<CustomerRepresentativeFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> eventManagerProvider,
      Provider<CustomerRepresentativeContract.Presenter> presenterProvider) {
    return new CustomerRepresentativeFragment_MembersInjector(childInjectorProvider, loggerProvider, eventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerRepresentativeFragment instance) {
    // Base-class fields are set before the subclass presenter, following the class hierarchy from
    // the top down.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, eventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which is why that field is not private;
   * the annotation records its full field name.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.customerrepresentative.CustomerRepresentativeFragment.presenter")
  public static void injectPresenter(CustomerRepresentativeFragment instance,
      CustomerRepresentativeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
