/*
 * Fills a CompanySwapAnalysisView's injected fields: first the view model factory through the
 * shared CustomView injector, then numberFormatHelper directly. Providers are held instead of
 * values, so each injectMembers call asks them for instances and the bindings decide whether these
 * are new or scoped. The static injectNumberFormatHelper sets only that one field. It writes the
 * field directly, so the field must be visible from this package.
 */
package com.belmenex.swapanalysislibrary.ui.company;

import androidx.lifecycle.ViewModelProvider;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.CustomView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CompanySwapAnalysisView_MembersInjector implements MembersInjector<CompanySwapAnalysisView> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public CompanySwapAnalysisView_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  public static MembersInjector<CompanySwapAnalysisView> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new CompanySwapAnalysisView_MembersInjector(viewModelFactoryProvider, numberFormatHelperProvider);
  }

  @Override
  public void injectMembers(CompanySwapAnalysisView instance) {
    // Sets the field inherited from the base class before the view's own field, which is the
    // supertype-first order Dagger uses.
    CustomView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. Renaming or moving that
   * field must keep this string in step.
   */
  @InjectedFieldSignature("com.belmenex.swapanalysislibrary.ui.company.CompanySwapAnalysisView.numberFormatHelper")
  public static void injectNumberFormatHelper(CompanySwapAnalysisView instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }
}
