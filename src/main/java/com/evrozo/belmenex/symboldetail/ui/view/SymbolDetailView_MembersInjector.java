/*
 * Fills the injectable fields of a SymbolDetailView under Dagger's MembersInjector contract. Seven
 * providers are kept: the view-model factory, logger, system settings, symbol cache, number and
 * date format helpers and the selected language property. injectMembers resolves each provider
 * once per instance. It first sets the base class's view-model factory through the CustomView
 * injector, then writes the rest through the static per-field methods.
 */
package com.evrozo.belmenex.symboldetail.ui.view;

import androidx.lifecycle.ViewModelProvider;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.CustomView_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SymbolDetailView_MembersInjector implements MembersInjector<SymbolDetailView> {
  /**
   * Providers are kept unresolved; get() runs only inside injectMembers, so whether each view gets
   * a shared or new instance depends on the provider's binding.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  /**
   * Parameter order must match create, with SystemSettings in third place between the logger and
   * the symbol cache.
   */
  public SymbolDetailView_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Logger> loggerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  /**
   * Static factory that passes its seven arguments unchanged and in the same order to the
   * constructor.
   */
  public static MembersInjector<SymbolDetailView> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Logger> loggerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new SymbolDetailView_MembersInjector(viewModelFactoryProvider, loggerProvider, systemSettingsProvider, symbolCacheManagerProvider, numberFormatHelperProvider, dateFormatHelperProvider, selectedLanguagePropertyProvider);
  }

  @Override
  public void injectMembers(SymbolDetailView instance) {
    // The view-model factory field belongs to the base class, so the CustomView injector sets it
    // before this class's own fields.
    CustomView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
    // SystemSettings is the one dependency this injector adds beyond the summary view's set.
    injectSystemSettings(instance, systemSettingsProvider.get());
    injectSymbolCacheManager(instance, symbolCacheManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
  }

  /**
   * Each annotation names the fully qualified field its method sets; these fields have no access
   * modifier, so direct writes work only from this same package.
   */
  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailView.logger")
  public static void injectLogger(SymbolDetailView instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Writes the settings field directly; the call can also be made on its own without building the
   * injector.
   */
  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailView.systemSettings")
  public static void injectSystemSettings(SymbolDetailView instance,
      SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailView.symbolCacheManager")
  public static void injectSymbolCacheManager(SymbolDetailView instance,
      SymbolCacheManager symbolCacheManager) {
    instance.symbolCacheManager = symbolCacheManager;
  }

  /**
   * The remaining inject methods each write one field and can be called individually without
   * creating an injector.
   */
  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailView.numberFormatHelper")
  public static void injectNumberFormatHelper(SymbolDetailView instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailView.dateFormatHelper")
  public static void injectDateFormatHelper(SymbolDetailView instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailView.selectedLanguageProperty")
  public static void injectSelectedLanguageProperty(SymbolDetailView instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }
}
