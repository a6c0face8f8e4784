/*
 * Fills seven fields of a CmsUiPortfolioBusinessPresenter from Dagger providers: the CMS service,
 * symbol cache, DumrulManager, MtxMqttConnectionManager, number formatter, AppManager and
 * SystemSettings. The constructor and the static create factory take the providers in the same
 * fixed order and keep them in final fields. Each injectMembers call then asks every provider for
 * a value in that order and passes it to a matching static setter, which assigns the presenter
 * field directly. The setters also work alone for setting one field.
 */
package com.belmenex.cmsuilibrary.views.portfolio;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.cmsconnection.data.GeneralCmsService;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CmsUiPortfolioBusinessPresenter_MembersInjector<VC extends CmsUiPortfolioBusinessContract, RM extends CmsUiPortfolioResourceManager>
    implements MembersInjector<CmsUiPortfolioBusinessPresenter<VC, RM>> {
  /**
   * Provider fields are final and set once; whether each get returns a new object or a shared one
   * is decided by the provider, not here.
   */
  private final Provider<GeneralCmsService> generalCmsServiceProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  /**
   * All seven parameters have distinct types, so a misordered argument fails to compile; adding a
   * dependency means adding it to this constructor, to create and to injectMembers alike.
   */
  public CmsUiPortfolioBusinessPresenter_MembersInjector(
      Provider<GeneralCmsService> generalCmsServiceProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    this.generalCmsServiceProvider = generalCmsServiceProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.mtxMqttConnectionManagerProvider = mtxMqttConnectionManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.appManagerProvider = appManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  public static <VC extends CmsUiPortfolioBusinessContract, RM extends CmsUiPortfolioResourceManager> MembersInjector<CmsUiPortfolioBusinessPresenter<VC, RM>> create(
      Provider<GeneralCmsService> generalCmsServiceProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    // Does the same as the constructor, with VC and RM taken from the caller's generic context.
    return new CmsUiPortfolioBusinessPresenter_MembersInjector<VC, RM>(generalCmsServiceProvider, symbolCacheManagerProvider, dumrulManagerProvider, mtxMqttConnectionManagerProvider, numberFormatHelperProvider, appManagerProvider, systemSettingsProvider);
  }

  /**
   * Returns nothing and overwrites any values already in the seven fields, so calling it twice
   * re-injects all of them.
   */
  @Override
  public void injectMembers(CmsUiPortfolioBusinessPresenter<VC, RM> instance) {
    // Every provider is queried on every call, in this order; an exception from one get leaves the
    // earlier fields filled and the later fields at their previous values.
    injectGeneralCmsService(instance, generalCmsServiceProvider.get());
    injectSymbolCacheManager(instance, symbolCacheManagerProvider.get());
    injectDumrulManager(instance, dumrulManagerProvider.get());
    injectMtxMqttConnectionManager(instance, mtxMqttConnectionManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    // SystemSettings is obtained last, so if any earlier get throws, this field is not set by this
    // call.
    injectSystemSettings(instance, systemSettingsProvider.get());
  }

  /**
   * Each static setter writes a presenter field directly, so those fields must not be private; the
   * annotation names the exact field this method targets.
   */
  @InjectedFieldSignature("com.belmenex.cmsuilibrary.views.portfolio.CmsUiPortfolioBusinessPresenter.generalCmsService")
  public static <VC extends CmsUiPortfolioBusinessContract, RM extends CmsUiPortfolioResourceManager> void injectGeneralCmsService(
      CmsUiPortfolioBusinessPresenter<VC, RM> instance, GeneralCmsService generalCmsService) {
    instance.generalCmsService = generalCmsService;
  }

  @InjectedFieldSignature("com.belmenex.cmsuilibrary.views.portfolio.CmsUiPortfolioBusinessPresenter.symbolCacheManager")
  public static <VC extends CmsUiPortfolioBusinessContract, RM extends CmsUiPortfolioResourceManager> void injectSymbolCacheManager(
      CmsUiPortfolioBusinessPresenter<VC, RM> instance, SymbolCacheManager symbolCacheManager) {
    instance.symbolCacheManager = symbolCacheManager;
  }

  @InjectedFieldSignature("com.belmenex.cmsuilibrary.views.portfolio.CmsUiPortfolioBusinessPresenter.dumrulManager")
  public static <VC extends CmsUiPortfolioBusinessContract, RM extends CmsUiPortfolioResourceManager> void injectDumrulManager(
      CmsUiPortfolioBusinessPresenter<VC, RM> instance, DumrulManager dumrulManager) {
    instance.dumrulManager = dumrulManager;
  }

  @InjectedFieldSignature("com.belmenex.cmsuilibrary.views.portfolio.CmsUiPortfolioBusinessPresenter.mtxMqttConnectionManager")
  public static <VC extends CmsUiPortfolioBusinessContract, RM extends CmsUiPortfolioResourceManager> void injectMtxMqttConnectionManager(
      CmsUiPortfolioBusinessPresenter<VC, RM> instance,
      MtxMqttConnectionManager mtxMqttConnectionManager) {
    // There is no null check here, so a null argument simply overwrites the field with null.
    instance.mtxMqttConnectionManager = mtxMqttConnectionManager;
  }

  @InjectedFieldSignature("com.belmenex.cmsuilibrary.views.portfolio.CmsUiPortfolioBusinessPresenter.numberFormatHelper")
  public static <VC extends CmsUiPortfolioBusinessContract, RM extends CmsUiPortfolioResourceManager> void injectNumberFormatHelper(
      CmsUiPortfolioBusinessPresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    // Like the other setters, this can be called alone to replace just the number formatter
    // without touching the other six fields.
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.belmenex.cmsuilibrary.views.portfolio.CmsUiPortfolioBusinessPresenter.appManager")
  public static <VC extends CmsUiPortfolioBusinessContract, RM extends CmsUiPortfolioResourceManager> void injectAppManager(
      CmsUiPortfolioBusinessPresenter<VC, RM> instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.belmenex.cmsuilibrary.views.portfolio.CmsUiPortfolioBusinessPresenter.systemSettings")
  public static <VC extends CmsUiPortfolioBusinessContract, RM extends CmsUiPortfolioResourceManager> void injectSystemSettings(
      CmsUiPortfolioBusinessPresenter<VC, RM> instance, SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }
}
