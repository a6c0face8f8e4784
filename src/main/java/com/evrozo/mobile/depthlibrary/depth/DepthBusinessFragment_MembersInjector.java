/*
 * Fills the injected fields of a DepthBusinessFragment through Dagger's MembersInjector contract.
 * Four providers are stored at construction. injectMembers takes one value from each and writes
 * it. The child fragment injector and the business presenter manager go through the BaseFragment
 * and BusinessFragment injectors. symbolManager and numberFormatHelper go through this class's own
 * static setters.
 */
package com.evrozo.mobile.depthlibrary.depth;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The five type parameters only carry the fragment's generic signature; no code here reads them,
 * so create can be used for any concrete parameterisation.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepthBusinessFragment_MembersInjector<RM extends DepthResourceManager, VH extends DepthBusinessViewHolder, VC extends DepthViewContract, BP extends DepthBusinessPresenter<VC, RM>, EV extends DepthEventView> implements MembersInjector<DepthBusinessFragment<RM, VH, VC, BP, EV>> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Held as a raw Provider, so its value is handed to BusinessFragment_MembersInjector unchecked;
  // the class-level rawtypes and unchecked suppressions cover this.
  private final Provider businessPresenterManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public DepthBusinessFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    // Providers are stored without checks, so a null provider only fails with a
    // NullPointerException when injectMembers calls get().
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.businessPresenterManagerProvider = businessPresenterManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  public static <RM extends DepthResourceManager, VH extends DepthBusinessViewHolder, VC extends DepthViewContract, BP extends DepthBusinessPresenter<VC, RM>, EV extends DepthEventView> MembersInjector<DepthBusinessFragment<RM, VH, VC, BP, EV>> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider, Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new DepthBusinessFragment_MembersInjector<RM, VH, VC, BP, EV>(childFragmentInjectorProvider, businessPresenterManagerProvider, symbolManagerProvider, numberFormatHelperProvider);
  }

  @Override
  public void injectMembers(DepthBusinessFragment<RM, VH, VC, BP, EV> instance) {
    // Each injectMembers call invokes get() once per provider, so whether fragments share
    // instances depends on each provider's binding. Base-class fields are written first, then
    // BusinessFragment's, then this class's own.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }

  // Assigns the field directly, so DepthBusinessFragment.symbolManager must be accessible from
  // this package; the annotation names that exact field.
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depth.DepthBusinessFragment.symbolManager")
  public static <RM extends DepthResourceManager, VH extends DepthBusinessViewHolder, VC extends DepthViewContract, BP extends DepthBusinessPresenter<VC, RM>, EV extends DepthEventView> void injectSymbolManager(
      DepthBusinessFragment<RM, VH, VC, BP, EV> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depth.DepthBusinessFragment.numberFormatHelper")
  public static <RM extends DepthResourceManager, VH extends DepthBusinessViewHolder, VC extends DepthViewContract, BP extends DepthBusinessPresenter<VC, RM>, EV extends DepthEventView> void injectNumberFormatHelper(
      DepthBusinessFragment<RM, VH, VC, BP, EV> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }
}
