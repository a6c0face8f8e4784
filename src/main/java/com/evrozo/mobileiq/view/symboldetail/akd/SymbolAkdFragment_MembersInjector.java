/*
 * Fills SymbolAkdFragment's injected fields from four providers. injectMembers first sets the
 * child fragment injector through the framework BaseFragment injector. It then sets the logger and
 * the Firebase event manager through the app's BaseFragment injector, and finally the
 * LandScapeDialogProperty through this class's own static setter. In this order the base-class
 * fields are set before the subclass field. Each injectMembers call invokes get() on every
 * provider, so the providers' scoping decides whether instances are shared between fragments.
 */
package com.evrozo.mobileiq.view.symboldetail.akd;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.data.properties.LandScapeDialogProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SymbolAkdFragment_MembersInjector implements MembersInjector<SymbolAkdFragment> {
  /**
   * Providers are stored instead of values, so each injection resolves its objects at that moment.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<LandScapeDialogProperty> landScapeDialogPropertyProvider;

  public SymbolAkdFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<LandScapeDialogProperty> landScapeDialogPropertyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.landScapeDialogPropertyProvider = landScapeDialogPropertyProvider;
  }

  /**
   * Static factory that behaves like the constructor and takes the same argument order.
   */
  public static MembersInjector<SymbolAkdFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<LandScapeDialogProperty> landScapeDialogPropertyProvider) {
    return new SymbolAkdFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, landScapeDialogPropertyProvider);
  }

  @Override
  public void injectMembers(SymbolAkdFragment instance) {
    // Two BaseFragment injectors from different packages are used: the framework one sets the
    // child fragment injector, and the app one sets the logger and the event manager, so the app
    // one is written with its full name.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance,
        fireBaseEventManagerProvider.get());
    injectLandScapeDialogProperty(instance, landScapeDialogPropertyProvider.get());
  }

  /**
   * Marks the field this setter writes; the field is package-private, which lets this class in the
   * same package assign it directly.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.akd.SymbolAkdFragment.landScapeDialogProperty")
  public static void injectLandScapeDialogProperty(SymbolAkdFragment instance,
      LandScapeDialogProperty landScapeDialogProperty) {
    instance.landScapeDialogProperty = landScapeDialogProperty;
  }
}
