/*
 * Fills a LanguageSelectionFragment's injected fields from four Dagger providers. injectMembers
 * sets the three fields declared by the fragment's base classes first and the fragment's own
 * presenter last, taking one value from each provider per call. The constructor and create build
 * the same object, and injectPresenter is a static helper that can also be called on its own.
 */
package com.evrozo.mobileiq.view.language;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LanguageSelectionFragment_MembersInjector implements MembersInjector<LanguageSelectionFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<LanguageSelectionContract.LanguageSelectionPresenterContract> presenterProvider;

  public LanguageSelectionFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<LanguageSelectionContract.LanguageSelectionPresenterContract> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguageSelectionFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<LanguageSelectionContract.LanguageSelectionPresenterContract> presenterProvider) {
    return new LanguageSelectionFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LanguageSelectionFragment instance) {
    // The child-fragment injector is set through the framework BaseFragment injector. The logger
    // and Firebase event manager are set through the app-level BaseFragment injector, which is
    // fully qualified because both share a simple name.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which works only because this class is in
   * the fragment's package. The annotation records the target field.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.language.LanguageSelectionFragment.presenter")
  public static void injectPresenter(LanguageSelectionFragment instance,
      LanguageSelectionContract.LanguageSelectionPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
