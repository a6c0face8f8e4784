/*
 * Fills a LicenseFragment's injected fields from four Dagger providers. injectMembers sets the
 * three base-class fields first and the fragment's own licenseBusinessView last, taking one value
 * from each provider per call. The constructor and create build the same object, and
 * injectLicenseBusinessView can be called on its own.
 */
package com.evrozo.mobileiq.view.license;

import com.solrera.internal.mtxlicense.views.LicenseBusinessView;
import com.solrera.internal.mtxlicense.views.LicenseBusinessViewHolder;
import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LicenseFragment_MembersInjector implements MembersInjector<LicenseFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  /**
   * The generic type must match the field's declared
   * LicenseBusinessView<LicenseBusinessViewHolder> exactly for the binding to resolve.
   */
  private final Provider<LicenseBusinessView<LicenseBusinessViewHolder>> licenseBusinessViewProvider;

  public LicenseFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<LicenseBusinessView<LicenseBusinessViewHolder>> licenseBusinessViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.licenseBusinessViewProvider = licenseBusinessViewProvider;
  }

  public static MembersInjector<LicenseFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<LicenseBusinessView<LicenseBusinessViewHolder>> licenseBusinessViewProvider) {
    return new LicenseFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, licenseBusinessViewProvider);
  }

  @Override
  public void injectMembers(LicenseFragment instance) {
    // The child-fragment injector comes from the framework BaseFragment injector. The logger and
    // Firebase event manager come from the app's own BaseFragment injector, which is fully
    // qualified because both classes share a simple name.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectLicenseBusinessView(instance, licenseBusinessViewProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is possible because this class is in the
   * fragment's package. The annotation names the target field.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.license.LicenseFragment.licenseBusinessView")
  public static void injectLicenseBusinessView(LicenseFragment instance,
      LicenseBusinessView<LicenseBusinessViewHolder> licenseBusinessView) {
    instance.licenseBusinessView = licenseBusinessView;
  }
}
