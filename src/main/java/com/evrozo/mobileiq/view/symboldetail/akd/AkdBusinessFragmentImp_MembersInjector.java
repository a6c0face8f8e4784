/*
 * Fills the injectable fields of an AkdBusinessFragmentImp from three Providers. injectMembers
 * first sets the child fragment injector and the business presenter manager through the base
 * classes' injectors, then sets this class's own numberFormatHelper. Every call asks each Provider
 * again, so each fragment instance is injected separately. businessPresenterManagerProvider is a
 * raw Provider, which is why raw and unchecked warnings are suppressed.
 */
package com.evrozo.mobileiq.view.symboldetail.akd;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AkdBusinessFragmentImp_MembersInjector implements MembersInjector<AkdBusinessFragmentImp> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider businessPresenterManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public AkdBusinessFragmentImp_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.businessPresenterManagerProvider = businessPresenterManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  public static MembersInjector<AkdBusinessFragmentImp> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new AkdBusinessFragmentImp_MembersInjector(childFragmentInjectorProvider, businessPresenterManagerProvider, numberFormatHelperProvider);
  }

  // Injects base-class fields before the subclass field. This has to run before the fragment
  // requests an adapter, because the adapters read numberFormatHelper.
  @Override
  public void injectMembers(AkdBusinessFragmentImp instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }

  // Static setter that writes the field directly, so the field must be visible within its package.
  // The annotation names the exact field it targets.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.akd.AkdBusinessFragmentImp.numberFormatHelper")
  public static void injectNumberFormatHelper(AkdBusinessFragmentImp instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }
}
