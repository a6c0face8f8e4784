/*
 * Fills the injectable fields of a CompanyCardBusinessFragment from four providers held since
 * construction. injectMembers first writes the base fragment's child fragment injector and the
 * business fragment's presenter manager through those classes' own injectors, then this fragment's
 * symbolManager and numberFormatHelper. Each provider's get() is called once per injectMembers
 * call, so the instance receives whatever those providers hand out at that moment.
 */
package com.evrozo.companycard.view;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CompanyCardBusinessFragment_MembersInjector<RM extends CompanyCardResourceManager, VH extends CompanyCardBusinessViewHolder, VC extends CompanyCardViewContract, BP extends CompanyCardPresenter<VC, RM>, VE extends CompanyCardViewEvents> implements MembersInjector<CompanyCardBusinessFragment<RM, VH, VC, BP, VE>> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Declared as a raw Provider; its value is passed on as it comes to the business fragment's
   * injector.
   */
  private final Provider businessPresenterManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public CompanyCardBusinessFragment_MembersInjector(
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
   * Does the same as the constructor, with the type parameters inferred from the caller's context.
   */
  public static <RM extends CompanyCardResourceManager, VH extends CompanyCardBusinessViewHolder, VC extends CompanyCardViewContract, BP extends CompanyCardPresenter<VC, RM>, VE extends CompanyCardViewEvents> MembersInjector<CompanyCardBusinessFragment<RM, VH, VC, BP, VE>> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new CompanyCardBusinessFragment_MembersInjector<RM, VH, VC, BP, VE>(childFragmentInjectorProvider, businessPresenterManagerProvider, symbolManagerProvider, numberFormatHelperProvider);
  }

  /**
   * The annotation names the fragment field this method writes; the direct assignment needs that
   * field to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.evrozo.companycard.view.CompanyCardBusinessFragment.numberFormatHelper")
  public static <RM extends CompanyCardResourceManager, VH extends CompanyCardBusinessViewHolder, VC extends CompanyCardViewContract, BP extends CompanyCardPresenter<VC, RM>, VE extends CompanyCardViewEvents> void injectNumberFormatHelper(
      CompanyCardBusinessFragment<RM, VH, VC, BP, VE> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  /**
   * Writes only symbolManager, so a caller can set that one field without any provider.
   */
  @InjectedFieldSignature("com.evrozo.companycard.view.CompanyCardBusinessFragment.symbolManager")
  public static <RM extends CompanyCardResourceManager, VH extends CompanyCardBusinessViewHolder, VC extends CompanyCardViewContract, BP extends CompanyCardPresenter<VC, RM>, VE extends CompanyCardViewEvents> void injectSymbolManager(
      CompanyCardBusinessFragment<RM, VH, VC, BP, VE> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @Override
  public void injectMembers(CompanyCardBusinessFragment<RM, VH, VC, BP, VE> instance) {
    // Superclass members are set first, base fragment then business fragment, before the fields
    // declared on CompanyCardBusinessFragment itself.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    // No value is checked for null; a provider that returns null leaves that field null.
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }
}
