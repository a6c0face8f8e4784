/*
 * Fills three dependencies into a PrimeEventBusinessFragment after it exists. injectMembers pulls
 * one value from each stored Provider. It hands the first two to the static helpers of
 * BaseFragment_MembersInjector and BusinessFragment_MembersInjector, which set those fields, and
 * writes dateFormatHelper itself. Its own static helper lets callers set that one field without
 * going through a Provider.
 */
package com.evrozo.prime.view.primeevent;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PrimeEventBusinessFragment_MembersInjector<
    RM extends PrimeEventResourceManager, VH extends PrimeEventBusinessViewHolder,
        VC extends PrimeEventViewContract, BP extends PrimeEventPresenter<VC, RM>, VE extends PrimeEventViewEvents>
    implements MembersInjector<PrimeEventBusinessFragment<RM, VH, VC, BP, VE>> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Declared without a type argument, so get() returns Object, and the value reaches
   * injectBusinessPresenterManager with no type check in this class.
   */
  private final Provider businessPresenterManagerProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public PrimeEventBusinessFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.businessPresenterManagerProvider = businessPresenterManagerProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  /**
   * The five type parameters are inferred from the target type at the call site; nothing is
   * fetched from the providers until injectMembers runs.
   */
  public static <RM extends PrimeEventResourceManager, VH extends PrimeEventBusinessViewHolder, VC extends PrimeEventViewContract, BP extends PrimeEventPresenter<VC, RM>, VE extends PrimeEventViewEvents> MembersInjector<PrimeEventBusinessFragment<RM, VH, VC, BP, VE>> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new PrimeEventBusinessFragment_MembersInjector<RM, VH, VC, BP, VE>(childFragmentInjectorProvider, businessPresenterManagerProvider, dateFormatHelperProvider);
  }

  @Override
  public void injectMembers(PrimeEventBusinessFragment<RM, VH, VC, BP, VE> instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.prime.view.primeevent.PrimeEventBusinessFragment.dateFormatHelper")
  public static <RM extends PrimeEventResourceManager, VH extends PrimeEventBusinessViewHolder, VC extends PrimeEventViewContract, BP extends PrimeEventPresenter<VC, RM>, VE extends PrimeEventViewEvents> void injectDateFormatHelper(
      PrimeEventBusinessFragment<RM, VH, VC, BP, VE> instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }
}
