/*
 * Fills the injectable fields of a PriceBusinessFragmentImp from four providers: a child-fragment
 * injector, a business presenter manager, a SymbolManager and a NumberFormatHelper. The providers
 * are fixed at construction. Each injectMembers call pulls one value from each provider and writes
 * them through the base fragment injector, then the business fragment injector, then this class's
 * two setters.
 */
package com.evrozo.mobileiq.view.alarm.price;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PriceBusinessFragmentImp_MembersInjector implements MembersInjector<PriceBusinessFragmentImp> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Declared without a type argument, so its value reaches the business-fragment injector as a
   * plain Object.
   */
  private final Provider businessPresenterManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  /**
   * The providers are stored as given and none is called here, so construction creates no
   * dependency.
   */
  public PriceBusinessFragmentImp_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.businessPresenterManagerProvider = businessPresenterManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor; no provider is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<PriceBusinessFragmentImp> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new PriceBusinessFragmentImp_MembersInjector(childFragmentInjectorProvider, businessPresenterManagerProvider, symbolManagerProvider, numberFormatHelperProvider);
  }

  /**
   * Like the symbol setter, this is a plain assignment with no null check, and it can be used on
   * its own to set just this field.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.alarm.price.PriceBusinessFragmentImp.numberFormatHelper")
  public static void injectNumberFormatHelper(PriceBusinessFragmentImp instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.alarm.price.PriceBusinessFragmentImp.symbolManager")
  public static void injectSymbolManager(PriceBusinessFragmentImp instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @Override
  public void injectMembers(PriceBusinessFragmentImp instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
    // The symbol manager is set before the number helper, the reverse of the setter declarations;
    // neither setter reads the other field, so only the order of provider calls depends on this.
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }
}
