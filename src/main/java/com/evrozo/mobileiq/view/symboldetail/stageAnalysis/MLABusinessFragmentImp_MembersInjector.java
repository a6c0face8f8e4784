/*
 * Fills an MLABusinessFragmentImp's injected fields from three providers. injectMembers first lets
 * the base fragment injectors set the child fragment injector and the business presenter manager,
 * then sets numberFormatHelper itself, calling get() on each provider once per injection. The
 * static create factory and the per-field static method let other injectors build this injector or
 * set that one field alone.
 */
package com.evrozo.mobileiq.view.symboldetail.stageAnalysis;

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
public final class MLABusinessFragmentImp_MembersInjector implements MembersInjector<MLABusinessFragmentImp> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Raw Provider: its element type is not named, so the value is passed on unchecked, which is why
  // the unchecked and rawtypes warnings are suppressed.
  private final Provider businessPresenterManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public MLABusinessFragmentImp_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.businessPresenterManagerProvider = businessPresenterManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  public static MembersInjector<MLABusinessFragmentImp> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new MLABusinessFragmentImp_MembersInjector(childFragmentInjectorProvider, businessPresenterManagerProvider, numberFormatHelperProvider);
  }

  @Override
  public void injectMembers(MLABusinessFragmentImp instance) {
    // Fields are set from the base class down to this fragment, so base fields are in place before
    // the subclass field is written.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }

  // The annotation records the fully qualified field this method writes. The write is a direct
  // field assignment, which works because the field is package-private in this same package.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.stageAnalysis.MLABusinessFragmentImp.numberFormatHelper")
  public static void injectNumberFormatHelper(MLABusinessFragmentImp instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }
}
