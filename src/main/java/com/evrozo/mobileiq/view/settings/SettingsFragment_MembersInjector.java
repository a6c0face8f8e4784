/*
 * Fills a SettingsFragment's injected fields from five providers, calling get() on each provider
 * once per injectMembers call. The constructor or create stores the providers. injectMembers first
 * sets the inherited fields through the two base-class injectors, the framework base and then the
 * app base. It then sets the fragment's own presenter and font scale property through the static
 * helpers below, which write the fields directly.
 */
package com.evrozo.mobileiq.view.settings;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.data.properties.FontScaleProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Supplies the child-fragment injector, which is passed to the framework-level base fragment
   * injector rather than set here.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  /**
   * The contract type is requested, so whichever implementation the module binds
   * (SettingsPresenter in SettingsModule) is what lands in the fragment.
   */
  private final Provider<SettingsContract.SettingsPresenterContract> presenterProvider;

  private final Provider<FontScaleProperty> fontScalePropertyProvider;

  public SettingsFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SettingsContract.SettingsPresenterContract> presenterProvider,
      Provider<FontScaleProperty> fontScalePropertyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
    this.fontScalePropertyProvider = fontScalePropertyProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SettingsContract.SettingsPresenterContract> presenterProvider,
      Provider<FontScaleProperty> fontScalePropertyProvider) {
    return new SettingsFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider, fontScalePropertyProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Fields declared higher in the hierarchy are set before the subclass's own fields. Whether
    // repeated injections share an instance depends only on what each provider's get() returns.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Fully qualified because the imported framework class has the same simple name,
    // BaseFragment_MembersInjector.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFontScaleProperty(instance, fontScalePropertyProvider.get());
  }

  /**
   * The annotation names the target field in full. The helper is public and static so a fragment
   * can be injected field by field without an injector instance.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.settings.SettingsFragment.presenter")
  public static void injectPresenter(SettingsFragment instance,
      SettingsContract.SettingsPresenterContract presenter) {
    // Plain field assignment, so SettingsFragment.presenter must not be private. A null argument
    // is stored as is.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.settings.SettingsFragment.fontScaleProperty")
  public static void injectFontScaleProperty(SettingsFragment instance,
      FontScaleProperty fontScaleProperty) {
    instance.fontScaleProperty = fontScaleProperty;
  }
}
