/*
 * Fills a DepthFragment's injected fields from a fixed set of providers. injectMembers takes one
 * value from each provider and assigns them in a set order. First comes the framework base
 * fragment's child injector, then the app base fragment's logger and Firebase event manager, then
 * the depth fragment's own five fields. Each static inject method writes one field directly, so it
 * can also be called alone, and the field it writes must be visible to this package.
 */
package com.evrozo.mobileiq.view.symboldetail.depth;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobileiq.data.properties.LandScapeDialogProperty;
import com.evrozo.mobileiq.managers.AccountAvailableManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.VersionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DepthFragment_MembersInjector implements MembersInjector<DepthFragment> {
  /**
   * Each provider is kept and only queried at injection time, so whether fragments share an
   * instance depends on how the provider itself is scoped.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<LandScapeDialogProperty> landScapeDialogPropertyProvider;

  private final Provider<AccountAvailableManager> accountAvailableManagerProvider;

  private final Provider<SymbolDepthContract.SymbolDepthPresenterContract> presenterProvider;

  /**
   * Stores the eight providers as given; no provider is called here.
   */
  public DepthFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LandScapeDialogProperty> landScapeDialogPropertyProvider,
      Provider<AccountAvailableManager> accountAvailableManagerProvider,
      Provider<SymbolDepthContract.SymbolDepthPresenterContract> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.landScapeDialogPropertyProvider = landScapeDialogPropertyProvider;
    this.accountAvailableManagerProvider = accountAvailableManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that takes the same eight providers in the same order and returns a new
   * injector on each call.
   */
  public static MembersInjector<DepthFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LandScapeDialogProperty> landScapeDialogPropertyProvider,
      Provider<AccountAvailableManager> accountAvailableManagerProvider,
      Provider<SymbolDepthContract.SymbolDepthPresenterContract> presenterProvider) {
    return new DepthFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, versionManagerProvider, settingsManagerProvider, landScapeDialogPropertyProvider, accountAvailableManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DepthFragment instance) {
    // Superclass fields are filled before the fragment's own, framework level first and then app
    // level, so the base fields are set by the time the depth-specific ones are written.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Fully qualified because a second BaseFragment_MembersInjector, from the framework package,
    // is already imported under that simple name.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectVersionManager(instance, versionManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectLandScapeDialogProperty(instance, landScapeDialogPropertyProvider.get());
    injectAccountAvailableManager(instance, accountAvailableManagerProvider.get());
    // The presenter comes last; it is the SymbolDepthPresenterContract binding, which
    // SymbolDepthModule in this package maps to SymbolDepthPresenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field this method writes; the method only assigns it, with no null
   * check, so whatever the provider returned is stored as is.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.depth.DepthFragment.versionManager")
  public static void injectVersionManager(DepthFragment instance, VersionManager versionManager) {
    instance.versionManager = versionManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.depth.DepthFragment.settingsManager")
  public static void injectSettingsManager(DepthFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.depth.DepthFragment.landScapeDialogProperty")
  public static void injectLandScapeDialogProperty(DepthFragment instance,
      LandScapeDialogProperty landScapeDialogProperty) {
    instance.landScapeDialogProperty = landScapeDialogProperty;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.depth.DepthFragment.accountAvailableManager")
  public static void injectAccountAvailableManager(DepthFragment instance,
      AccountAvailableManager accountAvailableManager) {
    instance.accountAvailableManager = accountAvailableManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.depth.DepthFragment.presenter")
  public static void injectPresenter(DepthFragment instance,
      SymbolDepthContract.SymbolDepthPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
