/*
 * Builds BaseMenuPresenter instances for Dagger from twelve injected providers. get() pulls one
 * value from each provider and hands them to newInstance, which calls the constructor, so each
 * call yields a new presenter. The dependencies it holds are whatever the providers return at that
 * moment. create only wraps the providers, while newInstance can also be called directly with
 * ready values. Arguments follow the constructor's parameter order, which differs from the order
 * in which the presenter assigns its fields.
 */
package com.evrozo.mobileiq.view.basemenu;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.TokenListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobileiq.data.SelectedTMIType;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.data.properties.TMIPasswordRequestProperty;
import com.evrozo.mobileiq.data.properties.TMIServerSelectionProperty;
import com.evrozo.mobileiq.managers.VersionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * VC is fixed by the caller of create; the factory passes it through to the presenter and never
 * inspects the view type.
 */
@DaggerGenerated
public final class BaseMenuPresenter_Factory<VC extends BaseMenuContract.BaseMenuViewContract> implements Factory<BaseMenuPresenter<VC>> {
  /**
   * One provider per constructor parameter, held so that values are fetched at get() time rather
   * than when the factory is built.
   */
  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<TradeMenuManager> tradeMenuManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<TokenListInteraction> tokenListInteractionProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<TMIPasswordRequestProperty> tmiPasswordRequestPropertyProvider;

  private final Provider<TMIServerSelectionProperty> tmiServerSelectionPropertyProvider;

  private final Provider<SelectedTMIType> selectedTMITypeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LoginTypePropertyNew> loginTypePropertyProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public BaseMenuPresenter_Factory(Provider<SymbolManager> symbolManagerProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider,
      Provider<CompanyManager> companyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<TokenListInteraction> tokenListInteractionProvider,
      Provider<AppManager> appManagerProvider,
      Provider<TMIPasswordRequestProperty> tmiPasswordRequestPropertyProvider,
      Provider<TMIServerSelectionProperty> tmiServerSelectionPropertyProvider,
      Provider<SelectedTMIType> selectedTMITypeProvider, Provider<Logger> loggerProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyProvider) {
    this.symbolManagerProvider = symbolManagerProvider;
    this.tradeMenuManagerProvider = tradeMenuManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.tokenListInteractionProvider = tokenListInteractionProvider;
    this.appManagerProvider = appManagerProvider;
    this.tmiPasswordRequestPropertyProvider = tmiPasswordRequestPropertyProvider;
    this.tmiServerSelectionPropertyProvider = tmiServerSelectionPropertyProvider;
    this.selectedTMITypeProvider = selectedTMITypeProvider;
    this.loggerProvider = loggerProvider;
    this.loginTypePropertyProvider = loginTypePropertyProvider;
  }

  /**
   * Resolves every provider on each call, so a provider that returns new objects gives each
   * presenter its own, while one returning a shared object shares it across presenters.
   */
  @Override
  public BaseMenuPresenter<VC> get() {
    return newInstance(symbolManagerProvider.get(), tradeMenuManagerProvider.get(), companyManagerProvider.get(), userManagerProvider.get(), versionManagerProvider.get(), tokenListInteractionProvider.get(), appManagerProvider.get(), tmiPasswordRequestPropertyProvider.get(), tmiServerSelectionPropertyProvider.get(), selectedTMITypeProvider.get(), loggerProvider.get(), loginTypePropertyProvider.get());
  }

  /**
   * Static counterpart of the constructor; the caller chooses or infers the type argument VC here.
   */
  public static <VC extends BaseMenuContract.BaseMenuViewContract> BaseMenuPresenter_Factory<VC> create(
      Provider<SymbolManager> symbolManagerProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider,
      Provider<CompanyManager> companyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<TokenListInteraction> tokenListInteractionProvider,
      Provider<AppManager> appManagerProvider,
      Provider<TMIPasswordRequestProperty> tmiPasswordRequestPropertyProvider,
      Provider<TMIServerSelectionProperty> tmiServerSelectionPropertyProvider,
      Provider<SelectedTMIType> selectedTMITypeProvider, Provider<Logger> loggerProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyProvider) {
    return new BaseMenuPresenter_Factory<VC>(symbolManagerProvider, tradeMenuManagerProvider, companyManagerProvider, userManagerProvider, versionManagerProvider, tokenListInteractionProvider, appManagerProvider, tmiPasswordRequestPropertyProvider, tmiServerSelectionPropertyProvider, selectedTMITypeProvider, loggerProvider, loginTypePropertyProvider);
  }

  /**
   * Skips the providers entirely; its parameter list mirrors the presenter's constructor one to
   * one, so values passed here reach the same fields.
   */
  public static <VC extends BaseMenuContract.BaseMenuViewContract> BaseMenuPresenter<VC> newInstance(
      SymbolManager symbolManager, TradeMenuManager tradeMenuManager,
      CompanyManager companyManager, UserManager userManager, VersionManager versionManager,
      TokenListInteraction tokenListInteraction, AppManager appManager,
      TMIPasswordRequestProperty tmiPasswordRequestProperty,
      TMIServerSelectionProperty tmiServerSelectionProperty, SelectedTMIType selectedTMIType,
      Logger logger, LoginTypePropertyNew loginTypeProperty) {
    return new BaseMenuPresenter<VC>(symbolManager, tradeMenuManager, companyManager, userManager, versionManager, tokenListInteraction, appManager, tmiPasswordRequestProperty, tmiServerSelectionProperty, selectedTMIType, logger, loginTypeProperty);
  }
}
