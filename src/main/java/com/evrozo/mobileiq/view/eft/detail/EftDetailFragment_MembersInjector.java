/*
 * Fills the injected fields of EftDetailFragment from four providers, which the constructor or
 * create stores. Each injectMembers call takes one value from every provider and assigns them in a
 * fixed order. The child fragment injector goes through the framework base fragment injector, and
 * the logger and Firebase event manager through the app's base fragment injector. The fragment's
 * own numberFormatHelper is set last, so inherited fields are filled before the subclass field.
 */
package com.evrozo.mobileiq.view.eft.detail;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EftDetailFragment_MembersInjector implements MembersInjector<EftDetailFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public EftDetailFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  public static MembersInjector<EftDetailFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new EftDetailFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, numberFormatHelperProvider);
  }

  /**
   * Calls get() on every provider for each injection, so whether fragments share an instance
   * depends on how each provider is bound.
   */
  @Override
  public void injectMembers(EftDetailFragment instance) {
    // Two classes share the simple name BaseFragment_MembersInjector. The unqualified one here is
    // the imported framework class, and the next two lines name the app's class in full.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }

  /**
   * A direct assignment works because numberFormatHelper is package-visible and this class sits in
   * the same package. The annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.eft.detail.EftDetailFragment.numberFormatHelper")
  public static void injectNumberFormatHelper(EftDetailFragment instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }
}
