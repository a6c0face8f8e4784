/*
 * Fills a SymbolFragment's injected fields from eight providers. The constructor or create stores
 * the providers, and injectMembers pulls one value from each and writes it into the fragment.
 * Base-class fields are set first: the child fragment injector, then the logger and Firebase event
 * manager from the app-level base. The fragment's own managers, presenter and page-type property
 * follow. The static inject methods assign the fields directly, so those fields must not be
 * private, and each method can also be called alone to set one field.
 */
package com.evrozo.mobileiq.view.symboldetail;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.data.properties.SymbolPageTypeProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.VersionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SymbolFragment_MembersInjector implements MembersInjector<SymbolFragment> {
  // Holds providers rather than instances, so nothing is resolved until injectMembers runs.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SymbolContract.SymbolDetailPresenterContract> symbolPresenterProvider;

  private final Provider<SymbolPageTypeProperty> selectedSymbolPagePropertyProvider;

  public SymbolFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<VersionManager> versionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SymbolContract.SymbolDetailPresenterContract> symbolPresenterProvider,
      Provider<SymbolPageTypeProperty> selectedSymbolPagePropertyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.symbolPresenterProvider = symbolPresenterProvider;
    this.selectedSymbolPagePropertyProvider = selectedSymbolPagePropertyProvider;
  }

  // Static factory that only forwards its eight providers to the constructor in the same order.
  public static MembersInjector<SymbolFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<VersionManager> versionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SymbolContract.SymbolDetailPresenterContract> symbolPresenterProvider,
      Provider<SymbolPageTypeProperty> selectedSymbolPagePropertyProvider) {
    return new SymbolFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, symbolManagerProvider, versionManagerProvider, userManagerProvider, symbolPresenterProvider, selectedSymbolPagePropertyProvider);
  }

  // Each call asks the providers for values, so whether the fragment shares instances with others
  // depends on each binding's scope, not on this class.
  @Override
  public void injectMembers(SymbolFragment instance) {
    // Fields declared on superclasses are written through those classes' own injectors, framework
    // base first, then the app base.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectVersionManager(instance, versionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // The presenter comes from the contract binding, so the fragment receives whatever
    // implementation the module binds to SymbolDetailPresenterContract.
    injectPresenter(instance, symbolPresenterProvider.get());
    injectSelectedSymbolPageProperty(instance, selectedSymbolPagePropertyProvider.get());
  }

  // The annotation records the fully qualified target field, tying this setter to
  // SymbolFragment.selectedSymbolPageProperty.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.SymbolFragment.selectedSymbolPageProperty")
  public static void injectSelectedSymbolPageProperty(SymbolFragment instance,
      SymbolPageTypeProperty selectedSymbolPageProperty) {
    instance.selectedSymbolPageProperty = selectedSymbolPageProperty;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.SymbolFragment.symbolManager")
  public static void injectSymbolManager(SymbolFragment instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.SymbolFragment.versionManager")
  public static void injectVersionManager(SymbolFragment instance, VersionManager versionManager) {
    instance.versionManager = versionManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.SymbolFragment.userManager")
  public static void injectUserManager(SymbolFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  // Being public and static, it can set the presenter on its own without touching the other seven
  // fields.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.SymbolFragment.presenter")
  public static void injectPresenter(SymbolFragment instance,
      SymbolContract.SymbolDetailPresenterContract symbolPresenter) {
    instance.presenter = symbolPresenter;
  }
}
