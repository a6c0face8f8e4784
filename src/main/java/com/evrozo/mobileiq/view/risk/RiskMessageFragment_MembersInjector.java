/*
 * Dagger-generated injector that fills RiskMessageFragment's fields from four providers.
 * injectMembers first sets the framework base fragment's child fragment injector, then the app
 * base fragment's logger and Firebase event manager, and finally the fragment's own
 * riskMessageProperty. Superclass fields are therefore set before the subclass field. Each
 * provider's get() is called once per injectMembers call, so whether an instance is shared depends
 * on the provider's scope.
 */
package com.evrozo.mobileiq.view.risk;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.data.properties.RiskMessageProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RiskMessageFragment_MembersInjector implements MembersInjector<RiskMessageFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<RiskMessageProperty> riskMessagePropertyProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public RiskMessageFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<RiskMessageProperty> riskMessagePropertyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.riskMessagePropertyProvider = riskMessagePropertyProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RiskMessageFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<RiskMessageProperty> riskMessagePropertyProvider) {
    return new RiskMessageFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, riskMessagePropertyProvider);
  }

  @Override
  public void injectMembers(RiskMessageFragment instance) {
    // Two BaseFragment_MembersInjector classes are involved: the imported framework one sets the
    // child fragment injector, and the fully qualified app-level one sets the logger and event
    // manager.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectRiskMessageProperty(instance, riskMessagePropertyProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.risk.RiskMessageFragment.riskMessageProperty")
  public static void injectRiskMessageProperty(RiskMessageFragment instance,
      RiskMessageProperty riskMessageProperty) {
    // Writes the package-private field directly, which is why this injector lives in the same
    // package as the fragment.
    instance.riskMessageProperty = riskMessageProperty;
  }
}
