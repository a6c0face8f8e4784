/*
 * Dagger members injector that fills the injected fields of PortfolioSummaryBusinessFragmentImpl.
 * It keeps one provider per field: the child fragment injector and the business presenter manager
 * used by the base fragments, and the number format helper declared in this fragment.
 * injectMembers asks each provider for a value. It hands the inherited fields to the injectors
 * generated for the base classes, then sets the local field, so one call leaves every field set.
 */
package com.evrozo.mobileiq.view.portfolio.summary;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PortfolioSummaryBusinessFragmentImpl_MembersInjector implements MembersInjector<PortfolioSummaryBusinessFragmentImpl> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * This provider is raw, so its value reaches the base injector with no compile-time type check.
   */
  private final Provider businessPresenterManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public PortfolioSummaryBusinessFragmentImpl_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.businessPresenterManagerProvider = businessPresenterManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  public static MembersInjector<PortfolioSummaryBusinessFragmentImpl> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new PortfolioSummaryBusinessFragmentImpl_MembersInjector(childFragmentInjectorProvider, businessPresenterManagerProvider, numberFormatHelperProvider);
  }

  @Override
  public void injectMembers(PortfolioSummaryBusinessFragmentImpl instance) {
    // The inherited fields are filled first, through the BaseFragment and BusinessFragment
    // injectors, and the field this subclass adds is filled last.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }

  /**
   * Writes the field directly, so Dagger requires that the fragment field is not private.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.portfolio.summary.PortfolioSummaryBusinessFragmentImpl.numberFormatHelper")
  public static void injectNumberFormatHelper(PortfolioSummaryBusinessFragmentImpl instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }
}
