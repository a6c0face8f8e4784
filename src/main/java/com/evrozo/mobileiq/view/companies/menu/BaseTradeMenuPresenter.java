/*
 * Drives the trade menu screen by pushing the selected company's name, logo and menu into the
 * attached view. On request it falls back to the first configured company, and on resume it routes
 * to a submenu, company selection or an update prompt. Company and app state come from managers
 * held by the base presenter. The presenter registers itself as the logo download listener, so
 * logo results arrive later through onLogoDownloaded or onLogoDownloadError, which check that a
 * view is still attached before touching it.
 */
package com.evrozo.mobileiq.view.companies.menu;

import android.graphics.Bitmap;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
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
import com.evrozo.mobileiq.view.basemenu.BaseMenuPresenter;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeConfiguration;

import javax.inject.Inject;

public class BaseTradeMenuPresenter extends BaseMenuPresenter<BaseTradeMenuContract.BaseTradeMenuViewContract>
		implements BaseTradeMenuContract.BaseTradeMenuPresenterContract, CompanyManager.CompanyLogoDownloadListener {


	/**
	 * Same instance handed to the base constructor; held here so getLoginType can read its current
	 * value directly.
	 */
	private final LoginTypePropertyNew loginTypeProperty;


	@Inject
	BaseTradeMenuPresenter(Logger logger, SymbolManager symbolManager, CompanyManager companyManager,
	                       UserManager userManager, AppManager appManager, SelectedTMIType selectedTMIType,
	                       TradeMenuManager tradeMenuManager, TMIServerSelectionProperty tmiServerSelectionProperty,
	                       TMIPasswordRequestProperty tmiPasswordRequestProperty, VersionManager versionManager,
	                       TokenListInteraction tokenListInteraction, LoginTypePropertyNew loginTypePropertyNew) {
		super(symbolManager, tradeMenuManager, companyManager, userManager, versionManager, tokenListInteraction,
				appManager, tmiPasswordRequestProperty, tmiServerSelectionProperty, selectedTMIType, logger, loginTypePropertyNew);
		this.loginTypeProperty = loginTypePropertyNew;
	}

	@Override
	protected void onViewAttached() {
		super.onViewAttached();
		// When the app config lists exactly one company there is nothing to switch to, so the
		// change-company button is hidden; a null config leaves it visible.
		if (getAppManager().getAppConfig() != null && getAppManager().getAppConfig().getK011().length == 1) {
			getView().hideChangeCompanyButton();
		}
	}

	@Override
	public void getCompanyNameLogo() {
		// This presenter is passed as the listener, so the logo arrives later through
		// onLogoDownloaded or onLogoDownloadError, while the name below is set right away.
		getCompanyManager().getCompanyLogo(getCompanyManager().getSelectedCompany().getCode(), this);
		if (getView() != null) {
			getView().setCompanyName(getCompanyManager().getSelectedCompany().getName());
		}
	}


	/**
	 * Runs once the selected company has changed: it drops the loader, refreshes the name and
	 * logo, then shows that company's menu.
	 */
	private void applyCompanyMenu(Company company, MTXBridgeConfiguration config) {

		// The view may have been detached while the company change was pending.
		if (getView() != null) {
			getView().hideLoader();
			getCompanyNameLogo();
			getView().setMenu(company.getMenu());
		}
	}
	@Override
	public void getDefaultCompany() {
		if (getAppManager().getAppConfig() != null) {
			getView().showLoader();
			// Always takes the first entry of the config's getK011 company array as the default.
			Company company = getAppManager().getAppConfig().getK011()[0];
			getCompanyManager().changeSelectedCompany(company.getId(), (config) ->
					applyCompanyMenu(company, config)
			);
		}
	}

	@Override
	public void getLoginType() {
		// Unboxes the stored login type to an int for the view.
		getView().setLoginType(loginTypeProperty.getValue().intValue());
	}

	@Override
	public UserManager getUserManager() {
		return super.getUserManager();
	}

	@Override
	public void onLogoDownloadError(InteractionException e) {
		if (getView() != null) {
			getView().setCompanyBitmapError(e);
		}
	}


	@Override
	public void onLogoDownloaded(String companyCode, Bitmap companyLogo) {
		if (getView() != null) {
			getView().setCompanyBitmap(companyCode, companyLogo);
		}
	}

	@Override
	public void resumed() {
		// Resume order: an open submenu wins; otherwise the selected company's menu and header are
		// restored; with no company selected, version control chooses between the update prompt
		// and company selection.
		if (getSubMenu() != null) {
			getView().setSubMenu(getSubMenu());
		} else if (getCompanyManager().getSelectedCompany() != null) {
			getView().setMenu(getCompanyManager().getSelectedCompany().getMenu());
			getCompanyNameLogo();
		} else {
			if (getVersionManager().isVersionControl()) {
				getView().onAppUpdateCompanyRequired();
			} else {
				getView().navigateToCompanySelection();
			}
		}
	}

}
