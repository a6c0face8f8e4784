/*
 * Fills the detail view's injected fields from Dagger providers. create builds the injector, and
 * injectMembers asks each provider for an instance once per call and writes it into the view,
 * starting with the base CustomView's view-model factory. The static inject methods assign the
 * view's package-private fields directly, so each can also be called on its own.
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

/**
 * Holds one provider per dependency; nothing is fetched from them until injectMembers runs.
 */
public final class SymbolDetailCustomView_MembersInjector implements MembersInjector<SymbolDetailCustomView> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the logger the view uses when a row fails to format.
   */
  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the cache that onCreate and changeSymbol read symbols from.
   */
  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  /**
   * Only stores the providers, without calling any of them.
   */
  public SymbolDetailCustomView_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Logger> loggerProvider, Provider<SymbolCacheManager> symbolCacheManagerProvider,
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
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SymbolDetailCustomView> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Logger> loggerProvider, Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new SymbolDetailCustomView_MembersInjector(viewModelFactoryProvider, loggerProvider, symbolCacheManagerProvider, numberFormatHelperProvider, dateFormatHelperProvider, selectedLanguagePropertyProvider);
  }

  @Override
  public void injectMembers(SymbolDetailCustomView instance) {
    // The base class's field is set first through its own injector, then the fields declared by
    // this view.
    CustomView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Whether each get returns a new or a shared instance depends on the provider's binding.
    injectLogger(instance, loggerProvider.get());
    injectSymbolCacheManager(instance, symbolCacheManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
  }

  /**
   * The annotation records which field this method writes; the direct assignment works because the
   * field is package-private and this class is in the same package.
   */
  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailCustomView.logger")
  public static void injectLogger(SymbolDetailCustomView instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailCustomView.symbolCacheManager")
  public static void injectSymbolCacheManager(SymbolDetailCustomView instance,
      SymbolCacheManager symbolCacheManager) {
    instance.symbolCacheManager = symbolCacheManager;
  }

  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailCustomView.numberFormatHelper")
  public static void injectNumberFormatHelper(SymbolDetailCustomView instance,
      NumberFormatHelper numberFormatHelper) {
    // Supplies the helper used to format numbers, abbreviate them and convert text to numbers for
    // the flash comparison.
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailCustomView.dateFormatHelper")
  public static void injectDateFormatHelper(SymbolDetailCustomView instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailCustomView.selectedLanguageProperty")
  public static void injectSelectedLanguageProperty(SymbolDetailCustomView instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    // The view reads this property in onCreate to choose the language of the row titles.
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }
}
