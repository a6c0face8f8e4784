/*
 * Builds BaseTradeMenuPresenter instances for Dagger from twelve providers, one per constructor
 * argument. The providers are captured once, either by the constructor or through create. Each get
 * call pulls a value from every provider and hands them to newInstance, which calls the
 * package-private constructor. Whether get yields shared or fresh dependencies depends on each
 * provider's own scoping, not on this class.
 */
package com.evrozo.mobileiq.view.companies.menu;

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
 * Implements Dagger's Factory so a component can request the presenter by type.
 */
@DaggerGenerated
public final class BaseTradeMenuPresenter_Factory implements Factory<BaseTradeMenuPresenter> {
	private final Provider<Logger> logger;

	private final Provider<SymbolManager> symbolManager;

	private final Provider<CompanyManager> companyManager;

	private final Provider<UserManager> userManager;

	private final Provider<AppManager> appManager;

	private final Provider<SelectedTMIType> selectedTMIType;

	private final Provider<TradeMenuManager> tradeMenuManager;

	private final Provider<TMIServerSelectionProperty> tmiServerSelectionProperty;

	private final Provider<TMIPasswordRequestProperty> tmiPasswordRequestProperty;

	private final Provider<VersionManager> versionManager;

	private final Provider<TokenListInteraction> tokenListInteraction;

	/**
	 * Whatever this provider yields feeds both the base presenter and the presenter's own
	 * loginTypeProperty field.
	 */
	private final Provider<LoginTypePropertyNew> loginTypePropertyNew;

	/**
	 * Only stores the providers; none is queried until get is called, so dependencies are resolved
	 * lazily.
	 */
	public BaseTradeMenuPresenter_Factory(Provider<Logger> logger,
	                                      Provider<SymbolManager> symbolManager,
	                                      Provider<CompanyManager> companyManager,
	                                      Provider<UserManager> userManager,
	                                      Provider<AppManager> appManager,
	                                      Provider<SelectedTMIType> selectedTMIType,
	                                      Provider<TradeMenuManager> tradeMenuManager,
	                                      Provider<TMIServerSelectionProperty> tmiServerSelectionProperty,
	                                      Provider<TMIPasswordRequestProperty> tmiPasswordRequestProperty,
	                                      Provider<VersionManager> versionManager,
	                                      Provider<TokenListInteraction> tokenListInteraction,
	                                      Provider<LoginTypePropertyNew> loginTypePropertyNew) {
		// Nothing is validated here, so a null provider fails only when get dereferences it.
		this.logger = logger;
		this.symbolManager = symbolManager;
		this.companyManager = companyManager;
		this.userManager = userManager;
		this.appManager = appManager;
		this.selectedTMIType = selectedTMIType;
		this.tradeMenuManager = tradeMenuManager;
		this.tmiServerSelectionProperty = tmiServerSelectionProperty;
		this.tmiPasswordRequestProperty = tmiPasswordRequestProperty;
		this.versionManager = versionManager;
		this.tokenListInteraction = tokenListInteraction;
		this.loginTypePropertyNew = loginTypePropertyNew;
	}

	@Override
	public BaseTradeMenuPresenter get() {
		// Argument order follows the presenter constructor's parameter order, with logger first
		// and login type last, not the different order that constructor passes on to super.
		return newInstance(logger.get(), symbolManager.get(), companyManager.get(), userManager.get(), appManager.get(), selectedTMIType.get(), tradeMenuManager.get(), tmiServerSelectionProperty.get(), tmiPasswordRequestProperty.get(), versionManager.get(), tokenListInteraction.get(), loginTypePropertyNew.get());
	}

	/**
	 * Static equivalent of the constructor; it adds no caching or checks.
	 */
	public static BaseTradeMenuPresenter_Factory create(Provider<Logger> logger,
	                                                    Provider<SymbolManager> symbolManager,
	                                                    Provider<CompanyManager> companyManager,
	                                                    Provider<UserManager> userManager,
	                                                    Provider<AppManager> appManager,
	                                                    Provider<SelectedTMIType> selectedTMIType,
	                                                    Provider<TradeMenuManager> tradeMenuManager,
	                                                    Provider<TMIServerSelectionProperty> tmiServerSelectionProperty,
	                                                    Provider<TMIPasswordRequestProperty> tmiPasswordRequestProperty,
	                                                    Provider<VersionManager> versionManager,
	                                                    Provider<TokenListInteraction> tokenListInteraction,
	                                                    Provider<LoginTypePropertyNew> loginTypePropertyNew) {
		return new BaseTradeMenuPresenter_Factory(logger, symbolManager, companyManager, userManager, appManager, selectedTMIType, tradeMenuManager, tmiServerSelectionProperty, tmiPasswordRequestProperty, versionManager, tokenListInteraction, loginTypePropertyNew);
	}

	public static BaseTradeMenuPresenter newInstance(Logger logger, SymbolManager symbolManager,
	                                                 CompanyManager companyManager,
	                                                 UserManager userManager, AppManager appManager,
	                                                 SelectedTMIType selectedTMIType,
	                                                 TradeMenuManager tradeMenuManager,
	                                                 TMIServerSelectionProperty tmiServerSelectionProperty,
	                                                 TMIPasswordRequestProperty tmiPasswordRequestProperty,
	                                                 VersionManager versionManager,
	                                                 TokenListInteraction tokenListInteraction,
	                                                 LoginTypePropertyNew loginTypePropertyNew) {
		return new BaseTradeMenuPresenter(logger, symbolManager, companyManager, userManager, appManager, selectedTMIType, tradeMenuManager, tmiServerSelectionProperty, tmiPasswordRequestProperty, versionManager, tokenListInteraction, loginTypePropertyNew);
	}
}
