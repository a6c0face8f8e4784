/*
 * Dagger-generated injector that fills a RealizedBusinessFragment's injectable fields from five
 * providers. Only injectMembers calls the providers: it takes one value from each and writes the
 * two inherited fields through the BaseFragment and BusinessFragment injectors, then the
 * fragment's own three fields. create is a static factory that only forwards the providers to the
 * constructor. The static inject methods assign the fields directly, so those fields must be
 * visible from this package.
 */
package com.evrozo.mobile.depthlibrary.depthrealized;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The type parameters repeat the fragment's own, so one injector class serves every
 * parameterization; BP must be a presenter over the same VC and RM as the fragment.
 */
@DaggerGenerated
public final class RealizedBusinessFragment_MembersInjector<RM extends RealizedResourceManager, VH extends RealizedBusinessViewHolder, VC extends RealizedViewContract, BP extends RealizedBusinessPresenter<VC, RM>, EV extends RealizedEventView> implements MembersInjector<RealizedBusinessFragment<RM, VH, VC, BP, EV>> {
  /**
   * Each provider is called once per injectMembers call, so an unscoped binding gives each
   * fragment its own instance.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider businessPresenterManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is built
   * until a fragment is injected.
   */
  public RealizedBusinessFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.businessPresenterManagerProvider = businessPresenterManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  /**
   * The static factory lets generated component code get a correctly typed injector without naming
   * the type arguments.
   */
  public static <RM extends RealizedResourceManager, VH extends RealizedBusinessViewHolder, VC extends RealizedViewContract, BP extends RealizedBusinessPresenter<VC, RM>, EV extends RealizedEventView> MembersInjector<RealizedBusinessFragment<RM, VH, VC, BP, EV>> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new RealizedBusinessFragment_MembersInjector<RM, VH, VC, BP, EV>(childFragmentInjectorProvider, businessPresenterManagerProvider, symbolManagerProvider, numberFormatHelperProvider, selectedLanguagePropertyProvider);
  }

  @Override
  public void injectMembers(RealizedBusinessFragment<RM, VH, VC, BP, EV> instance) {
    // Inherited fields are filled first, in superclass order, and the fragment's own fields after
    // them; a failing provider leaves the later fields null.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
  }

  /**
   * Assigns the field directly, with no null check; subclass injectors can reuse this static
   * method for the inherited field.
   */
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessFragment.symbolManager")
  public static <RM extends RealizedResourceManager, VH extends RealizedBusinessViewHolder, VC extends RealizedViewContract, BP extends RealizedBusinessPresenter<VC, RM>, EV extends RealizedEventView> void injectSymbolManager(
      RealizedBusinessFragment<RM, VH, VC, BP, EV> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  /**
   * Same direct field write as injectSymbolManager, for the number formatter.
   */
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessFragment.numberFormatHelper")
  public static <RM extends RealizedResourceManager, VH extends RealizedBusinessViewHolder, VC extends RealizedViewContract, BP extends RealizedBusinessPresenter<VC, RM>, EV extends RealizedEventView> void injectNumberFormatHelper(
      RealizedBusinessFragment<RM, VH, VC, BP, EV> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  /**
   * Same direct field write, for the selected-language property.
   */
  @InjectedFieldSignature("com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessFragment.selectedLanguageProperty")
  public static <RM extends RealizedResourceManager, VH extends RealizedBusinessViewHolder, VC extends RealizedViewContract, BP extends RealizedBusinessPresenter<VC, RM>, EV extends RealizedEventView> void injectSelectedLanguageProperty(
      RealizedBusinessFragment<RM, VH, VC, BP, EV> instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }
}
