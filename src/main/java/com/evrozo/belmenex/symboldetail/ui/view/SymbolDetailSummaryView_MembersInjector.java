/*
 * Fills the injectable fields of a SymbolDetailSummaryView under Dagger's MembersInjector
 * contract. Each dependency arrives as a Provider kept in a final field. injectMembers calls get()
 * on each provider once per instance and writes the result into the matching field, starting with
 * the view-model factory through the base CustomView injector. The static inject methods each
 * write one field, so they can also be called on their own.
 */
package com.evrozo.belmenex.symboldetail.ui.view;

import androidx.lifecycle.ViewModelProvider;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.CustomView_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SymbolDetailSummaryView_MembersInjector implements MembersInjector<SymbolDetailSummaryView> {
  /**
   * Providers are kept unresolved; get() runs only inside injectMembers, so whether each view gets
   * a shared or new instance depends on the provider's binding.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  /**
   * Parameter order here matches create.
   */
  public SymbolDetailSummaryView_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Logger> loggerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  /**
   * Static factory that passes its arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<SymbolDetailSummaryView> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Logger> loggerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new SymbolDetailSummaryView_MembersInjector(viewModelFactoryProvider, loggerProvider, symbolCacheManagerProvider, numberFormatHelperProvider, dateFormatHelperProvider, selectedLanguagePropertyProvider);
  }

  @Override
  public void injectMembers(SymbolDetailSummaryView instance) {
    // The view-model factory field belongs to the base class, so its own injector sets it first,
    // before this class's fields.
    CustomView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each remaining field is resolved from its provider and written through its static inject
    // method, one call per field.
    injectLogger(instance, loggerProvider.get());
    injectSymbolCacheManager(instance, symbolCacheManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method sets; the field has no access
   * modifier, so a direct write works only from this same package.
   */
  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailSummaryView.logger")
  public static void injectLogger(SymbolDetailSummaryView instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailSummaryView.symbolCacheManager")
  public static void injectSymbolCacheManager(SymbolDetailSummaryView instance,
      SymbolCacheManager symbolCacheManager) {
    instance.symbolCacheManager = symbolCacheManager;
  }

  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailSummaryView.numberFormatHelper")
  public static void injectNumberFormatHelper(SymbolDetailSummaryView instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailSummaryView.dateFormatHelper")
  public static void injectDateFormatHelper(SymbolDetailSummaryView instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailSummaryView.selectedLanguageProperty")
  public static void injectSelectedLanguageProperty(SymbolDetailSummaryView instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }
}
